package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import androidx.annotation.NonNull;

import com.velveza.airemote.autoscan.database.AutoScanInfoEntity;
import com.velveza.libraryasustorlogin.autoScan.AutoScanInfo;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * LAN discovery of the login library (one instance). Each service type being discovered has an
 * NsdListener in discoveryListeners; resolved services are kept per type in services until they
 * are lost or the Wi-Fi network goes away.
 */
public final class NasScanner {
    private static NasScanner instance;

    public ConnectivityManager connectivityManager;
    public NsdManager nsdManager;
    public final Set<String> discoveringTypes = new HashSet<>();
    public final Set<String> pendingStopTypes = new HashSet<>();
    public final Map<String, NsdListener> discoveryListeners = new HashMap<>();
    public final Map<String, List<NsdServiceInfo>> services = new HashMap<>();

    /** Services found on a Wi-Fi network that is gone are no longer reachable. */
    public final ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onLost(@NonNull Network network) {
            synchronized (services) {
                services.clear();
            }
        }
    };

    public static synchronized NasScanner getInstance() {
        if (instance == null) {
            instance = new NasScanner();
        }
        return instance;
    }

    public void stopDiscovery(String serviceType) {
        NsdListener listener = discoveryListeners.get(serviceType);
        if (listener != null && nsdManager != null) {
            try {
                nsdManager.stopServiceDiscovery(listener);
            } catch (IllegalArgumentException e) {
                // the listener was not discovering any more
                pendingStopTypes.remove(serviceType);
            }
        }
    }

    /** Reads a resolved service and its TXT record (ServiceInfoParser) into the picker's form. */
    public AutoScanInfo toAutoScanInfo(NsdServiceInfo info) {
        AutoScanInfoEntity entity = ServiceInfoParser.INSTANCE.parseServiceInfo(info);
        AutoScanInfo scanInfo = new AutoScanInfo();
        scanInfo.serviceType = info.getServiceType();
        scanInfo.hostName = entity.getHost();
        scanInfo.serverName = entity.getServiceName();
        scanInfo.portHttp = entity.getHttpPort();
        scanInfo.portHttps = entity.getHttpsPort();
        scanInfo.useHttps = entity.isHttpsEnabled();
        scanInfo.port = entity.getPort();
        scanInfo.serial = entity.getSerialNumber();
        scanInfo.hostId = entity.getHostId();
        scanInfo.model = entity.getModel();
        return scanInfo;
    }
}
