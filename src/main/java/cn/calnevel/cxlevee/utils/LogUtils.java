package cn.calnevel.cxlevee.utils;

import android.util.Log;

/**
 * Error-level logging. Only one two-argument overload exists, so e(tag, null) is not ambiguous.
 */
public class LogUtils {

    private static final String TAG = "cxlevee";

    public static void e(Object msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag == null ? TAG : tag, String.valueOf(msg));
    }
}
