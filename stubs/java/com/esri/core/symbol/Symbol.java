/* Stand-in for ArcGIS Runtime for Android 10.2.x (renders nothing): a drawing symbol. */
package com.esri.core.symbol;

public interface Symbol {
}
