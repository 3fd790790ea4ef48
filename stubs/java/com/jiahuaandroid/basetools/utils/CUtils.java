/* Stand-in for basetools' CUtils: short toasts through the application context given to init(). */
package com.jiahuaandroid.basetools.utils;

import android.content.Context;
import android.widget.Toast;

public class CUtils {
    private static Context sContext;

    /** Call once, e.g. in Application.onCreate, before showMsg is used. */
    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static void showMsg(String msg) {
        if (sContext == null) {
            throw new IllegalStateException("CUtils.init(Context) was not called");
        }
        Toast.makeText(sContext, msg, Toast.LENGTH_SHORT).show();
    }
}
