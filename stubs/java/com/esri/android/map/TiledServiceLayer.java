/* Stand-in for ArcGIS Runtime for Android 10.2.x (renders nothing): a layer whose tiles come from getTile; no tiles are ever requested. */
package com.esri.android.map;

import com.esri.android.map.event.OnStatusChangedListener.STATUS;
import com.esri.core.geometry.Point;

public abstract class TiledServiceLayer extends Layer {
    private volatile TileInfo tileInfo;

    /** The subclass initialises the layer itself (initLayer); nothing is started here. */
    public TiledServiceLayer(boolean initLayer) {
    }

    protected abstract byte[] getTile(int level, int col, int row) throws Exception;

    protected void setTileInfo(TileInfo tileInfo) {
        this.tileInfo = tileInfo;
    }

    /** Completes initialisation: it succeeds only once the tile scheme has been set. */
    @Override
    protected void initLayer() {
        changeStatus(tileInfo != null ? STATUS.INITIALIZED : STATUS.INITIALIZATION_FAILED);
    }

    /** The tile scheme; nothing reads it, as no tile is requested. */
    public static class TileInfo {
        public TileInfo(Point origin, double[] scales, double[] resolutions, int levels, int dpi, int tileWidth, int tileHeight) {
        }
    }
}
