package cn.calnevel.cxlevee.base.map;

import com.esri.core.geometry.Point;

/**
 * Tile schemes and tile URLs by layer type. Types below 8 are Web-Mercator (EPSG:3857) layers;
 * types from 8 on, such as 8 (vector), 11 (imagery), 12 (imagery labels), 19 and 20 (regional
 * imagery and labels), are CGCS2000 geographic (EPSG:4490) layers. Tiles are 256 px at 96 dpi and
 * each level halves the resolution of the one before.
 *
 * Tile URLs come from a neutral placeholder template, in which {type}, {z}, {x} and {y} are
 * replaced by the layer type, tile level, column and row.
 */
public class LayerInfoFactory {

    private static final String TEMPLATE = "https://tiles.example/{type}/{z}/{x}/{y}";

    private static final int FIRST_GEOGRAPHIC_TYPE = 8;
    private static final int SRID_MERCATOR = 3857;
    private static final int SRID_CGCS2000 = 4490;
    private static final int TILE_SIZE = 256;
    private static final int DPI = 96;
    private static final int LEVELS = 20;
    private static final double INCHES_PER_METER = 1 / 0.0254;
    private static final double EARTH_RADIUS = 6378137;
    /** Half the equator length in metres: the Web-Mercator world spans minus to plus this. */
    private static final double MERCATOR_MAX = Math.PI * EARTH_RADIUS;
    private static final double METERS_PER_DEGREE = 2 * Math.PI * EARTH_RADIUS / 360;

    private static boolean isGeographic(int layerType) {
        return layerType >= FIRST_GEOGRAPHIC_TYPE;
    }

    /**
     * Mercator level 0 is the world in one tile. The geographic scheme starts at level 1, the
     * world in two tiles side by side (0.703125 degrees per pixel), which is zoom index 0.
     */
    public static LayerInfo getLayerInfo(int layerType) {
        LayerInfo info = new LayerInfo();
        boolean geographic = isGeographic(layerType);
        double firstResolution;
        double metersPerUnit;
        if (geographic) {
            info.setSrid(SRID_CGCS2000);
            info.setXMin(-180);
            info.setYMin(-90);
            info.setXMax(180);
            info.setYMax(90);
            info.setOrigin(new Point(-180, 90));
            firstResolution = 360.0 / (2 * TILE_SIZE);
            metersPerUnit = METERS_PER_DEGREE;
        } else {
            info.setSrid(SRID_MERCATOR);
            info.setXMin(-MERCATOR_MAX);
            info.setYMin(-MERCATOR_MAX);
            info.setXMax(MERCATOR_MAX);
            info.setYMax(MERCATOR_MAX);
            info.setOrigin(new Point(-MERCATOR_MAX, MERCATOR_MAX));
            firstResolution = 2 * MERCATOR_MAX / TILE_SIZE;
            metersPerUnit = 1;
        }
        double[] resolutions = new double[LEVELS];
        double[] scales = new double[LEVELS];
        for (int i = 0; i < LEVELS; i++) {
            resolutions[i] = firstResolution / (1L << i);
            scales[i] = resolutions[i] * metersPerUnit * DPI * INCHES_PER_METER;
        }
        info.setResolutions(resolutions);
        info.setScales(scales);
        info.setMinZoomLevel(0);
        info.setMaxZoomLevel(LEVELS - 1);
        info.setDpi(DPI);
        info.setTileWidth(TILE_SIZE);
        info.setTileHeight(TILE_SIZE);
        return info;
    }

    /**
     * URL of one tile; level is the zoom index of layerInfo, so geographic layers ask for
     * scheme level index + 1.
     */
    public static String getUrl(int layerType, LayerInfo layerInfo, int level, int col, int row) {
        int z = level - layerInfo.getMinZoomLevel() + (isGeographic(layerType) ? 1 : 0);
        return TEMPLATE
                .replace("{type}", String.valueOf(layerType))
                .replace("{z}", String.valueOf(z))
                .replace("{x}", String.valueOf(col))
                .replace("{y}", String.valueOf(row));
    }
}
