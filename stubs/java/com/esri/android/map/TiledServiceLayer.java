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

    public TileInfo getTileInfo() {
        return tileInfo;
    }

    /** Completes initialisation: it succeeds only once the tile scheme has been set. */
    @Override
    protected void initLayer() {
        changeStatus(tileInfo != null ? STATUS.INITIALIZED : STATUS.INITIALIZATION_FAILED);
    }

    public static class TileInfo {
        private final Point origin;
        private final double[] scales;
        private final double[] resolutions;
        private final int levels;
        private final int dpi;
        private final int tileWidth;
        private final int tileHeight;

        public TileInfo(Point origin, double[] scales, double[] resolutions, int levels, int dpi, int tileWidth, int tileHeight) {
            this.origin = origin;
            this.scales = scales;
            this.resolutions = resolutions;
            this.levels = levels;
            this.dpi = dpi;
            this.tileWidth = tileWidth;
            this.tileHeight = tileHeight;
        }

        public Point getOrigin() {
            return origin;
        }

        public double[] getScales() {
            return scales;
        }

        public double[] getResolutions() {
            return resolutions;
        }

        public int getLevels() {
            return levels;
        }

        public int getDPI() {
            return dpi;
        }

        public int getTileWidth() {
            return tileWidth;
        }

        public int getTileHeight() {
            return tileHeight;
        }
    }
}
