package cn.calnevel.base.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView that draws its text with the iconfont.ttf asset, so glyph strings such as
 * R.string.icon_up show as icons. The typeface is loaded once and shared.
 */
public class IconfontView extends AppCompatTextView {

    private static Typeface sTypeface;

    public IconfontView(Context context) {
        super(context);
        init(context);
    }

    public IconfontView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public IconfontView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        if (isInEditMode()) {
            return;
        }
        setTypeface(getIconfont(context));
    }

    private static synchronized Typeface getIconfont(Context context) {
        if (sTypeface == null) {
            try {
                sTypeface = Typeface.createFromAsset(context.getApplicationContext().getAssets(), "iconfont.ttf");
            } catch (RuntimeException e) {
                // A missing or unreadable asset leaves the default typeface in place.
                return Typeface.DEFAULT;
            }
        }
        return sTypeface;
    }
}
