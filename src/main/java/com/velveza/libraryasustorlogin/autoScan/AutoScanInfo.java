/*
 * Moves a discovered device between screens as a Parcelable. writeToParcel writes the ten fields
 * in a fixed order, and CREATOR reads them back in that same order, so the two lists must always
 * change together. The fields start as empty strings, but a null written with writeString comes
 * back as null, so readers cannot count on non-null values after a round trip.
 */
package com.velveza.libraryasustorlogin.autoScan;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A device found by LAN discovery, as handed from the server picker to the login form (extra
 * "nasInfo"). serviceType is the discovered type ("_VELVEZA_ADM._tcp." or "_VELVEZA_INIT._tcp."),
 * hostName the device address, port the advertised service port.
 */
public class AutoScanInfo implements Parcelable {
    public String serviceType = "";
    public String hostName = "";
    public String serverName = "";
    public String portHttp = "";
    public String portHttps = "";
    public boolean useHttps;
    public String port = "";
    public String serial = "";
    public String hostId = "";
    public String model = "";

    /**
     * Fills a fresh instance field by field. Each read consumes the next value in the parcel, so
     * moving any one read shifts every field after it.
     */
    public static final Creator<AutoScanInfo> CREATOR = new Creator<AutoScanInfo>() {
        @Override
        public AutoScanInfo createFromParcel(Parcel in) {
            AutoScanInfo info = new AutoScanInfo();
            info.serviceType = in.readString();
            info.hostName = in.readString();
            info.serverName = in.readString();
            info.portHttp = in.readString();
            info.portHttps = in.readString();
            // useHttps travels as an int: writeToParcel sends 1 or 0, and any non-zero value reads
            // back as true.
            info.useHttps = in.readInt() != 0;
            info.port = in.readString();
            info.serial = in.readString();
            info.hostId = in.readString();
            info.model = in.readString();
            return info;
        }

        @Override
        public AutoScanInfo[] newArray(int size) {
            return new AutoScanInfo[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(serviceType);
        dest.writeString(hostName);
        dest.writeString(serverName);
        dest.writeString(portHttp);
        dest.writeString(portHttps);
        dest.writeInt(useHttps ? 1 : 0);
        dest.writeString(port);
        dest.writeString(serial);
        dest.writeString(hostId);
        dest.writeString(model);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
