/*
 * Helpers for a patrol track: a great-circle distance between two DataLngLat points, a
 * metres-to-kilometres string, LINESTRING or POINT text built from point lists, and the rule for
 * recording a new location. recordPs is the entry point for recording. It asks isGap, which asks
 * getDistance, whether the move from the last point is plausible, and then savePoint stores a
 * fresh copy made by getPoint. The string builders only read their input and keep no state.
 */
package cn.calnevel.cxlevee.utils;

import android.text.TextUtils;

import cn.calnevel.cxlevee.bean.dto.PatrolDto;
import cn.calnevel.cxlevee.bean.litepal.DataLngLat;

import com.vividsolutions.jts.geom.GeometryFactory;

import java.util.List;

public class RangeUtil {
    public static int igpcount;
    public static GeometryFactory geometryFactory = new GeometryFactory();

    /**
     * 计算两点间的距离
     */
    public static float getDistance(DataLngLat p1, DataLngLat p2) {

        // A missing point yields the 1E17 sentinel, which is above isGap's 1e9 upper bound, so
        // a missing point is never taken as a valid move.
        if (p1 == null || p2 == null) {
            return 1E17F;
        } else {
            // Each point becomes a unit vector, and the straight chord between the two vectors is
            // turned into an arc length with asin(chord / 2) times the diameter. Example: two
            // equator points one degree of longitude apart give a chord near 0.017453,
            // asin(0.0087265) ≈ 0.0087265, and times 12742001.6 that is about 111,195 m.
            try {
                double longitude_start = p1.getLng();
                double lattitude_start = p1.getLat();
                double longitude_end = p2.getLng();
                double lattitude_end = p2.getLat();
                //将角度转换为弧度
                double radLon1 = longitude_start * 0.01745329251994329;
                double radLat1 = lattitude_start * 0.01745329251994329;
                double radLon2 = longitude_end * 0.01745329251994329;
                double radLat2 = lattitude_end * 0.01745329251994329;
                double sinRadLon1 = Math.sin(radLon1);//东经
                double sinRadLat1 = Math.sin(radLat1);//北纬
                double cosRadLon1 = Math.cos(radLon1);//东经
                double cosRadLat1 = Math.cos(radLat1);//北纬
                double sinRadLon2 = Math.sin(radLon2);//东经
                double sinRadLat2 = Math.sin(radLat2);//北纬
                double cosRadLon2 = Math.cos(radLon2);//东经
                double cosRadLat2 = Math.cos(radLat2);//北纬
                double[] point1 = new double[3];
                double[] point2 = new double[3];
                point1[0] = cosRadLon1 * cosRadLat1;
                point1[1] = cosRadLat1 * sinRadLon1; //东西正方向
                point1[2] = sinRadLat1;          //南北正方向
                point2[0] = cosRadLon2 * cosRadLat2;
                point2[1] = cosRadLat2 * sinRadLon2;
                point2[2] = sinRadLat2;
                // 弦长换算为弧长，乘以地球直径（米）
                return (float) (Math.asin(Math.sqrt(
                        (point1[0] - point2[0]) * (point1[0] - point2[0]) + (point1[1] - point2[1]) * (point1[1] - point2[1])
                                + (point1[2] - point2[2]) * (point1[2] - point2[2]))
                        / 2) * 1.27420015798544E07);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return 1E17F;
        }
    }

    /**
     * 获取里程
     */
    public static String getKilo(float leng) {
        // Divides metres by 1000, then cuts the decimal text to at most five characters without
        // rounding: 12345 m gives "12.345", cut to "12.34", while 1500 m gives "1.5", which is
        // kept whole.
        leng /= 1000f;
        String s = String.valueOf(leng);
        if (s.length() > 4) {
            return s.substring(0, 5);
        }
        return s;
    }

    /**
     * 字符串拼接（前后，结束）
     */
    public static String saveCoor(List<DataLngLat> dataLngLats) {
        String coors;
        // Two or more points give "lng lat" pairs joined by commas, with the trailing comma
        // swapped for ")": (120.1, 30.2) and (120.3, 30.4) give "LINESTRING(120.1 30.2,120.3
        // 30.4)". One point gives "POINT(lng lat)", and an empty list throws
        // IndexOutOfBoundsException from get(0).
        if (dataLngLats.size() > 1) {
            coors = "";
            coors += "LINESTRING(";
            for (DataLngLat lngLat : dataLngLats) {
                coors += lngLat.getLng() + " " + lngLat.getLat() + ",";
            }
            if (!coors.contains(")")) {
                coors = coors.substring(0, coors.length() - 1) + ")";
            }
        } else {
            DataLngLat line = dataLngLats.get(0);
            coors = "POINT(" + line.getLng() + " " + line.getLat() + ")";
        }

        return coors;
    }

    /**
     * 结束拼接最后一个点
     */
    public static String setLineEnd(String coorsData) {
        String coors = coorsData;
        // Null, empty, or text of two characters or fewer becomes "". Longer text without ")" has
        // its last character swapped for ")", so "LINESTRING(1 2," becomes "LINESTRING(1 2)". Text
        // that already holds ")" comes back unchanged.
        if (!TextUtils.isEmpty(coorsData) && coorsData.length() > 2) {
            if (!coorsData.contains(")")) {
                coors = coorsData.substring(0, coorsData.length() - 1) + ")";
            }

        } else {
            coors = "";
        }
        return coors;
    }

    /**
     * Builds the same text as saveCoor, by the same steps and with the same empty-list failure.
     */
    public static String getSpatialLocationStr(List<DataLngLat> lngLatList) {
        String coors;
        if (lngLatList.size() > 1) {
            coors = "";
            coors += "LINESTRING(";
            for (DataLngLat lngLat : lngLatList) {
                coors += lngLat.getLng() + " " + lngLat.getLat() + ",";
            }
            if (!coors.contains(")")) {
                coors = coors.substring(0, coors.length() - 1) + ")";
            }
        } else {
            DataLngLat line = lngLatList.get(0);
            coors = "POINT(" + line.getLng() + " " + line.getLat() + ")";
        }

        return coors;
    }

    /**
     * 记录两点坐标
     * 是否正在采集 是否在点击暂停后采集
     */
    public static boolean recordPs(PatrolDto patrolDto, DataLngLat lastPoint, DataLngLat locationLngLat, boolean isGoOthePoint, int busType, float keyZoomLevel) {
        // A true result means the location was persisted. For busType 1, the first point is always
        // kept, and later points are kept only when isGap accepts the distance from lastPoint.
        if (busType == 1) {
            if (lastPoint == null || isGap(locationLngLat, lastPoint)) {
                savePoint(patrolDto, locationLngLat);
                return true;
            }
        }
        // Reached for any other busType, or when busType 1 rejected the move. In the rejected case
        // lastPoint is non-null, so this branch saves only a first point, and only when
        // isGoOthePoint is true.
        if (lastPoint == null && isGoOthePoint) {
            savePoint(patrolDto, locationLngLat);
            return true;
        }
        return false;
    }

    /**
     * 保存此点到ls
     */
    public static boolean savePoint(PatrolDto data, DataLngLat locationLngLat) {

        // Saves a new instance, not the caller's object. The result is false in every case, and
        // recordPs does not use it.
        DataLngLat pointData = getPoint(locationLngLat);
        pointData.save();

        return false;
    }


    public static DataLngLat getPoint(DataLngLat locationLngLat) {
        DataLngLat dataLngLat = new DataLngLat();
        dataLngLat.setLat(locationLngLat.getLat());
        dataLngLat.setLng(locationLngLat.getLng());
        return dataLngLat;
    }

    /**
     * 根据间隔获取是否是合理路径
     */
    public static boolean isGap(DataLngLat locationLngLat, DataLngLat lastPoint) {
        // Bounds are strict: 5 m or exactly 10 m is rejected, and 50 m is accepted.
        float distance = RangeUtil.getDistance(locationLngLat, lastPoint);
        return 10 < distance && distance < 1000000000;
    }
}
