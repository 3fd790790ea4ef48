/*
 * Shows a month calendar of patrol records, with a list of records below it. Moving to another
 * month, by arrow button or horizontal fling, builds a fresh GridView and PatrolDateAdapter for
 * that month offset. It then swaps the grid into the ViewFlipper and calls addTextToTopTextView,
 * which writes the month header and asks the presenter for that month's records. showRecordList
 * fills the shared list and hands it to both adapters. Tapping a day filters list into
 * onclicklist, which is what the RecyclerView displays.
 */
package cn.calnevel.cxlevee.model.danger.activity.patrolhis;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.calnevel.cxlevee.R;
import cn.calnevel.cxlevee.adapter.PatrolDateAdapter;
import cn.calnevel.cxlevee.adapter.PatrolHisAdapter;
import cn.calnevel.cxlevee.base.BaseActivity;
import cn.calnevel.cxlevee.bean.bean.PatrolBean;
import cn.calnevel.cxlevee.bean.dto.HazardPatrolDto;
import cn.calnevel.cxlevee.databinding.ActivityPatrolHisBinding;
import cn.calnevel.cxlevee.utils.DateUtil;
import cn.calnevel.cxlevee.utils.DialogUtil;
import cn.calnevel.cxlevee.view.calendar.SpecialCalendar;
import cn.calnevel.cxlevee.view.pop.DateSelectPop;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@Route(path = "/app/patrolrecordhis")
public class PatrolHisActivity extends BaseActivity<PatrolHisPresenter> implements PatrolHisContract.View {
    private String begTime;
    private String endTime;
    /**
     * Shown year and zero-padded month as "yyyy-MM", rewritten by addTextToTopTextView on every
     * month change.
     */
    private String yearMonth;
    private DateSelectPop dateSelectPop;
    private HazardPatrolDto dto;
    private Date begDate;
    private Date endDate;
    private String gcType = "";
    private String gcTypeStr = "全部";

    /**
     * All records returned for the shown month; the calendar adapter receives this same list
     * object.
     */
    private List<PatrolBean> list;
    /**
     * Subset of list bound to the RecyclerView: the whole month after a load, or one day's records
     * after a tap.
     */
    private List<PatrolBean> onclicklist;
    private PatrolHisAdapter hisAdapter;


    private GestureDetector gestureDetector = null;
    private PatrolDateAdapter calV = null;
    private GridView gridView = null;
    private int year_c = 0;
    private int month_c = 0;
    private int day_c = 0;
    private int day_o = 0;
    private static int jumpMonth = 0;      //每次滑动，增加或减去一个月,默认为0（即显示当前月）
    private static int jumpYear = 0;       //滑动跨越一年，则增加或者减去一年,默认为0(即当前年)
    private SpecialCalendar sc = null;
    private String currentDate = "";
    private int dimenWith = 80;
    private String selectedTime = "";
    private ActivityPatrolHisBinding binding;

    @Override
    protected View loadContentView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.activity_patrol__his, null, false);
        return binding.getRoot();
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        list = new ArrayList<>();
        onclicklist = new ArrayList<>();
        list = new ArrayList<>();
        // The adapter wraps onclicklist itself, so every change to that list must be followed by
        // notifyDataSetChanged.
        hisAdapter = new PatrolHisAdapter(onclicklist);

        binding.recycleView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        binding.recycleView.setAdapter(hisAdapter);
        // Empties the flipper so the grid added in initData is its only child.
        binding.flipper.removeAllViews();
    }

    @Override
    protected void initData() {
        super.initData();

        sc = new SpecialCalendar();
        // Pattern "yyyy-M-d" does not pad, so month 3 is written as "3"; splitting on "-" always
        // yields year, month and day parts.
        currentDate = new SimpleDateFormat("yyyy-M-d").format(new Date());
        year_c = Integer.parseInt(currentDate.split("-")[0]);
        month_c = Integer.parseInt(currentDate.split("-")[1]);
        day_c = Integer.parseInt(currentDate.split("-")[2]);

        day_o = sc.getWeekdayOfMonth(year_c, month_c);

        // Both offsets are static and outlive a finished activity instance, so they are set back
        // to zero to start on today's month.
        jumpMonth = 0;
        jumpYear = 0;

        // Offsets of zero make the adapter show the current month; list is still empty here and is
        // filled later through setPatrolBeans.
        calV = new PatrolDateAdapter(this, this.getResources(), jumpMonth, jumpYear, year_c, month_c, day_c, list);
        addGridView();
        gridView.setAdapter(calV);

        gridView.setHorizontalSpacing(0);
        gridView.setVerticalSpacing(0);
        gridView.setSelector(new ColorDrawable(0));

        // The first grid goes in at index 0; later month switches add at index 1 and then remove
        // index 0.
        binding.flipper.addView(gridView, 0);
        // The grid's touch listener reads gestureDetector only when a touch arrives, so creating
        // it after addGridView is enough.
        gestureDetector = new GestureDetector(this, new MyGestureListener());
        // Sets the header and fires the first record request for the current month.
        addTextToTopTextView(binding.tvCurrentMonth);

    }

    @Override
    protected void initEvents() {
        super.initEvents();
        binding.rlBack.setOnClickListener(v -> finish());
        binding.icFrontPre.setOnClickListener(v -> enterPrevMonth());

        binding.icFrontNext.setOnClickListener(v -> enterNextMonth());

    }


    public PatrolHisActivity() {
    }

    /**
     * Turns a horizontal fling on the grid into a month change.
     */
    private class MyGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // The distance is start x minus end x in pixels: starting at 400 and ending at 250
            // gives 150, above 120, so a leftward swipe moves forward a month. A rightward swipe
            // of more than 120 moves back, and shorter flings are ignored and return false.
            if (e1.getX() - e2.getX() > 120) {
                enterNextMonth();
                return true;
            } else if (e1.getX() - e2.getX() < -120) {
                enterPrevMonth();
                return true;
            }
            return false;
        }
    }

    /**
     * Builds a new seven-column GridView, stores it in the gridView field and clears selectedTime;
     * callers must then attach an adapter and add the grid to the flipper.
     */
    private void addGridView() {
        selectedTime = "";
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
        Display display = this.getWindowManager().getDefaultDisplay();
        int width = display.getWidth();
        int height = display.getHeight();

        gridView = new GridView(this);
        gridView.setNumColumns(7);
        gridView.setColumnWidth(40);
        if (width == 720 && height == 1280) {
            gridView.setColumnWidth(40);
        }

        gridView.setGravity(Gravity.CENTER_VERTICAL);
        gridView.setVerticalSpacing(1);
        gridView.setHorizontalSpacing(1);

        gridView.setSelector(new ColorDrawable(0));
        // Forwarding touches to the detector lets flings on the grid change the month.
        gridView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                return gestureDetector.onTouchEvent(event);
            }
        });

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                int startPosition = calV.getStartPositon();
                int endPosition = calV.getEndPosition();
                // Taps inside the window go to day selection; taps before it go back a month and
                // all others go forward. For example, with startPosition 10, position 2 gives 10 >
                // 9 and moves back, while position 3 gives 10 <= 10 and selects.
                if (startPosition <= position + 7 && position <= endPosition - 7) {
                    String scheduleYear = calV.getShowYear();
                    String scheduleMonth = calV.getShowMonth();
                    // Takes the cell text before the first "." as the day, then pads day and month
                    // to two digits to build "yyyy-MM-dd", for example month 3 day 7 becomes
                    // "-03-07".
                    String scheduleDay = calV.getDateByClickItem(position).split("\\.")[0];
                    if (scheduleDay.length() < 2) {
                        scheduleDay = new StringBuffer().append("0").append(scheduleDay).toString();
                    }
                    if (scheduleMonth.length() < 2) {
                        scheduleMonth = new StringBuffer().append("0").append(scheduleMonth).toString();
                    }
                    selectedTime = scheduleYear + "-" + scheduleMonth + "-" + scheduleDay;
                    // selectedTime only appends, so the previous day's matches are dropped first.
                    onclicklist.clear();
                    selectedTime(selectedTime);
                    calV.setSelectedDate(position);
                } else if (startPosition > position + 7) {
                    enterPrevMonth();
                } else {
                    enterNextMonth();
                }

            }
        });
        gridView.setLayoutParams(params);
    }

    /**
     * Appends to onclicklist every record of list whose start time, formatted "yyyy-MM-dd",
     * contains date. The adapter is refreshed even when date is empty or nothing matches, which
     * then shows an empty list.
     */
    private void selectedTime(String date) {
        if (!TextUtils.isEmpty(date)) {
            if (list != null && list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    String startTime = DateUtil.xdateTostr(list.get(i).getStartTime(), "yyyy-MM-dd");
                    if (startTime.contains(date)) {
                        onclicklist.add(list.get(i));
                    }
                }
            }
        }
        hisAdapter.notifyDataSetChanged();
    }

    private void enterNextMonth() {
        int currentMonth = Integer.parseInt(calV.getShowMonth());
        int currentYear = Integer.parseInt(calV.getShowYear());
        // Moves only when dMonth returns a positive value; a result of 1 also hides the next arrow
        // after this move.
        int nextMonth = DateUtil.dMonth(currentYear, currentMonth);
        //下一个月不能超过今日所在的月份
        if (nextMonth > 0) {
            if (nextMonth == 1) {
                binding.icFrontNext.setVisibility(View.INVISIBLE);
            }
            toNextMonth();
        }

    }

    private void enterPrevMonth() {
        // Going back always brings the next arrow back into view.
        binding.icFrontNext.setVisibility(View.VISIBLE);
        int currentMonth = Integer.parseInt(calV.getShowMonth());
        int currentYear = Integer.parseInt(calV.getShowYear());
        DateUtil.dMonth(currentYear, currentMonth);
        toPrevMonth();
    }

    /**
     * Order matters: addGridView replaces gridView, and calV is replaced before
     * addTextToTopTextView reads the shown month from it. The new grid is added at index 1 and
     * shown, then the old one at index 0 is removed, leaving one child.
     */
    private void toNextMonth() {
        addGridView();
        jumpMonth++;
        calV = new PatrolDateAdapter(this, this.getResources(), jumpMonth, jumpYear, year_c, month_c, day_c, list);
        gridView.setAdapter(calV);
        addTextToTopTextView(binding.tvCurrentMonth);
        binding.flipper.addView(gridView, 1);
        binding.flipper.setInAnimation(AnimationUtils.loadAnimation(this, R.anim.push_left_in));
        binding.flipper.setOutAnimation(AnimationUtils.loadAnimation(this, R.anim.push_left_out));
        binding.flipper.showNext();
        binding.flipper.removeViewAt(0);
    }


    /**
     * Mirror of toNextMonth, one month back, with right-push animations and showPrevious.
     */
    private void toPrevMonth() {
        addGridView();
        jumpMonth--;
        calV = new PatrolDateAdapter(this, this.getResources(), jumpMonth, jumpYear, year_c, month_c, day_c, list);
        gridView.setAdapter(calV);
        addTextToTopTextView(binding.tvCurrentMonth);
        binding.flipper.addView(gridView, 1);
        binding.flipper.setInAnimation(AnimationUtils.loadAnimation(this, R.anim.push_right_in));
        binding.flipper.setOutAnimation(AnimationUtils.loadAnimation(this, R.anim.push_right_out));
        binding.flipper.showPrevious();
        binding.flipper.removeViewAt(0);
    }

    /**
     * Writes the header, then sets the query range from the first to the last day of the shown
     * month and starts a request under a loading dialog. For year Y and month 3, begTime is
     * "Y-03-01" and endTime is "Y-03-" followed by the last day given by
     * DateUtil.strLastDayOfMonth.
     */
    public void addTextToTopTextView(TextView view) {
        StringBuffer textDate = new StringBuffer();
        String thisMonth = calV.getShowMonth();
        if (thisMonth.length() < 2) {
            thisMonth = "0" + thisMonth;
        }
        view.setText(textDate.append(calV.getShowYear()).append("年").append(thisMonth).append("月").append("\t"));
        yearMonth = calV.getShowYear() + "-" + thisMonth;
        mPresenter.setBegTime(yearMonth + "-01");
        mPresenter.setEndTime(yearMonth + "-" + DateUtil.strLastDayOfMonth(Integer.parseInt(calV.getShowYear()), Integer.parseInt(thisMonth)));
        // The presenter closes this dialog in both onNext and onError.
        DialogUtil.showLoading(context, "加载中...");
        mPresenter.getRecordList();
    }

    @Override
    public void showRecordList(HazardPatrolDto result) {
        // Both lists are cleared first, so a failed or empty response leaves the calendar and the
        // list with no records.
        list.clear();
        onclicklist.clear();
        if(result.isSuccess()){
            if (result.getData() != null && result.getData().size() > 0) {
                list.addAll(result.getData());
            }
        }else {
            toast(TextUtils.isEmpty(result.getErrorMsg())? "网络繁忙":result.getErrorMsg());
        }
        // After a load the list below shows the whole month until a day is tapped.
        onclicklist.addAll(list);
        // Hands the same list to the calendar adapter so it can mark days that have records.
        calV.setPatrolBeans(list);
        hisAdapter.notifyDataSetChanged();
    }

    @Override
    public void error(String message) {

    }
}
