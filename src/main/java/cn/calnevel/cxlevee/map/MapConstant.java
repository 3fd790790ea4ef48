/*
 * Shared map constants: attribute keys, GeoJSON geometry type names, a default location, and
 * resolution values for the different map views.
 */
package cn.calnevel.cxlevee.map;

public class MapConstant {
    /**
     * Key under which GraphicUtil.getProjectLayer stores each project marker's list index.
     */
    public static final String INTENT_ROW ="rowsbean" ;
    public static final String BZD_ROWBEAN ="bzd_rowsbean" ;
    public static final String JK_ROWBEAN ="jk_rowsbean" ;
    public static final String QJ_ROWBEAN ="qj_rowsbean" ;
    //定位坐标
    public static double LOC_X=120.167676;
    public static double LOC_Y=30.237785;
    //进行采点缺省分辨率(精度)
    public static double RES_DEFAULT=0.0006;
    //点查看xjcc问题详情分辨率(精度)
    public static double RES_PROBLEM_POINT=0.0000009;
    //点查看高后果风险详情分辨率(精度)
    public static double RES_RISK_MAP=0.00009;
    public static final String LINE_NAME = "linname";
    public static final String LINE_LNG="linlng";
    public static final String LINE_LAT="linlat";
    public static final String LINE_DATABEAN="lindatabean";
    /**
     * Used by GeoJsonUtil.getLineGeo as the geometry type of line features.
     */
    public static  final String GEO_JSON_TYPE_LINE_STRING="LineString";
    public static final String GEO_JSON_TYPE_LINE_POINT="Point";
    //查看详情点是居中
    public static double RES_CENTER_POINT=0.00009;
    //查看云养护分辨率
    public static double RES_CLOUD=0.006;
}
