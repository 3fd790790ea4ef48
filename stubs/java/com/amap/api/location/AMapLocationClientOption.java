/* Stand-in for AMap's AMapLocationClientOption: the location mode and the update interval. */
package com.amap.api.location;

public class AMapLocationClientOption {

    /** Hight_Accuracy (AMap's spelling) uses both the GPS and the network provider. */
    public enum AMapLocationMode {
        Hight_Accuracy
    }

    private AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    private long interval = 2000L;

    public AMapLocationClientOption setLocationMode(AMapLocationMode locationMode) {
        this.locationMode = locationMode;
        return this;
    }

    /** Milliseconds; values under 1000 become 1000, as in AMap. */
    public AMapLocationClientOption setInterval(long interval) {
        this.interval = Math.max(1000L, interval);
        return this;
    }

    AMapLocationMode getLocationMode() {
        return locationMode;
    }

    long getInterval() {
        return interval;
    }
}
