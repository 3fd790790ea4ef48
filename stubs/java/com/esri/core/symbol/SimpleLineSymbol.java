/* Stand-in for ArcGIS Runtime for Android 10.2.x (renders nothing): a line of one colour, width and style. */
package com.esri.core.symbol;

public class SimpleLineSymbol implements LineSymbol {
    private final int color;
    private final float width;

    public SimpleLineSymbol(int color, float width, STYLE style) {
        this.color = color;
        this.width = width;
    }

    @Override
    public int getColor() {
        return color;
    }

    @Override
    public float getWidth() {
        return width;
    }

    public enum STYLE {
        SOLID
    }
}
