/* Stand-in for ArcGIS Runtime for Android 10.2.x (renders nothing): geometry operations (geodesic distance on WGS-84). */
package com.esri.core.geometry;

public class GeometryEngine {
    private static final double A = 6378137.0;
    private static final double F = 1 / 298.257223563;
    private static final double B = A * (1 - F);

    private GeometryEngine() {
    }

    /**
     * Shortest distance on the WGS-84 ellipsoid (Vincenty's inverse formula) between two points in
     * sr, which is geographic (degrees) or Web Mercator (3857/102100/102113).
     */
    public static double geodesicDistance(Point p1, Point p2, SpatialReference sr, LinearUnit unit) {
        double[] a = toLonLat(p1, sr);
        double[] b = toLonLat(p2, sr);
        return vincenty(Math.toRadians(a[1]), Math.toRadians(a[0]), Math.toRadians(b[1]), Math.toRadians(b[0])) / unit.toMeters();
    }

    private static double[] toLonLat(Point p, SpatialReference sr) {
        // This stub reads any WKID other than the three Web Mercator ones as longitude and
        // latitude in degrees, while the ArcGIS engine converts from whatever coordinate system
        // the reference names.
        int id = sr == null ? SpatialReference.WKID_WGS84 : sr.getID();
        if (id == 3857 || id == 102100 || id == 102113) {
            double lon = Math.toDegrees(p.getX() / A);
            double lat = Math.toDegrees(2 * Math.atan(Math.exp(p.getY() / A)) - Math.PI / 2);
            return new double[]{lon, lat};
        }
        return new double[]{p.getX(), p.getY()};
    }

    private static double vincenty(double lat1, double lon1, double lat2, double lon2) {
        double l = lon2 - lon1;
        double u1 = Math.atan((1 - F) * Math.tan(lat1));
        double u2 = Math.atan((1 - F) * Math.tan(lat2));
        double sinU1 = Math.sin(u1), cosU1 = Math.cos(u1), sinU2 = Math.sin(u2), cosU2 = Math.cos(u2);
        double lambda = l, sinSigma, cosSigma, sigma, cos2Alpha, cos2SigmaM;
        for (int i = 0; ; i++) {
            double sinLambda = Math.sin(lambda), cosLambda = Math.cos(lambda);
            sinSigma = Math.hypot(cosU2 * sinLambda, cosU1 * sinU2 - sinU1 * cosU2 * cosLambda);
            if (sinSigma == 0) {
                return 0;
            }
            cosSigma = sinU1 * sinU2 + cosU1 * cosU2 * cosLambda;
            sigma = Math.atan2(sinSigma, cosSigma);
            double sinAlpha = cosU1 * cosU2 * sinLambda / sinSigma;
            cos2Alpha = 1 - sinAlpha * sinAlpha;
            cos2SigmaM = cos2Alpha == 0 ? 0 : cosSigma - 2 * sinU1 * sinU2 / cos2Alpha;
            double c = F / 16 * cos2Alpha * (4 + F * (4 - 3 * cos2Alpha));
            double prev = lambda;
            lambda = l + (1 - c) * F * sinAlpha
                    * (sigma + c * sinSigma * (cos2SigmaM + c * cosSigma * (-1 + 2 * cos2SigmaM * cos2SigmaM)));
            if (Math.abs(lambda - prev) < 1e-12) {
                break;
            }
            if (i == 200) {
                // Nearly antipodal points: fall back to the great circle on the mean sphere.
                return (2 * A + B) / 3 * sigma;
            }
        }
        double uSq = cos2Alpha * (A * A - B * B) / (B * B);
        double bigA = 1 + uSq / 16384 * (4096 + uSq * (-768 + uSq * (320 - 175 * uSq)));
        double bigB = uSq / 1024 * (256 + uSq * (-128 + uSq * (74 - 47 * uSq)));
        double deltaSigma = bigB * sinSigma * (cos2SigmaM + bigB / 4 * (cosSigma * (-1 + 2 * cos2SigmaM * cos2SigmaM)
                - bigB / 6 * cos2SigmaM * (-3 + 4 * sinSigma * sinSigma) * (-3 + 4 * cos2SigmaM * cos2SigmaM)));
        return B * bigA * (sigma - deltaSigma);
    }
}
