/* Stand-in for ArcGIS Runtime for Android 10.2.x (renders nothing): a point marker drawn with a picture. */
package com.esri.core.symbol;

import android.graphics.drawable.Drawable;

public class PictureMarkerSymbol implements Symbol {
    public PictureMarkerSymbol(Drawable drawable) {
    }
}
