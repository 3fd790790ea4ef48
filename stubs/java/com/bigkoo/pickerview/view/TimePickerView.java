/* Stand-in for Android-PickerView's TimePickerView: a Dialog with one NumberPicker per shown column, "取消" and "确定". */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Starts at the current time and offers the year and month columns only (the app shows no others);
 * the rest of the date keeps its current-time value, so the date is in the picked month. "确定"
 * dismisses and calls the listener with v == null.
 */
public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH};
    private static final String[] LABELS = {"年", "月"};

    private final Dialog mDialog;
    private final Calendar mCalendar = Calendar.getInstance();
    private final NumberPicker[] mPickers = new NumberPicker[2];

    public TimePickerView(Context context, boolean[] type, OnTimeSelectListener listener) {
        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        TextView cancel = barButton(context, "取消");
        cancel.setOnClickListener(v -> mDialog.dismiss());
        TextView submit = barButton(context, "确定");
        submit.setOnClickListener(v -> {
            mDialog.dismiss();
            if (listener != null) {
                listener.onTimeSelect(getTime().getTime(), null);
            }
        });
        bar.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(bar);

        LinearLayout columns = new LinearLayout(context);
        columns.setGravity(Gravity.CENTER);
        // Only the first two flags are read, so a true day, hour, minute or second flag shows no
        // column here, unlike the library, which shows one.
        for (int i = 0; i < FIELDS.length; i++) {
            if (type == null || i >= type.length || !type[i]) {
                continue;
            }
            NumberPicker picker = new NumberPicker(context);
            picker.setContentDescription(LABELS[i]);
            switch (FIELDS[i]) {
                case Calendar.YEAR:
                    picker.setMinValue(1900);
                    picker.setMaxValue(2100);
                    break;
                case Calendar.MONTH:
                    picker.setMinValue(1);
                    picker.setMaxValue(12);
                    break;
            }
            int value = mCalendar.get(FIELDS[i]) + (FIELDS[i] == Calendar.MONTH ? 1 : 0);
            picker.setValue(value);
            mPickers[i] = picker;
            columns.addView(picker);
            TextView label = new TextView(context);
            label.setText(LABELS[i]);
            columns.addView(label);
        }
        root.addView(columns);
        mDialog.setContentView(root);
    }

    private static TextView barButton(Context context, String text) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(16);
        tv.setTextColor(Color.parseColor("#057dff"));
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        tv.setClickable(true);
        return tv;
    }

    /** The current-time calendar with the shown columns' values applied. */
    private Calendar getTime() {
        Calendar c = (Calendar) mCalendar.clone();
        c.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < FIELDS.length; i++) {
            if (mPickers[i] != null) {
                c.set(FIELDS[i], mPickers[i].getValue() - (FIELDS[i] == Calendar.MONTH ? 1 : 0));
            }
        }
        int day = mCalendar.get(Calendar.DAY_OF_MONTH);
        c.set(Calendar.DAY_OF_MONTH, Math.min(day, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        return c;
    }

    public void show() {
        mDialog.show();
    }
}
