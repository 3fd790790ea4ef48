/* Stand-in for ArcGIS Runtime for Android 10.2.x (renders nothing): a layer that keeps the graphics added to it, by id. */
package com.esri.android.map;

import com.esri.core.map.Graphic;

import java.util.LinkedHashMap;
import java.util.Map;

public class GraphicsLayer extends Layer {
    private final Map<Integer, Graphic> graphics = new LinkedHashMap<>();
    private int lastId;

    public GraphicsLayer() {
        initLayer();
    }

    /** Returns the id of the added graphic. */
    public int addGraphic(Graphic graphic) {
        graphics.put(++lastId, graphic);
        return lastId;
    }

    public void removeAll() {
        graphics.clear();
    }

    /** Ids in the order the graphics were added. */
    public int[] getGraphicIDs() {
        int[] ids = new int[graphics.size()];
        int i = 0;
        for (int id : graphics.keySet()) {
            ids[i++] = id;
        }
        return ids;
    }

    public Graphic getGraphic(int id) {
        return graphics.get(id);
    }

    public int getNumberOfGraphics() {
        return graphics.size();
    }
}
