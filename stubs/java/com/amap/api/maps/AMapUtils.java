/* Stand-in for AMap's AMapUtils: great-circle (haversine) distance between two points. */
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

public class AMapUtils {

    /** Metres on a sphere of the Earth's mean radius; 0 when either point is null, as AMap does. */
    public static float calculateLineDistance(LatLng start, LatLng end) {
        if (start == null || end == null) {
            return 0f;
        }
        double lat1 = Math.toRadians(start.latitude);
        double lat2 = Math.toRadians(end.latitude);
        double sinLat = Math.sin((lat2 - lat1) / 2);
        double sinLng = Math.sin(Math.toRadians(end.longitude - start.longitude) / 2);
        double h = sinLat * sinLat + Math.cos(lat1) * Math.cos(lat2) * sinLng * sinLng;
        return (float) (2 * 6371008.8 * Math.asin(Math.min(1.0, Math.sqrt(h))));
    }
}
