/* Stand-in for AMap's AMapLocationClientOption: the location mode and the update interval. */
package com.amap.api.location;

public class AMapLocationClientOption {

    /** Hight_Accuracy (AMap's spelling) uses both the GPS and the network provider. */
    public enum AMapLocationMode {
        Hight_Accuracy
    }

    private long interval = 2000L;

    /** Hight_Accuracy is the only mode, so it is not kept. */
    public AMapLocationClientOption setLocationMode(AMapLocationMode locationMode) {
        return this;
    }

    /** Milliseconds; values under 1000 become 1000, as in AMap. */
    public AMapLocationClientOption setInterval(long interval) {
        this.interval = Math.max(1000L, interval);
        return this;
    }

    long getInterval() {
        return interval;
    }
}
