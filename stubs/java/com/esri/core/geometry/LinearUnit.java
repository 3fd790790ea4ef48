/* Stand-in for ArcGIS Runtime for Android 10.2.x (renders nothing): a linear unit (metres only). */
package com.esri.core.geometry;

public class LinearUnit {
    public LinearUnit(int code) {
        if (code != Code.METER) {
            throw new IllegalArgumentException("unsupported linear unit " + code);
        }
    }

    /** Metres per unit. */
    double toMeters() {
        return 1.0;
    }

    public static final class Code {
        public static final int METER = 9001;

        private Code() {
        }
    }
}
