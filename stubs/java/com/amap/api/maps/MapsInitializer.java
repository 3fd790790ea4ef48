/* Stand-in for AMap's MapsInitializer: only records the privacy consent, in SharedPreferences "amap_privacy". */
package com.amap.api.maps;

import android.content.Context;

/**
 * These flags are only recorded; the stub location client never checks them.
 */
public class MapsInitializer {

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        context.getSharedPreferences("amap_privacy", Context.MODE_PRIVATE).edit()
                .putBoolean("contains", isContains).putBoolean("show", isShow).commit();
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        context.getSharedPreferences("amap_privacy", Context.MODE_PRIVATE).edit()
                .putBoolean("agree", isAgree).commit();
    }
}
