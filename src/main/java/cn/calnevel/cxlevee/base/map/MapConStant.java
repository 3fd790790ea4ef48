/*
 * Shared constants for the map package: location-type codes and provider names, accuracy, time and
 * distance thresholds, WKT geometry prefixes, a default coordinate and client id, and a default
 * device string.
 */
package cn.calnevel.cxlevee.base.map;

public class MapConStant {

	/**
	 * 定位常量
	 */
	public static final float AMAP_TYPE_GPS = 1;// GPS
	public static final float AMAP_TYPE_LAST = 2;// 缓存
	public static final float AMAP_TYPE_CACH = 4;// 缓存+GPS+离线保护
	public static final float AMAP_TYPE_OFF = 8;// 离线保护
	/**
	 * Of these location-type codes, 1, 2, 4 and 8 are distinct powers of two, while 5 and 6 are
	 * not single bits.
	 */
	public static final float AMAP_TYPE_BTS = 6;// 缓存+GPS+基站
	public static final float AMAP_TYPE_WIFI = 5;// 缓存+WIFI+离线保护

	public static final float LOCATION_ACCURACY = 5;// 精度
	/**
	 * 60 * 1000L evaluates to 60000; the L suffix keeps the product in long arithmetic.
	 */
	public static final long TIME_DIFFER_MIN = 60 * 1000L;// 时间差
	public static final double DISTANCE_MIN = 5;// 判断定位是否准确的距离差
	/**
	 * 0.000003 is three quarters of LINE_RESOLUTION (0.000003 / 0.000004 = 0.75).
	 */
	public static final double MOVE_RESOLUTION = 0.000003;// 最小间距的 1/3
	public static final double LINE_RESOLUTION = 0.000004;// 线生成点的长度无关

	public static final String STR_POINT = "pointStr";
	public static final String STR_HTTP = "http";

	/**
	 * WKT 文本类型常量开始符
	 */
	public static final String WKT_TEXT_POINT = "POINT";// 点类型
	public static final String WKT_TEXT_LINESTRING = "LINESTRING";// 线类型

	public static final String STR_COMMA = ",";


	public static final double LAT = 27.595588;//东惠河
	public static final double LNG = 120.345661;//东惠河
	public static final String CLIENT_ID = "YOUR_CLIENT_ID";
	
	/**
	 * 定位提供方式
	 */
	public static final String LOCATION_PROVIDER_NET_WORK = "network";
	public static final String LOCATION_PROVIDER_GPS = "gps";
	
	/**
	 * 默认IMEI
	 */
	public static final String STR_EMPTY_DEVICE = "000000000000000";

	public static final double RES = 0;// 使用的分辨率


}
