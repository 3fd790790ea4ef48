/*
 * Shared constants for building point and line-string text from commas, spaces and parentheses,
 * along with a map zoom level, two distance limits and a few mutable static fields.
 */
package cn.calnevel.cxlevee.model.danger.activity.patrolmain;

public class Range {
    public static final String COMMA=",";
    public static final String BLANK=" ";
    public static final String RIGHT_QUOTE=")";
    public static final String LEFT_QUOTE="(";
    /**
     * PatrolAddRecordActivity also uses this as the ACache key under which the current position
     * string is read.
     */
    public static final String POINT="POINT";
    public static final String LINESTRING="LINESTRING";
    public static final int MAP_COUNT=0;
    public static final int MAP_SAT=0;
    public static final String POINT_START="POINT(";
    public static final String LINESTRING_START="LINESTRING(";
    public static final String POINT_STR="POINT";
    public static final float ZOOM_CURRENT=18.0f;
    public static final float INTERVAL_MAX=1000000000f;//最大管线距离
    public static final float INTERVAL_MIN=10f;//默认临界距离
    public static final String POINT_LOCATION="location";
    /**
     * These statics are not final, so any code can change them and every reader sees one
     * process-wide value; they start at 0 and false.
     */
    public static double POINT_LAT=0;
    public static double POINT_LNG=0;
    public static long POINT_LAST_RECORDTIME=0;
    public static boolean ENG_DISTANCE=false;
}
