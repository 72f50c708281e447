package unnamed;

import android.content.Context;

import com.velveza.libraryasustorlogin.R;
import com.velveza.libraryasustorlogin.login.bean.P2PObject;
import com.velveza.libraryasustorlogin.login.database.LoginInfoEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Pattern;

/**
 * The stage of a login that finds the device's web address. A host without ':' that matches
 * ^[\w][\w-]*[\w]$ is a cloud ID: the cloud service (setting cloud_service_url) is asked for the
 * device (p2pRequest), then its LAN addresses and its WAN address are tried in turn with GET
 * /portal/apis/login/info (requests, the one running is currentRequest); the first that answers
 * (with any error_code) is used, none gives 9209. Any other host is used as typed; digits and dots that are no IPv4
 * address give 9211.
 */
public final class LoginRequestGroup {
    private static final Pattern CLOUD_ID = Pattern.compile("^[\\w]{1,}[\\w\\-]*[\\w]$", Pattern.CASE_INSENSITIVE);
    private static final Pattern IPV4 = Pattern.compile("^(25[0-5]|2[0-4]\\d|[0-1]?\\d?\\d)(\\.(25[0-5]|2[0-4]\\d|[0-1]?\\d?\\d)){3}$");

    public volatile boolean cancelled;
    public final List<CancellableRequest> requests = new CopyOnWriteArrayList<>();
    public volatile P2PRequest p2pRequest;
    public volatile CancellableRequest currentRequest;

    /** Returns "http(s)://address:port" of the device. */
    public String resolve(Context context, LoginInfoEntity entity) throws LoginTask.LoginError {
        String scheme = entity.isUseHttps() ? "https://" : "http://";
        String host = entity.getHost();
        if (host.contains(":") || !CLOUD_ID.matcher(host).matches()) {
            if (host.matches("[0-9.]+") && !IPV4.matcher(host).matches()) {
                throw new LoginTask.LoginError(9211);
            }
            return scheme + (host.contains(":") && !host.startsWith("[") ? "[" + host + "]" : host) + ":" + entity.getPort();
        }

        p2pRequest = new P2PRequest();
        P2PObject.Infos infos = p2pRequest.lookup(context.getString(R.string.cloud_service_url), host).getInfos();
        entity.setWanIp(infos.getWan_ip());
        if (infos.getIdentify() != null) {
            entity.setIdentifyMessage(infos.getIdentify().getMessage());
            entity.setIdentifyPassport(infos.getIdentify().getPassport());
        }
        int port = entity.isUseHttps() ? infos.getAdm_https() : infos.getAdm_http();
        List<String> addresses = new ArrayList<>();
        if (infos.getLan_ip() != null) {
            for (P2PObject.Infos.LanIp lanIp : infos.getLan_ip()) {
                addresses.add(scheme + lanIp.getIp() + ":" + port);
            }
        }
        if (infos.getWan_ip() != null && !infos.getWan_ip().isEmpty()) {
            addresses.add(scheme + infos.getWan_ip() + ":" + port);
        }
        for (String address : addresses) {
            requests.add(new RequestHandle<>(address + "/portal/apis/login/info", null, LoginResponse.class));
        }
        for (int i = 0; i < addresses.size() && !cancelled; i++) {
            RequestHandle<?> probe = (RequestHandle<?>) requests.get(i);
            currentRequest = probe;
            try {
                probe.execute();
                return addresses.get(i);
            } catch (LoginTask.LoginError unreachable) {
                // try the next address
            }
        }
        throw new LoginTask.LoginError(9209);
    }
}
