/*
 * Turns coordinate lists and WKT text into Esri Polyline geometries and map Graphics. WKT is
 * parsed by one shared JTS WKTReader, and the first two ordinates of each vertex become an Esri
 * Point. In each path, the first vertex opens the path with startPath and later vertices extend it
 * with lineTo. Parse and cast errors are caught and printed, so callers get an empty or partly
 * built geometry instead of an exception, and getLine returns null. Start, end and project markers
 * use PictureMarkerSymbols drawn by DrawUtil, and each project marker carries its list index as an
 * attribute.
 */
package cn.calnevel.cxlevee.map;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import cn.calnevel.cxlevee.R;
import cn.calnevel.cxlevee.bean.bean.MapJsonBean;
import cn.calnevel.cxlevee.bean.dto.ProjectListDTO;
import cn.calnevel.cxlevee.bean.dto.SpatialDTO;
import cn.calnevel.cxlevee.utils.DrawUtil;

import com.esri.android.map.GraphicsLayer;
import com.esri.core.geometry.Point;
import com.esri.core.geometry.Polyline;
import com.esri.core.map.Graphic;
import com.esri.core.symbol.LineSymbol;
import com.esri.core.symbol.PictureMarkerSymbol;
import com.esri.core.symbol.SimpleLineSymbol;
import com.vividsolutions.jts.geom.Coordinate;
import com.vividsolutions.jts.geom.GeometryFactory;
import com.vividsolutions.jts.geom.LineString;
import com.vividsolutions.jts.geom.MultiLineString;
import com.vividsolutions.jts.io.WKTReader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GraphicUtil {
    /**
     * Created once and reused by every WKT-parsing method in this class.
     */
    private static GeometryFactory geometryFactory = new GeometryFactory();
    private static WKTReader reader = new WKTReader(geometryFactory);
    /**
     * Blue solid line symbol of width 1, used by LineToGrahics.
     */
    private static LineSymbol mLineSymbol = new SimpleLineSymbol(Color.BLUE, 1, SimpleLineSymbol.STYLE.SOLID);
    //用经纬度点值生成线
    public static Polyline getLineJustList(List<double[]> points) {
        // Each array is read as [x, y], so [120.1, 30.2] becomes Point(120.1, 30.2). All points
        // form one path in list order, and an empty list gives a Polyline with no path. An array
        // shorter than two elements throws, which is caught, leaving the path built so far.
        Polyline polyline = null;
        try {
            double[] point;
            polyline = new Polyline();
            for (int i = 0; i < points.size(); i++) {
                point = points.get(i);
                Point pointPostion = new Point(point[0], point[1]);
                // A path must be opened with startPath before lineTo can add segments to it.
                if (i == 0) {
                    polyline.startPath(pointPostion);
                } else {
                    polyline.lineTo(pointPostion);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return polyline;
    }
    //单个wkt生成line
    public static Polyline getLine(String wktData) {
        // Stays null if reading or the cast fails, because the Polyline is created only after
        // parsing succeeds, so callers must handle a null result.
        Polyline polyline = null;
        try {
            // The text must be a MULTILINESTRING; plain LINESTRING text fails this cast and leads
            // to the null return.
            MultiLineString lineString = (MultiLineString) reader.read(wktData);
            // getCoordinates flattens every member line into one array, so all parts are joined
            // end to end into a single path, with a segment bridging the gap between consecutive
            // parts.
            Coordinate coordinates[] = lineString.getCoordinates();
            polyline = new Polyline();
            for (int i = 0; i < coordinates.length; i++) {
                Coordinate coordinate = coordinates[i];
                Point pointPostion = new Point(coordinate.getOrdinate(0), coordinate.getOrdinate(1));
                if (i == 0) {
                    polyline.startPath(pointPostion);
                } else {
                    polyline.lineTo(pointPostion);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return polyline;
    }

    //用风险管段集合分段属性生成line
    public static Polyline getPolyLine(List<SpatialDTO.DataBean> dataBeanList) {
        // Starts empty and is returned even if a record fails, keeping whatever was added before
        // the failure.
        Polyline polyline = new Polyline();
        try {
            for (SpatialDTO.DataBean dataBean : dataBeanList) {
                // A record that does not parse as a MULTILINESTRING stops the whole loop, so the
                // result holds only the records before it.
                MultiLineString spit = (MultiLineString) reader.read(dataBean.getSpatialLocationStr());
                for (int i = 0; i < spit.getNumGeometries(); i++) {
                    LineString lineString = (LineString) spit.getGeometryN(i);
                    Coordinate coordinates[] = lineString.getCoordinates();
                    for (int c = 0; c < coordinates.length; c++) {
                        Coordinate coordinate = coordinates[c];
                        Point pointPostion = new Point(coordinate.getOrdinate(0), coordinate.getOrdinate(1));
                        // Because i restarts at 0 for each record, every record opens a new path,
                        // while the member lines inside one record are chained into that path. For
                        // example, two records with two lines each give a Polyline with two paths.
                        if (i == 0 && c == 0) {
                            polyline.startPath(pointPostion);
                        } else {
                            polyline.lineTo(pointPostion);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return polyline;
    }

    //用风险管段集合JSON数据生成line
    public static Polyline getMapJsonLine(List<MapJsonBean> dataBeanList) {
        // Same algorithm as getPolyLine, but the WKT comes from getMultiline on each MapJsonBean.
        Polyline polyline = new Polyline();
        try {
            for (MapJsonBean dataBean : dataBeanList) {
                MultiLineString spit = (MultiLineString) reader.read(dataBean.getMultiline());
                for (int i = 0; i < spit.getNumGeometries(); i++) {
                    LineString lineString = (LineString) spit.getGeometryN(i);
                    Coordinate coordinates[] = lineString.getCoordinates();
                    for (int c = 0; c < coordinates.length; c++) {
                        Coordinate coordinate = coordinates[c];
                        Point pointPostion = new Point(coordinate.getOrdinate(0), coordinate.getOrdinate(1));
                        if (i == 0 && c == 0) {
                            polyline.startPath(pointPostion);
                        } else {
                            polyline.lineTo(pointPostion);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return polyline;
    }

    //风险地图
    public static Graphic[] LineToGrahics(String wktData) {
        // Returns an array of zero or one Graphic: one blue line graphic on success, or an empty
        // array if parsing fails.
        List<Graphic> list = new ArrayList<>();
        Polyline polyline = new Polyline();
        try {
            MultiLineString spit = (MultiLineString) reader.read(wktData);
            for (int i = 0; i < spit.getNumGeometries(); i++) {
                LineString lineString = (LineString) spit.getGeometryN(i);
                Coordinate coordinates[] = lineString.getCoordinates();
                for (int c = 0; c < coordinates.length; c++) {
                    Coordinate coordinate = coordinates[c];
                    Point pointPostion = new Point(coordinate.getOrdinate(0), coordinate.getOrdinate(1));
                    // Unlike getPolyLine, every member line opens its own path here (c == 0), so
                    // the parts stay disconnected within one Polyline.
                    if (c == 0) {
                        polyline.startPath(pointPostion);
                    } else {
                        polyline.lineTo(pointPostion);
                    }
                }
            }
            Graphic graphic = new Graphic(polyline, mLineSymbol);
            list.add(graphic);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list.toArray(new Graphic[list.size()]);
    }
    //生成起点
    public static Graphic getLineStart(Context mContext, String wktData) {
        // Falls back to an empty Point if the WKT cannot be read as a single LINESTRING, and a
        // marker graphic is still returned.
        Point pointPostion = new Point();
        try {
            // Expects LINESTRING text; MULTILINESTRING input fails this cast and falls back to the
            // empty Point.
            LineString lineString = (LineString) reader.read(wktData);
            Coordinate coordinates[] = lineString.getCoordinates();
            pointPostion = new Point(coordinates[0].getOrdinate(0), coordinates[0].getOrdinate(1));
        } catch (Exception e) {
            e.printStackTrace();
        }
        Drawable symbol = DrawUtil.drawImg(mContext, 90, "起", R.color.green);
        PictureMarkerSymbol markerSymbol = new PictureMarkerSymbol(symbol);
        return new Graphic(pointPostion, markerSymbol);
    }
    //生成终点
    public static Graphic getLineEnd(Context mContext, String wktData) {
        Point pointPostion = new Point();
        try {
            LineString lineString = (LineString) reader.read(wktData);
            Coordinate coordinates[] = lineString.getCoordinates();
            // Takes the last vertex, for example index 2 of three. An empty LineString would index
            // -1 and throw, which is caught, leaving the empty Point.
            pointPostion = new Point(coordinates[coordinates.length - 1].getOrdinate(0), coordinates[coordinates.length - 1].getOrdinate(1));
        } catch (Exception e) {
            e.printStackTrace();
        }
        Drawable symbol = DrawUtil.drawImg(mContext, 90, "终", R.color.green);
        PictureMarkerSymbol markerSymbol = new PictureMarkerSymbol(symbol);
        return new Graphic(pointPostion, markerSymbol);
    }

    //作业管理项目点
    public static GraphicsLayer getProjectLayer(Context context, GraphicsLayer graphicsLayer, List<ProjectListDTO.DataBean> list) {
        // Each project gets a marker at (lng, lat), with its list position i stored under
        // INTENT_ROW, so a graphic's attribute maps back to list.get(i).
        for (int i = 0; i < list.size(); i++) {
            ProjectListDTO.DataBean rowsBean = list.get(i);
            Point pointPostion;
            pointPostion = new Point(rowsBean.getLng(), rowsBean.getLat());
            Drawable symbol = null;
            symbol = DrawUtil.drawImg(context);
            PictureMarkerSymbol markerSymbol = new PictureMarkerSymbol(symbol);
            Map<String, Object> mapData = new HashMap<>();
            mapData.put(MapConstant.INTENT_ROW, i);
            Graphic graphic = new Graphic(pointPostion, markerSymbol, mapData);
            graphicsLayer.addGraphic(graphic);
        }
        // The layer passed in is modified in place and also returned.
        return graphicsLayer;
    }
}
