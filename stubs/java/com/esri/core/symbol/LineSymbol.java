/* Stand-in for ArcGIS Runtime for Android 10.2.x (renders nothing): a symbol for lines. */
package com.esri.core.symbol;

public interface LineSymbol extends Symbol {
    int getColor();

    float getWidth();
}
