package cn.calnevel.cxlevee.base.map;

import com.esri.core.geometry.Point;

import lombok.Data;

/**
 * Tiling scheme of one tile layer: spatial reference, full extent, tile origin and size, and per
 * level the scale and resolution (index 0 is the first level). Zoom levels are indexes into those
 * arrays. Built by LayerInfoFactory.
 */
@Data
public class LayerInfo {
    private int minZoomLevel;
    private int maxZoomLevel;
    private int srid;
    private double xMin;
    private double yMin;
    private double xMax;
    private double yMax;
    private Point origin;
    private double[] scales;
    private double[] resolutions;
    private int dpi;
    private int tileWidth;
    private int tileHeight;
}
