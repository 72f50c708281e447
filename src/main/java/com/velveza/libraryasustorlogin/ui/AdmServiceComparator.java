package com.velveza.libraryasustorlogin.ui;

import android.net.nsd.NsdServiceInfo;

import java.util.Comparator;

/** Orders the servers found on the LAN by their service name. */
public final class AdmServiceComparator implements Comparator<NsdServiceInfo> {
    @Override
    public final int compare(NsdServiceInfo a, NsdServiceInfo b) {
        return String.valueOf(a.getServiceName()).compareToIgnoreCase(String.valueOf(b.getServiceName()));
    }
}
