/* Stand-in for ArcGIS Runtime for Android 10.2.x (renders nothing): base of the geometry types. */
package com.esri.core.geometry;

public abstract class Geometry {
    /** Writes this geometry's bounding box into env (an empty envelope for an empty geometry). */
    public abstract void queryEnvelope(Envelope env);

    public abstract boolean isEmpty();
}
