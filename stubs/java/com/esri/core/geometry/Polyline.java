/* Stand-in for ArcGIS Runtime for Android 10.2.x (renders nothing): a line made of one or more paths of points. */
package com.esri.core.geometry;

import java.util.ArrayList;
import java.util.List;

public class Polyline extends Geometry {
    private final List<Point> points = new ArrayList<>();

    /** Starts a new path at the point. */
    public void startPath(Point point) {
        points.add(point);
    }

    /** Adds a segment to the point from the end of the current path. */
    public void lineTo(Point point) {
        points.add(point);
    }

    public int getPointCount() {
        return points.size();
    }

    public Point getPoint(int index) {
        return points.get(index);
    }

    @Override
    public boolean isEmpty() {
        return points.isEmpty();
    }

    @Override
    public void queryEnvelope(Envelope env) {
        double x0 = Double.NaN, y0 = Double.NaN, x1 = Double.NaN, y1 = Double.NaN;
        for (Point p : points) {
            // NaN-safe: the first point replaces the NaN start values.
            x0 = !(x0 <= p.getX()) ? p.getX() : x0;
            y0 = !(y0 <= p.getY()) ? p.getY() : y0;
            x1 = !(x1 >= p.getX()) ? p.getX() : x1;
            y1 = !(y1 >= p.getY()) ? p.getY() : y1;
        }
        env.setCoords(x0, y0, x1, y1);
    }
}
