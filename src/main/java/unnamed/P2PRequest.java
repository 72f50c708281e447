package unnamed;

import android.net.Uri;

import com.velveza.libraryasustorlogin.login.bean.P2PObject;

/**
 * Cloud-ID lookup: GET {cloud service}/p2p/lookup?cloud_id=ID answers a P2PObject naming the
 * device's addresses and web ports. An unknown cloud ID (success false) gives 9208.
 */
public final class P2PRequest {
    public RequestHandle<P2PObject> call;
    public volatile boolean cancelled;

    public P2PObject lookup(String cloudServiceUrl, String cloudId) throws LoginTask.LoginError {
        String url = cloudServiceUrl + "/p2p/lookup?cloud_id=" + Uri.encode(cloudId);
        call = new RequestHandle<>(url, null, P2PObject.class);
        P2PObject result = call.execute();
        if (!result.isSuccess() || result.getInfos() == null) {
            throw new LoginTask.LoginError(9208);
        }
        return result;
    }
}
