/*
 * Measures geodesic distance between stored positions and tests positions against the
 * latitude/longitude bounding box that the coordinate conversions use.
 */
package cn.calnevel.cxlevee.base.map;

import cn.calnevel.cxlevee.bean.litepal.DataLngLat;

import com.esri.core.geometry.GeometryEngine;
import com.esri.core.geometry.LinearUnit;
import com.esri.core.geometry.Point;
import com.esri.core.geometry.SpatialReference;

/**
 *地图测距
 */

public class GpsUtil {

    /**
     * 检测两点之间距离（米）
     */
    public static double geodesicDistance(DataLngLat start, DataLngLat end) {
        // start and end are read before the try, so they must be non-null. A failure inside the
        // distance call returns 0, the same value coincident points give.
        Point p1 = new Point(start.getLng(), start.getLat());
        Point p2 = new Point(end.getLng(), end.getLat());
        try {
            return GeometryEngine.geodesicDistance(p1, p2, SpatialReference.create(SpatialReference.WKID_WGS84),
                    new LinearUnit(LinearUnit.Code.METER));
        }catch (Exception e){
            e.printStackTrace();
        }
        return 0;
    }

    //判断范围
    public static boolean inOfChina(double lon, double lat) {
        double LatMax = 55.8271;
        double LatMin = 0.8293;
        double LonMax = 137.8347;
        double LonMin = 72.004;
        return !(lon < LonMin || lon > LonMax || lat < LatMin || lat > LatMax);
    }

    public static boolean outOfChina(double lat, double lon) {
        return lon < 72.004 || lon > 137.8347 || lat < 0.8293 || lat > 55.8271;
    }
}
