/* Stand-in for AMap's AMapLocation: an android.location.Location in GCJ-02 (inside China) with AMap's status fields. */
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    public static final int LOCATION_TYPE_GPS = 1;
    public static final int LOCATION_TYPE_FIX_CACHE = 4;
    public static final int LOCATION_TYPE_WIFI = 5;
    public static final int LOCATION_TYPE_CELL = 6;
    public static final int ERROR_CODE_FAILURE_LOCATION_PERMISSION = 12;
    public static final int GPS_ACCURACY_GOOD = 1;
    public static final int GPS_ACCURACY_BAD = 0;
    public static final int GPS_ACCURACY_UNKNOWN = -1;

    int errorCode;
    String errorInfo = "success";
    int locationType;
    String address = "";

    public AMapLocation(Location location) {
        super(location);
    }

    public AMapLocation(String provider) {
        super(provider);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public int getLocationType() {
        return locationType;
    }

    /** "" when the platform geocoder has no address for the point. */
    public String getAddress() {
        return address;
    }

    /** Satellites used, from the GPS provider's "satellites" extra; 0 when unknown. */
    public int getSatellites() {
        return getExtras() == null ? 0 : getExtras().getInt("satellites", 0);
    }

    public int getGpsAccuracyStatus() {
        if (locationType != LOCATION_TYPE_GPS || getSatellites() == 0) {
            return GPS_ACCURACY_UNKNOWN;
        }
        return getSatellites() >= 4 ? GPS_ACCURACY_GOOD : GPS_ACCURACY_BAD;
    }
}
