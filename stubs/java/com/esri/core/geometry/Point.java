/* Stand-in for ArcGIS Runtime for Android 10.2.x (renders nothing): a point (x = longitude, y = latitude for geographic references). */
package com.esri.core.geometry;

public class Point extends Geometry {
    private final double x;
    private final double y;

    /** An empty point. */
    public Point() {
        this(Double.NaN, Double.NaN);
    }

    public Point(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    @Override
    public boolean isEmpty() {
        return Double.isNaN(x) || Double.isNaN(y);
    }

    @Override
    public void queryEnvelope(Envelope env) {
        env.setCoords(x, y, x, y);
    }
}
