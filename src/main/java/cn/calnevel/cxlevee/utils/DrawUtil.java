/*
 * Draws a white text glyph, usually an icon-font character, centered on a filled colored circle in
 * a square bitmap and returns it as a drawable. The public overloads only fill in defaults (100
 * px, R.color.red, the icon_xiangmu string) before calling draw.
 */
package cn.calnevel.cxlevee.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import cn.calnevel.cxlevee.R;

public class DrawUtil {

    public static Drawable drawImg(Context context) {
        return draw(context, 100, context.getResources().getString(R.string.icon_xiangmu), R.color.red);
    }

    public static Drawable drawImg(Context context, String s) {
        return draw(context, 100, s, R.color.red);
    }

    public static Drawable drawImg(Context context, String s, int color) {
        return draw(context, 100, s, color);
    }

    /**
     * color is a color resource id, not an ARGB value, because draw resolves it with
     * ContextCompat.getColor.
     */
    public static Drawable drawImg(Context context, int size, String s, int color) {
        return draw(context, size, s, color);
    }

    private static Drawable draw(Context context, int size, String s, int color) {
        // A null string becomes a space so measureText and drawText always get text.
        if (s == null)
            s = " ";
        Bitmap icon = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(icon);

        Paint circle = new Paint();
        circle.setAntiAlias(true);
        circle.setColor(ContextCompat.getColor(context, color));
        int mH = icon.getHeight();
        int mW = icon.getWidth();
        // Keeps a 10 px margin: at size 100 the circle is centered at (50, 50) with radius 40.
        int mR = Math.min(mW / 2 - 10, mH / 2 - 10);
        canvas.drawCircle(mW / 2, mH / 2, mR, circle); // 大圆

        Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Loads iconfont.ttf from the assets on every call, so the glyphs come from that font.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "iconfont.ttf");
        text.setTypeface(typeface);
        text.setColor(ContextCompat.getColor(context, R.color.white));
        text.setStrokeWidth(10f);
        // The text size is half the bitmap height, which is 50 px at size 100.
        text.setTextSize(icon.getHeight() / 2);

        // x is (width minus text width) / 2 for horizontal centering; the baseline is height/2 +
        // (height/3)/2, which is 50 + 16 = 66 at size 100 with integer division.
        float dis = text.measureText(s);
        // Both branches use the same coordinates, so text length does not change the placement.
        if (s.length() == 1)
            canvas.drawText(s, (icon.getWidth() - dis) / 2, icon.getHeight() / 2 + (icon.getHeight() / 3) / 2, text);//添上文字
        else
            canvas.drawText(s, (icon.getWidth() - dis) / 2, icon.getHeight() / 2 + (icon.getHeight() / 3) / 2, text);//添上文字

        // 后记得进行restore
        canvas.save();
        canvas.restore();

        return new BitmapDrawable(icon);
    }
}
