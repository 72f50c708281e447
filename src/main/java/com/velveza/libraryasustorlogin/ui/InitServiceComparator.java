package com.velveza.libraryasustorlogin.ui;

import android.net.nsd.NsdServiceInfo;

import java.util.Comparator;

/** Orders the devices that are not set up yet by their service name. */
public final class InitServiceComparator implements Comparator<NsdServiceInfo> {
    @Override
    public final int compare(NsdServiceInfo a, NsdServiceInfo b) {
        return String.valueOf(a.getServiceName()).compareToIgnoreCase(String.valueOf(b.getServiceName()));
    }
}
