/* Stand-in for ArcGIS Runtime for Android 10.2.x (renders nothing): zoom callbacks of a MapView. */
package com.esri.android.map.event;

public interface OnZoomListener {
    void preAction(float pivotX, float pivotY, double factor);

    void postAction(float pivotX, float pivotY, double factor);
}
