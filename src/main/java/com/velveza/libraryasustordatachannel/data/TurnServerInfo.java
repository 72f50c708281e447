package com.velveza.libraryasustordatachannel.data;

/** One TURN relay server of the cloud lookup's velveza_rtc_infos.turn_urls. */
public final class TurnServerInfo {
    public String url;
    public String username;
    public String credential;
}
