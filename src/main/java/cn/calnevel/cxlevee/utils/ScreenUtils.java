package cn.calnevel.cxlevee.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * Screen size and unit helpers. Sizes are in pixels.
 */
public class ScreenUtils {

    /**
     * Rounds to the nearest pixel, e.g. 400dp at density 2.0 gives 800.
     */
    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Needs no context: it reads the system display metrics.
     */
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
