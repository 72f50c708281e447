/*
 * Tracks one service type's discovery for a NasScanner, writing straight into the scanner's shared
 * sets and maps. A successful start records the type as discovering. A failed start or a finished
 * stop removes the type's records, and a failed stop only clears its pending mark. Each found
 * service is resolved and stored under this listener's type, and a lost service is removed by
 * name. Changes to the services map are made while holding that map's lock, the same lock the
 * scanner's network-loss callback takes before clearing it.
 */
package unnamed;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Discovery listener for one service type of NasScanner. Found services are resolved and stored
 * under the discovered type (the type string as requested, e.g. "_VELVEZA_ADM._tcp."), replacing
 * an earlier entry of the same name; lost ones are removed.
 */
public final class NsdListener implements NsdManager.DiscoveryListener {
    public final NasScanner scanner;
    /**
     * Null until onDiscoveryStarted sets it. Found, resolved and lost services are all filed under
     * this value, not the type each NsdServiceInfo reports.
     */
    public String serviceType;

    public NsdListener(NasScanner scanner) {
        this.scanner = scanner;
    }

    @Override
    public void onDiscoveryStarted(String serviceType) {
        this.serviceType = serviceType;
        scanner.discoveringTypes.add(serviceType);
    }

    @Override
    public void onStartDiscoveryFailed(String serviceType, int errorCode) {
        // After a failed start, the scanner keeps no listener or discovering record for the type.
        scanner.discoveringTypes.remove(serviceType);
        scanner.discoveryListeners.remove(serviceType);
    }

    @Override
    public void onDiscoveryStopped(String serviceType) {
        // A completed stop removes every record of the type, including its pending-stop mark.
        scanner.discoveringTypes.remove(serviceType);
        scanner.pendingStopTypes.remove(serviceType);
        scanner.discoveryListeners.remove(serviceType);
    }

    @Override
    public void onStopDiscoveryFailed(String serviceType, int errorCode) {
        // A failed stop clears only the pending mark, so the type stays in discoveringTypes and
        // keeps its listener.
        scanner.pendingStopTypes.remove(serviceType);
    }

    @Override
    public void onServiceFound(NsdServiceInfo serviceInfo) {
        // Discovery reports the type without its trailing dot; it is resolved under the requested type.
        serviceInfo.setServiceType(serviceType);
        // This needs the scanner's nsdManager to be set already, because resolving goes through
        // it.
        scanner.nsdManager.resolveService(serviceInfo, new NsdManager.ResolveListener() {
            @Override
            public void onResolveFailed(NsdServiceInfo info, int errorCode) {
            }

            @Override
            public void onServiceResolved(NsdServiceInfo info) {
                info.setServiceType(serviceType);
                // The resolve callback can run on another thread. Holding the services lock keeps
                // this update from interleaving with the network-loss clear or with onServiceLost.
                synchronized (scanner.services) {
                    List<NsdServiceInfo> list = scanner.services.get(serviceType);
                    if (list == null) {
                        list = new ArrayList<>();
                        scanner.services.put(serviceType, list);
                    }
                    // Removing before adding replaces the entry and moves it to the end. With [A,
                    // B], resolving B again gives [A, B'].
                    remove(list, info.getServiceName());
                    list.add(info);
                }
            }
        });
    }

    @Override
    public void onServiceLost(NsdServiceInfo serviceInfo) {
        synchronized (scanner.services) {
            List<NsdServiceInfo> list = scanner.services.get(serviceType);
            if (list != null) {
                remove(list, serviceInfo.getServiceName());
            }
        }
    }

    /**
     * Walks backwards so that removing an element does not skip the one after it, and every entry
     * with the name is dropped. With [X, Y, X] and X, index 2 goes, Y stays, then index 0 goes,
     * leaving [Y].
     */
    private static void remove(List<NsdServiceInfo> list, String serviceName) {
        for (int i = list.size() - 1; i >= 0; i--) {
            if (list.get(i).getServiceName().equals(serviceName)) {
                list.remove(i);
            }
        }
    }
}
