/*
 * Builds a 42-cell month grid for a GridView and marks the days that have patrols. The full
 * constructor first runs the no-argument one to split today's system date. It then turns the month
 * offset into a target year and month, and getCalendar and getweek fill dayNumber with "day.lunar"
 * strings for the trailing days of the previous month, the target month and the leading days of
 * the next month. getView reads dayNumber, patrolBeans, calSelected and nowday/nowmonth to style
 * each cell. setPatrolBeans and setSelectedDate update state and redraw. sc and lc are set only by
 * the full constructor, so the no-argument constructor alone cannot build a grid.
 */
package cn.calnevel.cxlevee.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import cn.calnevel.cxlevee.R;
import cn.calnevel.cxlevee.bean.bean.PatrolBean;
import cn.calnevel.cxlevee.databinding.ItemGridDatePatrolBinding;
import cn.calnevel.cxlevee.utils.DateUtil;
import cn.calnevel.cxlevee.view.calendar.LunarCalendar;
import cn.calnevel.cxlevee.view.calendar.SpecialCalendar;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/*
 *  功能：日期适配器;
 */
public class PatrolDateAdapter extends BaseAdapter {
    private boolean isLeapyear            = false;    //是否为闰年
    private int     daysOfMonth           = 0;        //某月的天数
    private int     dayOfWeek             = 0;        //某月第一天是星期几
    private int     lastDaysOfMonth       = 0;        //上一个月的总天数
    private String[]        dayNumber     = new String[42];    //一个gridview中的日期存入此数组中
    private SpecialCalendar sc            = null;
    private LunarCalendar   lc            = null;
    private Resources       res           = null;
    private Drawable        drawable      = null;
    private String          currentYear   = "";
    private String          currentMonth  = "";
    private String          currentDay    = "";
    /**
     * The M and d patterns give no zero padding, so sys_month and sys_day match
     * String.valueOf(month) and the unpadded day strings in getweek.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-M-d");
    /**
     * Set by getweek to the cell index of the system date when the shown month is the current one.
     * Otherwise it stays -1.
     */
    private int          currentFlag = -1;        //用于标记当天
    private int[]        schDateTagFlag = null;
    private String       showYear = "";
    private String       showMonth = "";
    private String       animalsYear = "";
    private String       leapMonth = "";            //闰哪一个月
    private String       cyclical = "";            //天干地支
    //系统当前时间
    private String       sysDate = "";
    private String       sys_year = "";
    private String       sys_month = "";
    private String       sys_day = "";

    /**
     * 88 lies outside the 42 cell indices, so no cell is styled as selected until setSelectedDate
     * is called.
     */
    private int      calSelected  = 88;
    private Context  context;
    private int      nowday;
    private int      nowmonth;
    private boolean cisBlue    = true;
    private ItemGridDatePatrolBinding binding;
    private List<PatrolBean> patrolBeans;

    /**
     * Must be non-null before the grid draws: getView iterates over it for every cell of the shown
     * month.
     */
    public void setPatrolBeans(List<PatrolBean> patrolBeans) {

        this.patrolBeans = patrolBeans;
        notifyDataSetChanged();
    }

    public void setSelectedDate(int calSelected) {

        this.calSelected = calSelected;
        notifyDataSetChanged();
    }

    public PatrolDateAdapter() {

        Date   date = new Date();
        sysDate = sdf.format(date);  //当期日期
        sys_year = sysDate.split("-")[0];
        sys_month = sysDate.split("-")[1];
        sys_day = sysDate.split("-")[2];
    }

    public PatrolDateAdapter(Context context, Resources resources, int jumpMonth, int jumpYear, int year_c, int month_c, int day_c, List<PatrolBean> patrolBeans) {

        // Must come first, so that sys_year, sys_month and sys_day are ready before getweek
        // compares them.
        this();
        this.context = context;
        sc = new SpecialCalendar();
        lc = new LunarCalendar();
        this.nowday = day_c;
        this.nowmonth = month_c;
        this.res = context.getResources();
        this.patrolBeans = patrolBeans;
        int stepYear;
        // Adds the month offset and normalises it into a 1..12 month with a carried year. Example:
        // month 11 with jumpMonth 1 gives 12, which takes the %12==0 branch and yields December of
        // the same year. Month 12 with jumpMonth 1 gives 13, which yields January of the next
        // year.
        int stepMonth = month_c + jumpMonth;
        if (stepMonth > 0) {
            if (stepMonth % 12 == 0) {
                stepYear = year_c + stepMonth / 12 - 1;
                stepMonth = 12;
            } else {
                stepYear = year_c + stepMonth / 12;
                stepMonth = stepMonth % 12;
            }
        } else {
            // Zero and negative sums borrow a year. Example: month 3 with jumpMonth -5 gives -2,
            // so stepYear is year_c-1 and stepMonth is -2%12+12 = 10. With jumpMonth -15 the sum
            // is -12, so stepYear is year_c-2 and the month is 12.
            stepYear = year_c - 1 + stepMonth / 12;
            stepMonth = stepMonth % 12 + 12;
            if (stepMonth % 12 == 0) {
            }
        }
        currentYear = String.valueOf(stepYear);  //得到当前的年份
        currentMonth = String.valueOf(stepMonth);  //得到本月
        currentDay = String.valueOf(day_c);  //得到当前日期是哪天
        // Fills the date fields and dayNumber for the target month. sc and lc must already be
        // created, as they are just above.
        getCalendar(Integer.parseInt(currentYear), Integer.parseInt(currentMonth));
    }

    @Override
    public int getCount() {

        return dayNumber.length;
    }

    @Override
    public Object getItem(int position) {

        return position;
    }

    @Override
    public long getItemId(int position) {

        return position;
    }

    // 得到一个月的日历的gridview的布局
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A new binding is inflated for every call and stored in the binding field, which
        // therefore always holds the cell drawn last.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_grid_date_patrol, null, false);
        binding.appImgSet.setVisibility(View.GONE);
        binding.appImgState.setVisibility(View.GONE);

        // Each dayNumber entry is "day.lunar", so the part before the dot is the Gregorian day
        // number shown.
        String[] dayParts = dayNumber[position].split("\\.");
        String day = dayParts[0];
        binding.tvDay.setText(day);
        binding.tvDay.setTextColor(0xff999999);
        String year = currentYear;
        String month = currentMonth;
        int currentMonthInt = Integer.parseInt(month);

        // Only cells of the target month, indices dayOfWeek up to dayOfWeek+daysOfMonth-1, get
        // patrol and selection styling. Cells of the neighbouring months keep grey text and both
        // images hidden.
        if (position < daysOfMonth + dayOfWeek && position >= dayOfWeek) {
            String paddedDay = day;
            String paddedMonth = month;
            // Pads to two digits so the key matches the yyyy-MM-dd text of each patrol's start
            // time. Day "5" of month "3" becomes year + "-03-05".
            if (day.length() < 2) {
                paddedDay = "0" + paddedDay;
            }
            if (month.length() < 2) {
                paddedMonth = "0" + paddedMonth;
            }
            boolean isContain = false;
            for (PatrolBean p : patrolBeans) {
                if (DateUtil.xdateTostr(p.getStartTime(), "yyyy-MM-dd").contains(year + "-" + paddedMonth + "-" + paddedDay)) {
                    isContain = true;
                }
            }
            if (isContain) {
                binding.appImgState.setVisibility(View.VISIBLE);
            } else {
                binding.appImgSet.setVisibility(View.INVISIBLE);
            }
            // A day after nowday in a month equal to nowmonth keeps its grey text and cannot show
            // as selected. Every other day gets black text, and white text with appImgSet when it
            // is the selected cell.
            if (Integer.parseInt(paddedDay) > nowday && Integer.parseInt(paddedMonth) == nowmonth) {
                drawable = res.getDrawable(R.color.white);
                binding.llRoot.setBackgroundDrawable(drawable);
            } else {
                drawable = res.getDrawable(R.color.white);
                binding.llRoot.setBackgroundDrawable(drawable);
                binding.tvDay.setTextColor(0xff000000);
                binding.appImgSet.setVisibility(View.INVISIBLE);
                if (calSelected == position) {
                    binding.tvDay.setTextColor(Color.WHITE);
                    binding.appImgSet.setVisibility(View.VISIBLE);
                }
            }
        }
        return binding.getRoot();
    }

    public void getCalendar(int year_c, int month_c) {

        // Computes the month length, the first day's weekday and the previous month's length,
        // which getweek uses to lay out the 42 cells.
        isLeapyear = sc.isLeapYear(year_c);              //是否为闰年
        daysOfMonth = sc.getDaysOfMonth(isLeapyear, month_c);  //某月的总天数
        dayOfWeek = sc.getWeekdayOfMonth(year_c, month_c);      //某月第一天为星期几
        lastDaysOfMonth = sc.getDaysOfMonth(isLeapyear, month_c - 1);  //上一个月的总天数
        getweek(year_c, month_c);
    }

    /*
     * 将一个月中的每一天的值添加入数组dayNuber中 
     */
    private void getweek(int year, int month) {

        int j = 1;
        String lunarDay = "";

        // Example: if the previous month has 30 days and dayOfWeek is 3, cells 0 to 2 hold 28, 29
        // and 30. Cell 3 holds day 1 of the month, and counting restarts at 1 after the last day.
        for (int i = 0; i < dayNumber.length; i++) {
            if (i < dayOfWeek) {  //前一个月
                int temp = lastDaysOfMonth - dayOfWeek + 1;
                lunarDay = lc.getLunarDate(year, month - 1, temp + i, false);
                dayNumber[i] = (temp + i) + "." + lunarDay;
            } else if (i < daysOfMonth + dayOfWeek) {   //本月
                String day = String.valueOf(i - dayOfWeek + 1);  //得到的日期
                lunarDay = lc.getLunarDate(year, month, i - dayOfWeek + 1, false);
                dayNumber[i] = (i - dayOfWeek + 1) + "." + lunarDay;
                //对于当前月才去标记当前日期
                if (sys_year.equals(String.valueOf(year)) && sys_month.equals(String.valueOf(month)) && sys_day.equals(day)) {
                    currentFlag = i;
                }
                // These setters run once per day of the target month with the same values. This
                // leaves the year, month, zodiac year, leap month and cyclical name readable after
                // the grid is built.
                setShowYear(String.valueOf(year));
                setShowMonth(String.valueOf(month));
                setAnimalsYear(lc.animalsYear(year));
                // A leapMonth of 0 from the lunar calendar is stored as an empty string.
                setLeapMonth(lc.leapMonth == 0 ? "" : String.valueOf(lc.leapMonth));
                setCyclical(lc.cyclical(year));
            } else {   //下一个月
                lunarDay = lc.getLunarDate(year, month + 1, j, false);
                dayNumber[i] = (j) + "." + lunarDay;
                j++;
            }
        }
        String allDays = "";
        for (int i = 0; i < dayNumber.length; i++) {
            allDays = allDays + dayNumber[i] + ":";
        }
    }

    /**
     * 点击每一个item时返回item中的日期
     */
    public String getDateByClickItem(int position) {

        // Returns the raw "day.lunar" string, which may belong to the previous or the next month
        // when the position lies outside the target month.
        return dayNumber[position];
    }

    /**
     * 在点击gridView时，得到这个月中第一天的位置
     */
    public int getStartPositon() {

        // Adds 7 to the first day's cell index. Example: dayOfWeek 3 gives 10.
        return dayOfWeek + 7;
    }

    /**
     * 在点击gridView时，得到这个月中最后一天的位置
     */
    public int getEndPosition() {

        // Example: dayOfWeek 3 and a 31-day month give 3+31+7-1 = 40.
        return (dayOfWeek + daysOfMonth + 7) - 1;
    }

    public String getShowYear() {

        return showYear;
    }

    public void setShowYear(String showYear) {

        this.showYear = showYear;
    }

    public String getShowMonth() {

        return showMonth;
    }

    public void setShowMonth(String showMonth) {

        this.showMonth = showMonth;
    }

    public String getAnimalsYear() {

        return animalsYear;
    }

    public void setAnimalsYear(String animalsYear) {

        this.animalsYear = animalsYear;
    }

    public String getLeapMonth() {

        return leapMonth;
    }

    public void setLeapMonth(String leapMonth) {

        this.leapMonth = leapMonth;
    }

    public String getCyclical() {

        return cyclical;
    }

    public void setCyclical(String cyclical) {

        this.cyclical = cyclical;
    }

}
