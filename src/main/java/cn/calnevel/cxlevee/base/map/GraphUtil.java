/*
 * Draws track lines and point markers onto an Esri GraphicsLayer and frames the map around them.
 * Lines come either from stored position lists (getLineLayer) or from WKT strings (getFormLayer,
 * which feeds each string to getGraphicsLayer). Both paths convert coordinates with gcj2Wgs before
 * building a Polyline, draw it with the shared static line symbol, and add start and end markers
 * through addPointMarker. Each method changes the layer it was given in place and returns it.
 */
package cn.calnevel.cxlevee.base.map;

import android.content.Context;
import android.graphics.Color;

import cn.calnevel.cxlevee.R;
import cn.calnevel.cxlevee.bean.bean.GeomBean;
import cn.calnevel.cxlevee.bean.litepal.DataLngLat;
import cn.calnevel.cxlevee.utils.ImageUtil;

import com.esri.android.map.GraphicsLayer;
import com.esri.android.map.MapView;
import com.esri.core.geometry.Envelope;
import com.esri.core.geometry.Geometry;
import com.esri.core.geometry.Point;
import com.esri.core.geometry.Polyline;
import com.esri.core.map.Graphic;
import com.esri.core.symbol.LineSymbol;
import com.esri.core.symbol.PictureMarkerSymbol;
import com.esri.core.symbol.SimpleLineSymbol;
import com.vividsolutions.jts.geom.Coordinate;
import com.vividsolutions.jts.geom.GeometryFactory;
import com.vividsolutions.jts.geom.LineString;
import com.vividsolutions.jts.io.WKTReader;

import java.util.List;

/**
 * 地图图形处理
 */

public class GraphUtil {
    public static GeometryFactory geometryFactory = new GeometryFactory();
    public static LineSymbol mLineSymbol;//绘制的线段样式
    /**
     * Opaque green. The static block reads it once to build the 5-wide mLineSymbol, so changing
     * lineColor later does not restyle that symbol.
     */
    public static int lineColor = Color.argb(255, 59, 205, 116);
    public static WKTReader reader = new WKTReader(geometryFactory);

    static {

        mLineSymbol = new SimpleLineSymbol(lineColor, 5, SimpleLineSymbol.STYLE.SOLID);
    }

    /**
     * Clears the layer first, so it shows only this list. An empty list adds an empty polyline and
     * no markers. An exception during the loop leaves the layer empty, because the polyline is
     * added only after the loop.
     */
    public static GraphicsLayer getLineLayer(GraphicsLayer graphicsLayer, List<DataLngLat> mls) {
        graphicsLayer.removeAll();
        Polyline polyline = new Polyline();
        Point start = null;
        Point end = null;
        try {
            for (int i = 0; i < mls.size(); i++) {
                DataLngLat lngLat = mls.get(i);
                Point point = CoordTransformUtil.lngLat2Point(lngLat);// x y
                if (i == 0) {
                    polyline.startPath(point);
                    start = point;
                } else {
                    polyline.lineTo(point);
                    // Only the last point gets the end marker; with a single point, end stays null
                    // and only the start marker is drawn.
                    if (i == mls.size() - 1) {
                        end = point;
                    }
                }
            }
            graphicsLayer.addGraphic(new Graphic(polyline, mLineSymbol));
            addPointMarker(graphicsLayer, start, R.mipmap.ic_line_start);
            if (mls.size() > 1)
                addPointMarker(graphicsLayer, end, R.mipmap.ic_line_end);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return graphicsLayer;
    }

    public static GraphicsLayer addPointMarker(GraphicsLayer mGraphicsLayer, Point point, int drawable) {
        if (point != null) {
            try {
                // A null point is skipped silently; any failure while loading or scaling the image
                // is printed and the marker is skipped.
                PictureMarkerSymbol markerSymbol = new PictureMarkerSymbol(ImageUtil.zoomImage(drawable, 25));
                Graphic graphic = new Graphic(point, markerSymbol);
                mGraphicsLayer.addGraphic(graphic);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return mGraphicsLayer;
    }

    public static GraphicsLayer getFormLayer(Context context, GraphicsLayer mGraphicsLayer, List<GeomBean> geomBeanList, MapView mapView) {
        // A null or empty list leaves the layer untouched, keeping earlier graphics. Every
        // geometry goes into the same layer, and each line or point also moves the map, so the
        // last one in the list sets the final view.
        if (geomBeanList != null && geomBeanList.size() > 0) {
            mGraphicsLayer.removeAll();
            for (GeomBean geomBean : geomBeanList) {
                getGraphicsLayer(context, mGraphicsLayer, geomBean.getSpatialLocationStr(), mapView);
            }
        }
        return mGraphicsLayer;
    }


    public static GraphicsLayer getGraphicsLayer(Context context, GraphicsLayer mGraphicsLayer, String wkt, MapView mapView) {
        Point start = null;
        Point end = null;
        // Checked before POINT. Text with LINESTRING but no comma matches neither branch and draws
        // nothing. Coordinates are x = longitude (ordinate 0) and y = latitude (ordinate 1).
        if (wkt.contains("LINESTRING") && wkt.contains(",")) {
            try {
                LineString lp = (LineString) reader.read(wkt);
                Coordinate[] mls = lp.getCoordinates();
                Polyline polyline = new Polyline();
                for (int i = 0; i < mls.length; i++) {
                    Coordinate coordinate = mls[i];
                    Point point = CoordTransformUtil.gcj2Wgs(coordinate.getOrdinate(1), coordinate.getOrdinate(0));
                    if (i == 0) {
                        polyline.startPath(point);
                        start = point;
                    } else {
                        polyline.lineTo(point);
                        if (i == mls.length - 1) {
                            end = point;
                        }
                    }
                }
                mGraphicsLayer.addGraphic(new Graphic(polyline, mLineSymbol));
                addPointMarker(mGraphicsLayer, start, R.mipmap.ic_path_start);
                if (mls.length > 1)
                    addPointMarker(mGraphicsLayer, end, R.mipmap.ic_path_end);
                // Frames the map to the line's bounding box, padded by a tenth of its size on each
                // side.
                mapView.setExtent(toDefualtXy(polyline));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (wkt.contains("POINT")) {
            // The point is used as parsed, without gcj2Wgs, and the map is zoomed to a fixed
            // resolution around it.
            com.esri.core.geometry.Point point = CoordTransformUtil.str2Point(wkt);
            addPointMarker(mGraphicsLayer, point, R.mipmap.ic_line_end);
            mapView.zoomToResolution(point, 0.000004);
        }
        return mGraphicsLayer;
    }

    /**
     * 自动规划矩形区域
     */
    public static Envelope toDefualtXy(Geometry input) {
        // Example: x from 100 to 110 and y from 30 to 32 give padding of 1 and 0.2, so the extent
        // becomes 99..111 by 29.8..32.2. A single-point geometry gets zero padding.
        Envelope excuteExtent = new Envelope();
        input.queryEnvelope(excuteExtent);
        double maxX = excuteExtent.getXMax();
        double maxY = excuteExtent.getYMax();
        double minX = excuteExtent.getXMin();
        double minY = excuteExtent.getYMin();
        double wid = (maxX - minX) / 10;
        double hig = (maxY - minY) / 10;
        excuteExtent.setCoords(minX - wid, minY - hig, maxX + wid, maxY + hig);
        return excuteExtent;
    }
}
