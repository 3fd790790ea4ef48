/* Stand-in for ArcGIS Runtime for Android 10.2.x (renders nothing): a geometry drawn with a symbol, with optional attributes. */
package com.esri.core.map;

import com.esri.core.geometry.Geometry;
import com.esri.core.symbol.Symbol;

import java.util.Map;

public class Graphic {
    private final Geometry geometry;

    public Graphic(Geometry geometry, Symbol symbol) {
        this(geometry, symbol, null);
    }

    public Graphic(Geometry geometry, Symbol symbol, Map<String, Object> attributes) {
        this.geometry = geometry;
    }

    public Geometry getGeometry() {
        return geometry;
    }
}
