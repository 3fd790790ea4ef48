/* Stand-in for ArcGIS Runtime for Android 10.2.x (renders nothing): a plain ViewGroup that keeps its layers, centre and resolution. */
package com.esri.android.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.esri.android.map.event.OnZoomListener;
import com.esri.core.geometry.Envelope;
import com.esri.core.geometry.Geometry;
import com.esri.core.geometry.Point;

import java.util.ArrayList;
import java.util.List;

public class MapView extends ViewGroup {
    private final List<Layer> layers = new ArrayList<>();
    private Point center;
    private double resolution = Double.NaN;
    private OnZoomListener onZoomListener;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    /** Layers draw in the order added; returns the new layer's index. */
    public int addLayer(Layer layer) {
        layers.add(layer);
        return layers.size() - 1;
    }

    public Layer[] getLayers() {
        return layers.toArray(new Layer[0]);
    }

    public Point getCenter() {
        return center;
    }

    /** Map units per screen pixel; NaN until the map has been positioned. */
    public double getResolution() {
        return resolution;
    }

    public void setOnZoomListener(OnZoomListener listener) {
        onZoomListener = listener;
    }

    /** Centres on the point (a null point keeps the centre) at the given resolution. */
    public void zoomToResolution(Point centerPt, double res) {
        float px = getWidth() / 2f;
        float py = getHeight() / 2f;
        double factor = resolution / res;
        if (onZoomListener != null) {
            onZoomListener.preAction(px, py, factor);
        }
        if (centerPt != null) {
            center = new Point(centerPt.getX(), centerPt.getY());
        }
        resolution = res;
        if (onZoomListener != null) {
            onZoomListener.postAction(px, py, factor);
        }
    }

    /** Centres on the geometry's envelope and, once the view has a size, fits the envelope in it. */
    public void setExtent(Geometry geometry) {
        Envelope env = new Envelope();
        geometry.queryEnvelope(env);
        if (env.isEmpty()) {
            return;
        }
        double res = resolution;
        if (getWidth() > 0 && getHeight() > 0 && (env.getWidth() > 0 || env.getHeight() > 0)) {
            res = Math.max(env.getWidth() / getWidth(), env.getHeight() / getHeight());
        }
        zoomToResolution(env.getCenter(), res);
    }
}
