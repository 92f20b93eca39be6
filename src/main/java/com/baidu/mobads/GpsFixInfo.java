/*
 * A ProviderRecord for the "gps" provider that also holds a fix time and a fix quality byte.
 */
package com.baidu.mobads;

public final class GpsFixInfo extends ProviderRecord {

    public long fixTime;

    public byte fixQuality;

    public GpsFixInfo() {
        super("gps");
    }
}
