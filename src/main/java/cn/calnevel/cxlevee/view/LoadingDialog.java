/*
 * Builds the loading dialog in code rather than from a layout: a vertical, centred panel holding a
 * spinner and, when a message is given, a white text line below it, on a translucent dark rounded
 * background whose sizes are scaled by screen density. Builder collects the activity and the
 * optional message, and create() passes both to the private constructor; the result is then shown
 * with Dialog's own show().
 */
package cn.calnevel.cxlevee.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.calnevel.cxlevee.R;

/**
 * Progress spinner with an optional message on a dark rounded panel. Built through Builder.
 */
public class LoadingDialog extends Dialog {

    private LoadingDialog(Context context, String message) {
        super(context, R.style.DialogTheme);
        float density = context.getResources().getDisplayMetrics().density;
        // Sizes are dp values multiplied by density, e.g. at density 2.0 the padding is 40 px, the
        // minimum width 240 px and the corner radius 16 px.
        int padding = (int) (20 * density);

        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setGravity(Gravity.CENTER);
        panel.setPadding(padding, padding, padding, padding);
        panel.setMinimumWidth((int) (120 * density));
        GradientDrawable background = new GradientDrawable();
        // ARGB colour: black with alpha 0xCC, about 80% opaque, so the screen behind shows through
        // faintly.
        background.setColor(0xCC000000);
        background.setCornerRadius(8 * density);
        panel.setBackground(background);

        panel.addView(new ProgressBar(context));
        // A null or empty message adds no text view, leaving the spinner alone on the panel.
        if (!TextUtils.isEmpty(message)) {
            TextView tvMessage = new TextView(context);
            tvMessage.setText(message);
            tvMessage.setTextColor(Color.WHITE);
            tvMessage.setTextSize(14);
            tvMessage.setGravity(Gravity.CENTER);
            tvMessage.setPadding(0, (int) (10 * density), 0, 0);
            panel.addView(tvMessage);
        }
        // The panel wraps its content, so its size comes from the spinner, optional text and
        // padding, never narrower than the minimum width.
        setContentView(panel, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Only stores values; nothing is built until create(), and each create() makes a new dialog
     * from the message set at that moment.
     */
    public static class Builder {
        private final Activity activity;
        private String message;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public LoadingDialog create() {
            return new LoadingDialog(activity, message);
        }
    }
}
