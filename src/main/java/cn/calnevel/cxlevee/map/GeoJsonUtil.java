/*
 * Converts stored longitude/latitude records into GeoJSON text serialized with Gson, always as a
 * FeatureCollection holding a single Feature with empty properties. points2GeoJson picks the
 * geometry from the list size. Two or more points become a LineString through points2LineString
 * and getLineGeo, and exactly one point becomes a Point through getPoint. Coordinates are written
 * longitude first, the order GeoJSON uses.
 */
package cn.calnevel.cxlevee.map;

import cn.calnevel.cxlevee.bean.bean.LineGeoBean;
import cn.calnevel.cxlevee.bean.bean.PointGeoBean;
import cn.calnevel.cxlevee.bean.litepal.DataLngLat;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class GeoJsonUtil {
    public static String points2GeoJson(List<DataLngLat> pointList){
        // An empty list yields the empty string rather than JSON, so callers must check for it; a
        // null list throws here.
        if(pointList.size()>0){
            if(pointList.size()>1){
                return points2LineString(pointList);
            }else{
                return getPoint(pointList.get(0));
            }
        }
        return "";
    }



    public static String points2LineString(List<DataLngLat> pointList){
        List<double[]> result=new ArrayList<>();
        for (int i = 0; i <pointList.size() ; i++) {
            DataLngLat dataLngLat=pointList.get(i);
            // GeoJSON positions are [longitude, latitude], so lng goes first; for example lng
            // 120.16 and lat 30.23 become [120.16, 30.23].
            double[] point=new double[]{dataLngLat.getLng(),dataLngLat.getLat()};
            result.add(point);
        }
        return getLineGeo(result);
    }


    /**
     * The coordinate list is stored as given, so its order becomes the vertex order of the
     * LineString.
     */
    public static String getLineGeo(List<double[]> point) {
        Gson gson = new Gson();
        LineGeoBean.FeaturesBean.PropertiesBean propertiesBean = new LineGeoBean.FeaturesBean.PropertiesBean();
        LineGeoBean.FeaturesBean.GeometryBean geometryBean = new LineGeoBean.FeaturesBean.GeometryBean();
        geometryBean.setType(MapConstant.GEO_JSON_TYPE_LINE_STRING);
        geometryBean.setCoordinates(point);
        LineGeoBean.FeaturesBean featuresBean = new LineGeoBean.FeaturesBean();
        featuresBean.setGeometry(geometryBean);
        featuresBean.setProperties(propertiesBean);
        featuresBean.setType("Feature");
        List<LineGeoBean.FeaturesBean> featuresBeanList = new ArrayList<>();
        featuresBeanList.add(featuresBean);
        LineGeoBean lineGeoBean = new LineGeoBean();
        lineGeoBean.setType("FeatureCollection");
        lineGeoBean.setFeatures(featuresBeanList);
        return gson.toJson(lineGeoBean);
    }

    /**
     * Builds the same FeatureCollection wrapper as getLineGeo, but with a Point geometry whose
     * coordinates are one [lng, lat] list.
     */
    public static  String getPoint(DataLngLat dataLngLat) {
        List<Double> doubles = new ArrayList<>();
        doubles.add(dataLngLat.getLng());
        doubles.add(dataLngLat.getLat());
        Gson gson = new Gson();
        PointGeoBean.FeaturesBean.PropertiesBean propertiesBean = new PointGeoBean.FeaturesBean.PropertiesBean();
        PointGeoBean.FeaturesBean.GeometryBean geometryBean = new PointGeoBean.FeaturesBean.GeometryBean();
        geometryBean.setType("Point");
        geometryBean.setCoordinates(doubles);
        PointGeoBean.FeaturesBean featuresBean = new PointGeoBean.FeaturesBean();
        featuresBean.setGeometry(geometryBean);
        featuresBean.setProperties(propertiesBean);
        featuresBean.setType("Feature");
        List<PointGeoBean.FeaturesBean> featuresBeanList = new ArrayList<>();
        featuresBeanList.add(featuresBean);
        PointGeoBean pointGeoBean = new PointGeoBean();
        pointGeoBean.setType("FeatureCollection");
        pointGeoBean.setFeatures(featuresBeanList);
        return gson.toJson(pointGeoBean);
    }
}
