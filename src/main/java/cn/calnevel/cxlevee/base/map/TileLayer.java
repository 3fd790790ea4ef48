/*
 * Supplies map tiles for a tiled service layer whose settings come from LayerInfoFactory by type
 * id. The constructor looks up the LayerInfo and then schedules initLayer on the service executor.
 * initLayer sets the spatial reference, extent and tile grid. getTile builds each tile URL from
 * the same LayerInfo.
 */
package cn.calnevel.cxlevee.base.map;

import android.util.Log;

import com.esri.android.map.TiledServiceLayer;
import com.esri.android.map.event.OnStatusChangedListener;
import com.esri.core.geometry.Envelope;
import com.esri.core.geometry.SpatialReference;

import java.util.concurrent.RejectedExecutionException;

public class TileLayer extends TiledServiceLayer {
    int layerType;
    private LayerInfo layerInfo;

    public TileLayer(int type) {
        super(true);
        this.layerType = type;
        // layerInfo must be assigned before init() submits the task, because initLayer reads it on
        // the executor thread.
        layerInfo = LayerInfoFactory.getLayerInfo(type);
        init();
    }

    private void init() {
        try {
            getServiceExecutor().submit(new Runnable() {
                @Override
                public void run() {
                    TileLayer.this.initLayer();
                }
            });
        } catch (RejectedExecutionException e) {
            Log.e("ArcGIS","initialization of the layer failed.",e);
        }
    }

    @Override
    protected byte[] getTile(int level, int col, int row) throws Exception {
        // Levels outside the min to max zoom range return an empty array without building a URL;
        // with a max of 18, level 19 yields zero bytes.
        if(level > layerInfo.getMaxZoomLevel() || level < layerInfo.getMinZoomLevel()){
            return new byte[0];
        }

        String url = LayerInfoFactory.getUrl(layerType,layerInfo,level,col,row);
        return com.esri.core.internal.io.handler.a.a(url, null);
    }

    @Override
    protected void initLayer() {
        // With an ID of 0, a native handle is created and a status code is reported instead of
        // setting up the tile grid.
        if (getID() == 0)
        {
            nativeHandle = create();
            changeStatus(OnStatusChangedListener.STATUS.fromInt(-1000));;
        }
        else
        {
            setDefaultSpatialReference(SpatialReference.create(layerInfo.getSrid()));
            setFullExtent(new Envelope(layerInfo.getXMin(), layerInfo.getYMin(), layerInfo.getXMax(), layerInfo.getYMax()));
            // The level count is taken from the scales array length.
            setTileInfo(new TileInfo(layerInfo.getOrigin(), layerInfo.getScales(), layerInfo.getResolutions(), layerInfo.getScales().length, layerInfo.getDpi(), layerInfo.getTileWidth(), layerInfo.getTileHeight()));
            // The superclass initLayer runs only after spatial reference, full extent and tile
            // info are set.
            super.initLayer();
        }
    }
}
