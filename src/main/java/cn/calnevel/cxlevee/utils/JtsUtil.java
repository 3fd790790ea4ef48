/*
 * Small display helpers: "--" for null or empty text, a 32-character hex id from a random UUID
 * with its four dashes removed, and a label for location-source codes.
 */
package cn.calnevel.cxlevee.utils;

import java.util.UUID;

public class JtsUtil {

    /**
     * Codes read by getGps. 3 and 7 have no constant, so they fall to the unknown label like any
     * other unlisted value.
     */
    public static final int TYPE_GPS = 1;
    public static final int TYPE_LAST = 2;
    public static final int TYPE_CACH = 4;
    public static final int TYPE_WIFI = 5;
    public static final int TYPE_BTS = 6;
    public static final int TYPE_OFF = 8;

    public static String FetchStr(String val) {
        if (val != null && !val.equals(""))
            return val;
        else
            return "--";
    }

    public static String getNewDocAttachId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static String getGps(int type) {
        switch (type) {
            case TYPE_GPS:
                return "定位类型:GPS";
            case TYPE_LAST:
                return "定位类型:前次";
            case TYPE_CACH:
                return "定位类型:缓存";
            case TYPE_WIFI:
                return "定位类型:Wifi";
            case TYPE_BTS:
                return "定位类型:基站";
            case TYPE_OFF:
                return "定位类型:离线";
            default:
                return "定位类型:未知";
        }
    }
}
