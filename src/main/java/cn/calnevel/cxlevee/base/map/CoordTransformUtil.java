/*
 * Converts coordinates between WGS84, GCJ-02 and BD09 and turns stored or WKT-encoded positions
 * into map point types. The forward WGS84-to-GCJ-02 shift is one formula repeated in several
 * methods. transformLat and transformLon produce raw offsets from positions shifted by fixed
 * amounts, and these offsets are then scaled to degrees with the ellipsoid constants. The reverse
 * direction uses either a one-step subtraction or the iterative gcj2Wgs, which re-runs the forward
 * formula until it matches. Points outside GpsUtil's bounding box pass through the forward shift
 * unchanged.
 */
package cn.calnevel.cxlevee.base.map;

import android.content.Context;

import cn.calnevel.cxlevee.bean.litepal.DataLngLat;

import com.amap.api.maps.model.LatLng;
import com.esri.core.geometry.Point;
import com.jiahuaandroid.basetools.utils.ACache;
import com.vividsolutions.jts.geom.Coordinate;
import com.vividsolutions.jts.geom.GeometryFactory;
import com.vividsolutions.jts.io.WKTReader;

import java.util.Locale;

public class CoordTransformUtil {

    // Krasovsky 1940
    //
    // a = 6378245.0, 1/f = 298.3
    // b = a * (1 - f)
    // ee = (a^2 - b^2) / a^2;
    public static double a = 6378245;
    /**
     * Squared first eccentricity of the same ellipsoid, used in the term 1 - ee*sin²(lat) by every
     * forward-shift method.
     */
    public static double ee = 0.00669342162296594323;
    public static double pi = 3.14159265358979324;
    /**
     * pi*3000/180, the angle factor for the perturbation terms; only the BD09 conversions use it.
     */
    public static double x_pi = 3.14159265358979324 * 3000.0 / 180.0;
    public static GeometryFactory geometryFactory = new GeometryFactory();
    /**
     * Shared reader that str2LatLng and str2Point use to parse WKT text into JTS geometries.
     */
    public static WKTReader reader = new WKTReader(geometryFactory);

    /**
     * Inverts wgs2Gcj numerically. It starts from the GCJ-02 input as a guess, applies the forward
     * shift, and moves the guess by the remaining error until both components differ by less than
     * 1e-7 degrees. Inputs outside the bounding box map to themselves, so the loop exits on the
     * first pass. Returns an Esri Point with x = longitude and y = latitude.
     */
    public static Point gcj2Wgs(double lat, double lon) {
        double wgsLat = lat + 0;
        double wgsLon = lon + 0;
        double gcjLat, gcjLon, latDiff, lonDiff;
        double smallValue = 0.0000001;
        double maxCount = 10000;
        // At most 10002 forward evaluations: the i > maxCount test breaks only when i reaches
        // 10001, after that pass's evaluation.
        for (int i = 0; ; i++) {
            double[] gpsPoint = CoordTransformUtil.wgs2Gcj(wgsLat, wgsLon);
            gcjLat = gpsPoint[0];
            gcjLon = gpsPoint[1];
            latDiff = lat - gcjLat;
            lonDiff = lon - gcjLon;
            if ((Math.abs(latDiff) < smallValue) && (Math.abs(lonDiff) < smallValue))
                break;
            if (i > maxCount)
                break;
            // Fixed-point step. Example: if the target latitude is 30.000 and the guess shifts to
            // 30.003, latDiff is -0.003 and the guess moves down by 0.003.
            wgsLat += latDiff;
            wgsLon += lonDiff;
        }
        return new Point(wgsLon, wgsLat);
    }

    /**
     * Forward shift from WGS84 to GCJ-02, returning {lat, lon}. The same computation appears in
     * transform, gps84_To_Gcj02, gps84ToGcj02 and gps2000ToGcj02, so a change to the formula must
     * be made in all five.
     */
    public static double[] wgs2Gcj(double lat, double lon) {
        double dLat, dLon, radLat, sqrtMagic;
        double magic;
        if (GpsUtil.outOfChina(lat, lon))
            return new double[]{lat, lon};
        dLat = transformLat(lon - 105.0, lat - 35.0);
        dLon = transformLon(lon - 105.0, lat - 35.0);
        radLat = lat / 180.0 * CoordTransformUtil.pi;
        magic = Math.sin(radLat);
        magic = 1 - CoordTransformUtil.ee * magic * magic;
        sqrtMagic = Math.sqrt(magic);
        // Converts the raw offset to degrees by dividing by the meridian radius of curvature,
        // a(1-ee)/(1-ee·sin²lat)^1.5, times pi/180; magic*sqrtMagic supplies the 1.5 power.
        dLat = (dLat * 180.0) / ((CoordTransformUtil.a * (1 - CoordTransformUtil.ee)) / (magic * sqrtMagic) * CoordTransformUtil.pi);
        // The longitude offset uses the prime-vertical radius a/sqrt(1-ee·sin²lat) scaled by
        // cos(lat), which is the radius of the parallel at this latitude.
        dLon = (dLon * 180.0) / (CoordTransformUtil.a / sqrtMagic * Math.cos(radLat) * CoordTransformUtil.pi);
        return new double[]{lat + dLat, lon + dLon};
    }

    /**
     * Raw latitude offset, a polynomial plus sine terms in the shifted inputs x (longitude) and y
     * (latitude). The result is a length in the same unit as a, which the caller then divides by a
     * radius.
     */
    public static double transformLat(double x, double y) {
        double ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * CoordTransformUtil.pi) + 20.0 * Math.sin(2.0 * x * CoordTransformUtil.pi)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(y * CoordTransformUtil.pi) + 40.0 * Math.sin(y / 3.0 * CoordTransformUtil.pi)) * 2.0 / 3.0;
        ret += (160.0 * Math.sin(y / 12.0 * CoordTransformUtil.pi) + 320 * Math.sin(y * CoordTransformUtil.pi / 30.0)) * 2.0 / 3.0;
        return ret;
    }

    /**
     * Longitude counterpart; its second sine series runs on x, where transformLat's runs on y.
     */
    public static double transformLon(double x, double y) {
        double ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * CoordTransformUtil.pi) + 20.0 * Math.sin(2.0 * x * CoordTransformUtil.pi)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(x * CoordTransformUtil.pi) + 40.0 * Math.sin(x / 3.0 * CoordTransformUtil.pi)) * 2.0 / 3.0;
        ret += (150.0 * Math.sin(x / 12.0 * CoordTransformUtil.pi) + 300.0 * Math.sin(x / 30.0 * CoordTransformUtil.pi)) * 2.0 / 3.0;
        return ret;
    }

    /**
     * Identical to wgs2Gcj; gcj02_To_Gps84 relies on it for its one-step reverse.
     */
    public static double[] transform(double lat, double lon) {
        double dLat, dLon, radLat, sqrtMagic;
        double magic;
        if (GpsUtil.outOfChina(lat, lon))
            return new double[]{lat, lon};

        dLat = transformLat(lon - 105.0, lat - 35.0);
        dLon = transformLon(lon - 105.0, lat - 35.0);
        radLat = lat / 180.0 * CoordTransformUtil.pi;
        magic = Math.sin(radLat);
        magic = 1 - CoordTransformUtil.ee * magic * magic;
        sqrtMagic = Math.sqrt(magic);
        dLat = (dLat * 180.0) / ((CoordTransformUtil.a * (1 - CoordTransformUtil.ee)) / (magic * sqrtMagic) * CoordTransformUtil.pi);
        dLon = (dLon * 180.0) / (CoordTransformUtil.a / sqrtMagic * Math.cos(radLat) * CoordTransformUtil.pi);
        return new double[]{lat + dLat, lon + dLon};
    }

    //wgs84转gcj02
    public static double[] gps84_To_Gcj02(double lat, double lon) {
        double dLat, dLon, radLat, sqrtMagic;
        double magic;
        if (GpsUtil.outOfChina(lat, lon))
            return new double[]{lat, lon};
        dLat = transformLat(lon - 105.0, lat - 35.0);
        dLon = transformLon(lon - 105.0, lat - 35.0);
        radLat = lat / 180.0 * CoordTransformUtil.pi;
        magic = Math.sin(radLat);
        magic = 1 - CoordTransformUtil.ee * magic * magic;
        sqrtMagic = Math.sqrt(magic);
        dLat = (dLat * 180.0) / ((CoordTransformUtil.a * (1 - CoordTransformUtil.ee)) / (magic * sqrtMagic) * CoordTransformUtil.pi);
        dLon = (dLon * 180.0) / (CoordTransformUtil.a / sqrtMagic * Math.cos(radLat) * CoordTransformUtil.pi);
        return new double[]{lat + dLat, lon + dLon};
    }

    //gcj02转wgs84
    public static double[] gcj02_To_Gps84(double lat, double lon) {
        double[] gps = transform(lat, lon);
        // One-step reverse. It assumes the shift at the GCJ-02 point equals the shift at the
        // unknown WGS84 point, so wgs ≈ gcj - (transform(gcj) - gcj). Example: if transform moves
        // lon 120.000 to 120.005, the result is 119.995. It needs one evaluation, but it is less
        // exact than gcj2Wgs.
        double lontitude = lon * 2 - gps[1];
        double latitude = lat * 2 - gps[0];
        return new double[]{latitude, lontitude};
    }

    //gcj02转百度
    public static double[] gcj02_To_Bd09(double lat, double lon) {
        // Converts to polar form about the origin, perturbs the radius by a sine of latitude and
        // the angle by a cosine of longitude, then returns to Cartesian form and adds fixed
        // offsets. Returns {lat, lon}.
        double z = Math.sqrt(lon * lon + lat * lat) + 0.00002 * Math.sin(lat * x_pi);
        double theta = Math.atan2(lat, lon) + 0.000003 * Math.cos(lon * x_pi);
        double bd_lon = z * Math.cos(theta) + 0.0065;
        double bd_lat = z * Math.sin(theta) + 0.006;
        return new double[]{bd_lat, bd_lon};
    }

    //百度转换为gcj02
    public static double[] bd09_To_Gcj02(double bd_lat, double bd_lon) {
        // Undoes gcj02_To_Bd09 in reverse order: it removes the fixed offsets first, then
        // subtracts perturbations evaluated at the offset-free coordinates. This approximates the
        // forward step's inverse rather than matching it exactly.
        double x = bd_lon - 0.0065;
        double y = bd_lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * x_pi);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * x_pi);
        double gg_lon = z * Math.cos(theta);
        double gg_lat = z * Math.sin(theta);
        return new double[]{gg_lat, gg_lon};
    }

    /**
     * gps84toBaiDu
     */
    public static double[] gps84_To_bd09(double lat, double lon) {
        // Chains WGS84 to GCJ-02 to BD09 with no rounding, unlike bd09_To_gps84.
        double gcj[] = gps84_To_Gcj02(lat, lon);
        return gcj02_To_Bd09(gcj[0], gcj[1]);
    }

    /**
     * baiDuToGps84
     */
    public static double[] bd09_To_gps84(double lat, double lon) {
        double gcj[] = bd09_To_Gcj02(lat, lon);
        // Uses the one-step gcj02_To_Gps84, not the iterative gcj2Wgs.
        double gps[] = gcj02_To_Gps84(gcj[0], gcj[1]);
        //保留小数点后六位
        gps[0] = retain6(gps[0]);
        gps[1] = retain6(gps[1]);
        return gps;
    }

    private static double retain6(double num) {
        // Locale.US forces a dot as the decimal separator, which Double.valueOf needs. %.6f rounds
        // half up, so 39.1234567 becomes 39.123457.
        String result = String.format(Locale.US, "%.6f", num);
        return Double.valueOf(result);
    }

    //wgs84转gcj02
    public static Point gps84ToGcj02(double lon, double lat) {
        if (GpsUtil.outOfChina(lat, lon))
            return new Point(lon, lat);

        double dLat = transformLat(lon - 105.0, lat - 35.0);
        double dLon = transformLon(lon - 105.0, lat - 35.0);
        double radLat = lat / 180.0 * CoordTransformUtil.pi;
        double magic = Math.sin(radLat);
        magic = 1 - CoordTransformUtil.ee * magic * magic;
        double sqrtMagic = Math.sqrt(magic);
        dLat = (dLat * 180.0) / ((CoordTransformUtil.a * (1 - CoordTransformUtil.ee)) / (magic * sqrtMagic) * CoordTransformUtil.pi);
        dLon = (dLon * 180.0) / (CoordTransformUtil.a / sqrtMagic * Math.cos(radLat) * CoordTransformUtil.pi);
        return new Point(lon + dLon, lat + dLat);
    }

    //gps2000转gcj02
    public static Point gps2000ToGcj02(Point p) {
        double dLat, dLon, radLat, sqrtMagic;
        double magic;
        // Reads y as latitude and x as longitude, then applies the same forward shift as wgs2Gcj
        // to those values.
        double lat = p.getY();
        double lon = p.getX();
        if (GpsUtil.outOfChina(lat, lon))
            return new Point(lon, lat);

        dLat = transformLat(lon - 105.0, lat - 35.0);
        dLon = transformLon(lon - 105.0, lat - 35.0);
        radLat = lat / 180.0 * CoordTransformUtil.pi;
        magic = Math.sin(radLat);
        magic = 1 - CoordTransformUtil.ee * magic * magic;
        sqrtMagic = Math.sqrt(magic);
        dLat = (dLat * 180.0) / ((CoordTransformUtil.a * (1.0 - CoordTransformUtil.ee)) / (magic * sqrtMagic) * CoordTransformUtil.pi);
        dLon = (dLon * 180.0) / (CoordTransformUtil.a / sqrtMagic * Math.cos(radLat) * CoordTransformUtil.pi);
        return new Point(lon + dLon, lat + dLat);
    }

    /**
     * 经纬度转地图所需LatLng
     */
    public static LatLng lngLat2LatLng(DataLngLat lngLat) {
        // Passes the stored values straight through with no coordinate conversion. A null input,
        // or a latitude or longitude that is not positive, yields null.
        if (lngLat != null)
            return double2LatLng(lngLat.getLat(), lngLat.getLng());
        else
            return null;
    }

    /**
     * 经纬度转地图所需Point
     */
    public static Point lngLat2Point(DataLngLat lngLat) {
        // Unlike lngLat2LatLng, runs the stored values through gcj2Wgs before building the Esri
        // point.
        if (lngLat != null)
            return CoordTransformUtil.gcj2Wgs(lngLat.getLat(), lngLat.getLng());
        else
            return null;
    }

    /**
     * double转地图所需LatLng
     */
    public static LatLng double2LatLng(double lat, double lon) {
        // Zero or negative values are treated as absent, so (0, 0) and any coordinate with a
        // negative latitude or longitude return null.
        if (lat > 0 && lon > 0)
            return new LatLng(lat, lon);
        else
            return null;
    }

    /**
     * wKT转 LatLng
     */
    public static LatLng str2LatLng(String wkt) {
        LatLng gps = null;
        try {
            // A parse error or a non-point geometry (failed cast) is caught and printed, and the
            // method then returns null.
            com.vividsolutions.jts.geom.Point point = (com.vividsolutions.jts.geom.Point) reader.read(wkt);
            Coordinate ordinate = point.getCoordinate();
            // WKT stores x before y, so x becomes longitude and y latitude in LatLng's (lat, lng)
            // order; no conversion is applied.
            gps = new LatLng(ordinate.y, ordinate.x);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return gps;
    }

    /**
     * wKT转 point
     */
    public static Point str2Point(String wkt) {
        Point gps = null;
        try {
            com.vividsolutions.jts.geom.Point point = (com.vividsolutions.jts.geom.Point) reader.read(wkt);
            Coordinate ordinate = point.getCoordinate();
            // Keeps the WKT order (x, y) for the Esri point, again with no coordinate conversion.
            gps = new Point(ordinate.x, ordinate.y);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return gps;
    }

    public static Point deafaultPoint(Context context) {
        // Reads the position cached under the key "location". If that position is missing or
        // outside the bounding box, the method falls back to MapConStant.LNG and MapConStant.LAT
        // as x and y.
        DataLngLat location = (DataLngLat) ACache.get(context).getAsObject("location");
        if (location != null && !GpsUtil.outOfChina(location.getLat(), location.getLng())) {
            return CoordTransformUtil.gcj2Wgs(location.getLat(), location.getLng());
        } else {
            return new Point(MapConStant.LNG, MapConStant.LAT);
        }
    }
}
