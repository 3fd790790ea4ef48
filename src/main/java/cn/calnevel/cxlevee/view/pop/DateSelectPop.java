/*
 * Shows a bottom popup with year, month and day wheels for picking a begin date and, when given,
 * an end date, and passes them to an OnSelectedListener when OK is tapped. showAtLocation loads
 * the given dates into the caller's Calendars, hides the end row when there is no end date, fills
 * the wheels through showDateToScroll and dims the activity window; dismiss undoes the dimming.
 * Tapping the begin or end row switches isBegDate and reloads the wheels from that Calendar. Each
 * wheel change rebuilds the day list if the year or month moved, then writes the chosen date into
 * the Calendar that isBegDate selects and into its text row.
 */
package cn.calnevel.cxlevee.view.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import cn.calnevel.cxlevee.R;
import cn.calnevel.cxlevee.databinding.LayoutDateSelectBinding;
import cn.calnevel.cxlevee.view.wheelview.ArrayWheelAdapter;
import cn.calnevel.cxlevee.view.wheelview.OnWheelChangedListener;
import cn.calnevel.cxlevee.view.wheelview.WheelView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DateSelectPop extends PopupWindow {

    private Context mContext;
    /**
     * Chooses which Calendar the wheels edit: begTime when true, endTime when false; only
     * dateSelected changes it, so it carries over between shows.
     */
    private boolean isBegDate = true; //是开始时间
    private OnSelectedListener onSelectedListener = null;
    private LayoutDateSelectBinding binding;
    /**
     * One format serves both the wheel listener's parse and showAtLocation's row texts, so both
     * use the same yyyy-MM-dd form.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Registered on every wheel; it reads the current positions of the year, month and day wheels
     * and maps them back to values through the matching lists.
     */
    private OnWheelChangedListener onWheelChangedListener = new OnWheelChangedListener() {
        @Override
        public void onChanged(WheelView wheel, int oldValue, int newValue) {
            // The lists stay null until showDateToScroll first runs, so changes fired before that
            // are ignored.
            if (days == null || years == null || months == null) {
                return;
            }
            int year = years.get(binding.scYear.getCurrentItem());
            int month = months.get(binding.scMonth.getCurrentItem());
            int day = days.get(binding.scDay.getCurrentItem());

            // Only a year or month change can alter the month length, so only then is the day list
            // rebuilt.
            if (wheel.equals(binding.scYear) || wheel.equals(binding.scMonth)) {
                int lastDay = getMaxDayInThisMonth(year, month);
                days = new ArrayList<>();
                for (int i = 1; i <= lastDay; i++) {
                    days.add(i);
                }
                binding.scDay.setAdapter(new ArrayWheelAdapter(days));
                // Clamps a day past the new month end, e.g. 31 March moved to February 2023 gives
                // lastDay 28, so the wheel goes to index 27 and day becomes 28.
                if (day > lastDay) {
                    binding.scDay.setCurrentItem(days.size() - 1);
                    day = lastDay;
                }
            }


            // Pads month and day to two digits, e.g. year 2024, month 3, day 5 gives 2024-03-05,
            // matching sdf and the row text.
            String date = year + "-" + (month > 9 ? month + "" : "0" + month)
                    + "-" + (day > 9 ? day + "" : "0" + day);
            Date d;
            // If parsing fails, the current moment is stored instead of the wheel date.
            try {
                d = sdf.parse(date);
            } catch (ParseException e) {
                d = new Date();
            }
            // Writes into the caller's Calendar in place, so the caller sees the date even before
            // OK is tapped.
            if (isBegDate) {
                begTime.setTime(d);
                binding.tvDateBeg.setText(date);
            } else {
                endTime.setTime(d);
                binding.tvDateEnd.setText(date);
            }
        }
    };
    /**
     * Each list holds its wheel's values in display order, so a wheel position becomes a value by
     * index.
     */
    private List<Integer> years;
    private List<Integer> months;
    private List<Integer> days;
    private List<Integer> hours;

    /**
     * begTime and endTime are the caller's Calendars and are changed in place by the wheels and by
     * showAtLocation, until a show without an end date drops endTime.
     */
    public DateSelectPop(final Context context, final Calendar begTime, final Calendar endTime) {
        super(context);
        mContext = context;
        this.begTime = begTime;
        this.endTime = endTime;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_date_select, null, false);
        binding.btnCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Date e = null;
                // endTime is null after a show without an end date, and then the listener receives
                // null as the end.
                if (DateSelectPop.this.endTime != null) {
                    e = DateSelectPop.this.endTime.getTime();
                }
                getOnSelectedListener().OnClick(DateSelectPop.this.begTime.getTime(), e);
                dismiss();
            }
        });
        binding.rlDateBeg.setOnClickListener(dateSelected);
        binding.rlDateEnd.setOnClickListener(dateSelected);

        //年
        binding.scYear.setCyclic(false);
        binding.scYear.setCurrentItem(0);
        // Converts 20 dp to pixels for this screen, so wheel text keeps its physical size across
        // densities.
        binding.scYear.TEXT_SIZE = dip2px(mContext, 20);
        binding.scYear.addChangingListener(onWheelChangedListener);
        //月
        binding.scMonth.setCyclic(false);
        binding.scMonth.setCurrentItem(0);
        binding.scMonth.TEXT_SIZE = dip2px(mContext, 20);
        binding.scMonth.addChangingListener(onWheelChangedListener);
        //日
        binding.scDay.setCyclic(false);
        binding.scDay.setCurrentItem(0);
        binding.scDay.TEXT_SIZE = dip2px(mContext, 20);
        binding.scDay.addChangingListener(onWheelChangedListener);
        //时
        binding.scHour.setCyclic(false);
        binding.scHour.setCurrentItem(0);
        binding.scHour.TEXT_SIZE = dip2px(mContext, 20);
        binding.scHour.addChangingListener(onWheelChangedListener);

        setContentView(binding.getRoot());
        this.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        this.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        //设置动画
        this.setAnimationStyle(R.style.DoubleDateAnimation);
        // A focusable popup receives key events, including the back key, while it is shown.
        this.setFocusable(true);
    }

    //获取当月最大天数
    private int getMaxDayInThisMonth(int year, int month) {
        if (month == 1 || month == 3 || month == 5 || month == 7 || month == 8 || month == 10 || month == 12) {
            return 31;
        }
        if (month == 4 || month == 6 || month == 9 || month == 11) {
            return 30;
        }
        if ((year % 4 == 0 && year % 100 != 0) || (year % 400 == 0)) {
            return 29;
        }
        return 28;
    }

    //显示所有日期
    public void showAtLocation(View parent, Date begDate, Date endDate) {
        WindowManager.LayoutParams params = ((Activity) mContext).getWindow().getAttributes();
        params.alpha = 0.8f;
        ((Activity) mContext).getWindow().setAttributes(params);
        if (begDate == null) {
            begDate = new Date();
        }
        binding.tvDateBeg.setText(sdf.format(begDate));
        begTime.setTime(begDate);
        // With no end date, endTime is dropped, the end-date row is hidden and the wheels go back
        // to the begin date. A later show with an end date shows the row again and starts a new
        // endTime.
        if (endDate == null) {
            endTime = null;
            binding.rlTimesSelect.setVisibility(View.GONE);
            // Goes through the begin-row click so isBegDate becomes true and the begin row is
            // highlighted while the end row is hidden.
            dateSelected.onClick(binding.rlDateBeg);
        } else {
            binding.rlTimesSelect.setVisibility(View.VISIBLE);
            binding.tvDateEnd.setText(sdf.format(endDate));
            if (endTime == null) {
                endTime = Calendar.getInstance();
            }
            endTime.setTime(endDate);
        }
        // The wheels show whichever row was last selected, so a reopened popup with an end date
        // keeps the end row active if it was chosen before.
        if (isBegDate) {
            showDateToScroll(begTime);
        } else {
            showDateToScroll(endTime);
        }
        super.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Rebuilds all three lists from the given Calendar and moves each wheel to its date; the wheel
     * listener needs these lists to map positions back to values.
     */
    private void showDateToScroll(Calendar calendar) {
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        //显示年
        years = new ArrayList<>();
        // Years run from 1949 to ten past the shown year, so the index is year minus 1949, e.g.
        // 2024 gives 86 entries and index 75.
        for (int i = 1949; i <= year + 10; i++) {
            years.add(i);
        }
        binding.scYear.setAdapter(new ArrayWheelAdapter(years));
        binding.scYear.setCurrentItem(year - 1949); //设置当前年
        //显示月
        months = new ArrayList<Integer>();
        for (int i = 1; i <= 12; i++) {
            months.add(i);
        }
        binding.scMonth.setAdapter(new ArrayWheelAdapter(months));
        // Calendar.MONTH is zero-based, so it is already the index into the 1 to 12 list, e.g.
        // MONTH 2 selects 3.
        binding.scMonth.setCurrentItem(month);
        //显示日
        days = new ArrayList<Integer>();
        // getActualMaximum gives the length of the Calendar's own month, e.g. 29 for February
        // 2024.
        for (int i = 1; i <= calendar.getActualMaximum(Calendar.DATE); i++) {
            days.add(i);
        }
        binding.scDay.setAdapter(new ArrayWheelAdapter(days));
        binding.scDay.setCurrentItem(day - 1);
    }


    //日期选择
    private View.OnClickListener dateSelected = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.equals(binding.rlDateBeg)) {
                binding.rlDateBeg.setBackgroundResource(R.drawable.bg_date_select_on);
                binding.rlDateEnd.setBackgroundResource(R.drawable.bg_date_select_out);
                isBegDate = true;
                DateSelectPop.this.showDateToScroll(begTime);
            }
            if (v.equals(binding.rlDateEnd)) {
                binding.rlDateBeg.setBackgroundResource(R.drawable.bg_date_select_out);
                binding.rlDateEnd.setBackgroundResource(R.drawable.bg_date_select_on);
                isBegDate = false;
                DateSelectPop.this.showDateToScroll(endTime);
            }
        }
    };

    //开始时间和结束时间
    private Calendar begTime;
    private Calendar endTime;

    public OnSelectedListener getOnSelectedListener() {
        return onSelectedListener;
    }

    public void setOnSelectedListener(OnSelectedListener onSelectedListener) {
        this.onSelectedListener = onSelectedListener;
    }

    public interface OnSelectedListener {
        void OnClick(Date begTime, Date endTime);
    }

    /**
     * Restores the full alpha that showAtLocation lowered; the OK and cancel buttons both end
     * here.
     */
    @Override
    public void dismiss() {
        WindowManager.LayoutParams params = ((Activity) mContext).getWindow().getAttributes();
        params.alpha = 1f;
        ((Activity) mContext).getWindow().setAttributes(params);
        super.dismiss();
    }

    /**
     * Adds 0.5 before truncating to round to the nearest pixel, e.g. 20 dp at density 2.625 is
     * 52.5, which becomes 53.
     */
    public int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
