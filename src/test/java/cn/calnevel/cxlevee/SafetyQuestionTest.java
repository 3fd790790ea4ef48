package cn.calnevel.cxlevee;

import static cn.calnevel.cxlevee.SafetyData.column;
import static cn.calnevel.cxlevee.SafetyData.questions;
import static cn.calnevel.cxlevee.SafetyData.rows;
import static cn.calnevel.cxlevee.TestSupport.app;
import static cn.calnevel.cxlevee.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.calnevel.base.component.RxBus;
import cn.calnevel.cxlevee.event.NewQuestionEvent;
import cn.calnevel.cxlevee.event.QuestionDateEvent;
import cn.calnevel.cxlevee.model.main.safetyWeb.WebActivity;
import cn.calnevel.cxlevee.model.safety.activity.newTask.NewTaskActivity;
import cn.calnevel.cxlevee.model.safety.activity.safety.SafetyActivity;
import cn.calnevel.cxlevee.model.safety.fragment.safetyQuestion.SafetyQuestionFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;

/**
 * S1–S5: the safety home (/app/safety, opened by the portal's router message), the problem list
 * with its counts, paging and filters, the detail page, deleting and the feedback date.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
public class SafetyQuestionTest {

    @After
    public void tearDown() {
        // Runs after every test, so dialogs and opened screens cannot answer the next test's
        // events.
        SafetyData.closeAll();
    }

    @Test
    public void safetyHomeShowsProblemAndTaskTabsAndItsButtonOpensNewTask() {
        SafetyActivity safety = TestSupport.openSafety(SafetyData.logIn("sg01", "sg123456"));
        ViewPager pager = safety.findViewById(R.id.vp_content);
        // The pager has exactly two pages, problems first and tasks second; the right tab must
        // switch it to page 1.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("问题", pager.getAdapter().getPageTitle(0));
        assertEquals("任务", pager.getAdapter().getPageTitle(1));
        safety.findViewById(R.id.tab_right).performClick();
        assertEquals(1, pager.getCurrentItem());

        // Location permissions are granted before the bottom button is tapped, which must then
        // start the new-task screen.
        shadowOf(app()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        safety.findViewById(R.id.bottom).performClick();
        assertNotNull(SafetyData.started(NewTaskActivity.class));
    }

    @Test
    public void problemListShowsLabelsAndCountsPagesOnScrollAndReloadsOnNewQuestionEvent() {
        // The first login lets SafetyData create data as sg01; the second opens the home with
        // these problems already stored.
        SafetyData.logIn("sg01", "sg123456");
        String task = SafetyData.task("1");
        // 22 problems dated 2090-01-01 to 2090-01-22, zero-padded so text order matches date
        // order; two more than the first page of 20.
        for (int i = 1; i <= 22; i++) {
            SafetyData.problem(task, "0", "1", "11", "2090-01-" + (i < 10 ? "0" + i : i));
        }
        SafetyActivity safety = TestSupport.openSafety(SafetyData.logIn("sg01", "sg123456"));
        SafetyQuestionFragment f = questions(safety);
        // The first page must hold 20 rows, newest date first, with type and status shown as
        // labels, not codes.
        TestSupport.waitUntil(() -> column(f, R.id.tv_type).contains("质量问题"));
        assertEquals(20, rows(f).size());
        assertEquals("2090-01-22", column(f, R.id.tv_day).get(0));
        assertEquals("待整改", column(f, R.id.tv_state).get(0));
        // The counts are compared with what the same statistics endpoints return, so they hold
        // whatever other problems the backend already has.
        String total = SafetyData.api().getSafetyPatrolProblemStatistics(null).blockingFirst().getData().getProblemNum();
        assertEquals(total, text(f, R.id.tv_question_num));
        assertEquals(SafetyData.api().getSafetyPatrolProblemPostponeStatistics(null).blockingFirst().getData(), text(f, R.id.tv_time_out));

        RecyclerView rv = f.getView().findViewById(R.id.rv_task);
        // Scrolling to the last row of the first page makes the list load the next; the looper is
        // idled in 100 ms steps so the scroll and load callbacks run.
        rv.smoothScrollToPosition(19);

        TestSupport.waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return rows(f).size() > 20;
        });
        // The oldest date is only on the second page; a NewQuestionEvent must reload from page
        // one, giving 20 rows with no date repeated.
        assertTrue(column(f, R.id.tv_day).contains("2090-01-01"));
        RxBus.getDefault().post(new NewQuestionEvent());
        TestSupport.waitUntil(() -> rows(f).size() == 20);
        assertEquals(20, new HashSet<>(column(f, R.id.tv_day)).size());
    }

    @Test
    public void rowsAnsweredBeforeTheirDictionariesShowTheLabelsOnceTheseArrive() throws Exception {
        SafetyData.logIn("sg01", "sg123456");
        // One problem whose type and status labels depend on the dictionary requests.
        SafetyData.problem(SafetyData.task("1"), "1", "0", "11", "2096-01-01");
        String backend = TestSupport.backend();
        CountDownLatch dictionaries = new CountDownLatch(1);
        // holdBack forwards to the backend but stalls answers under api/dict_val/ until the latch
        // opens, so the list answers before its labels.
        HttpServer slow = holdBack("api/dict_val/", backend, dictionaries);
        System.setProperty("cxlevee.backend", "http://127.0.0.1:" + slow.getAddress().getPort() + "/");
        try {
            SafetyQuestionFragment f = questions(TestSupport.openSafety(SafetyData.logIn("sg01", "sg123456")));
            RecyclerView rv = f.getView().findViewById(R.id.rv_task);
            // While the dictionaries are held, the row is laid out with an empty type text.
            TestSupport.waitUntil(() -> shown(rv, "2096-01-01", R.id.tv_type) != null);
            assertEquals("", shown(rv, "2096-01-01", R.id.tv_type));
            // Releasing the latch lets the held dictionary answers through; the shown row must
            // then be redrawn with both labels.
            dictionaries.countDown();
            // The type and status dictionaries are two requests that may answer in either order.
            TestSupport.waitUntil(() -> "安全问题".equals(shown(rv, "2096-01-01", R.id.tv_type))
                    && "待接收".equals(shown(rv, "2096-01-01", R.id.tv_state)));
        } finally {
            // Counting down again does nothing once released but frees held proxy threads if the
            // test failed early; the property is restored and the proxy stopped at once.
            dictionaries.countDown();
            System.setProperty("cxlevee.backend", backend);
            slow.stop(0);
        }
    }

    @Test
    public void filtersChangeTheRequestAndTheListAndTappingAgainClearsThem() {
        // Data for two users: sg01's problem in section 1, and jl01's two in section 2, one dated
        // 2001 and so overdue, one in the future; the list is then opened as jl01.
        SafetyData.logIn("sg01", "sg123456");
        SafetyData.problem(SafetyData.task("1"), "0", "1", "11", "2091-01-01");
        SafetyData.logIn("jl01", "jl123456");
        String task2 = SafetyData.task("2");
        SafetyData.problem(task2, "1", "1", "16", "2001-01-02");
        SafetyData.problem(task2, "1", "0", "16", "2091-01-03");
        SafetyQuestionFragment f = questions(TestSupport.openSafety(SafetyData.logIn("jl01", "jl123456")));
        TestSupport.waitUntil(() -> column(f, R.id.tv_day).contains("2091-01-03"));

        // Picking a section keeps only its rows; the sort toggle reverses the date order and a
        // second tap restores it, and picking the same section again clears the filter and the
        // label.
        pick(f, R.id.r_select_1, "二标段");
        TestSupport.waitUntil(() -> !column(f, R.id.tv_day).contains("2091-01-01"));
        assertEquals("二标段", text(f, R.id.tv_select_1));
        assertTrue(column(f, R.id.tv_where).stream().allMatch("海塘安澜工程二标段"::equals));
        List<String> desc = column(f, R.id.tv_day);
        List<String> asc = new ArrayList<>(desc);
        Collections.reverse(asc);
        f.getView().findViewById(R.id.r_select_4).performClick();
        TestSupport.waitUntil(() -> column(f, R.id.tv_day).equals(asc));
        f.getView().findViewById(R.id.r_select_4).performClick();
        TestSupport.waitUntil(() -> column(f, R.id.tv_day).equals(desc));
        pick(f, R.id.r_select_1, "二标段");
        TestSupport.waitUntil(() -> column(f, R.id.tv_day).contains("2091-01-01"));
        assertEquals("标段选择", text(f, R.id.tv_select_1));

        // The type and status filters work alike: a pick narrows the rows, the same pick again
        // clears it and the label goes back to its default text.
        pick(f, R.id.r_select_2, "安全问题");
        TestSupport.waitUntil(() -> column(f, R.id.tv_type).stream().allMatch("安全问题"::equals));
        assertTrue(column(f, R.id.tv_day).contains("2091-01-03"));
        pick(f, R.id.r_select_2, "安全问题");
        TestSupport.waitUntil(() -> column(f, R.id.tv_type).contains("质量问题"));
        assertEquals("问题类型", text(f, R.id.tv_select_2));

        pick(f, R.id.r_select_3, "待整改");
        TestSupport.waitUntil(() -> column(f, R.id.tv_state).stream().allMatch("待整改"::equals));
        assertTrue(column(f, R.id.tv_day).contains("2001-01-02"));
        pick(f, R.id.r_select_3, "待整改");
        TestSupport.waitUntil(() -> column(f, R.id.tv_state).contains("待接收"));
        assertEquals("问题状态", text(f, R.id.tv_select_3));

        // The overdue toggle must keep only dates before today, compared as ISO text, which orders
        // like the dates themselves.
        String today = LocalDate.now().toString();
        f.getView().findViewById(R.id.time_out).performClick();
        TestSupport.waitUntil(() -> column(f, R.id.tv_day).stream().allMatch(d -> d.compareTo(today) < 0));
        assertTrue(column(f, R.id.tv_day).contains("2001-01-02"));
        f.getView().findViewById(R.id.time_out).performClick();
        TestSupport.waitUntil(() -> column(f, R.id.tv_day).contains("2091-01-03"));
        // The about-me filter drops sg01's problem and keeps both of jl01's.
        f.getView().findViewById(R.id.about).performClick();
        TestSupport.waitUntil(() -> !column(f, R.id.tv_day).contains("2091-01-01") && column(f, R.id.tv_day).contains("2091-01-03"));
        assertEquals("关于我的", text(f, R.id.tv_about));
        assertTrue(column(f, R.id.tv_day).containsAll(List.of("2091-01-03", "2001-01-02")));
    }

    @Test
    public void tappingAProblemOpensItsDetailPage() {
        SafetyData.logIn("sg01", "sg123456");
        // The id returned on creation must appear in the url extra of the web screen that tapping
        // the row starts.
        int id = SafetyData.problem(SafetyData.task("1"), "1", "0", "11", "2092-01-01").getId();
        SafetyQuestionFragment f = questions(TestSupport.openSafety(SafetyData.logIn("sg01", "sg123456")));
        TestSupport.waitUntil(() -> SafetyData.row(f, "2092-01-01") != null);
        SafetyData.row(f, "2092-01-01").performClick();
        Intent web = SafetyData.started(WebActivity.class);
        assertEquals("https://portal.example:10443/tx/phone.html#/questionInfo?id=" + id, web.getStringExtra("url"));
    }

    @Test
    public void longPressDeletesOnlyProblemsOfTasksTheUserOrganises() {
        // jl01 creates one problem and sg01 another; as sg01, long-pressing jl01's row must show
        // no new dialog, while sg01's own row asks, is removed and a toast confirms.
        SafetyData.logIn("jl01", "jl123456");
        SafetyData.problem(SafetyData.task("1"), "1", "0", "11", "2093-01-01");
        SafetyData.logIn("sg01", "sg123456");
        SafetyData.problem(SafetyData.task("1"), "1", "0", "11", "2093-01-02");
        SafetyQuestionFragment f = questions(TestSupport.openSafety(SafetyData.logIn("sg01", "sg123456")));
        TestSupport.waitUntil(() -> column(f, R.id.tv_day).contains("2093-01-01"));

        Dialog before = ShadowDialog.getLatestDialog();
        SafetyData.row(f, "2093-01-01").performLongClick();
        assertSame(before, ShadowDialog.getLatestDialog());
        SafetyData.row(f, "2093-01-02").performLongClick();
        SafetyData.inDialog("是否删除当前问题");
        SafetyData.tap(SafetyData.inDialog("确定"));
        TestSupport.waitUntil(() -> !column(f, R.id.tv_day).contains("2093-01-02"));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(column(f, R.id.tv_day).contains("2093-01-01"));
    }

    @Test
    public void deleteAnsweredWithAnotherCodeShowsNothingAndKeepsTheList() {
        SafetyData.logIn("sg01", "sg123456");
        int id = SafetyData.problem(SafetyData.task("1"), "1", "0", "11", "2094-01-01").getId();
        SafetyQuestionFragment f = questions(TestSupport.openSafety(SafetyData.logIn("sg01", "sg123456")));
        TestSupport.waitUntil(() -> SafetyData.row(f, "2094-01-01") != null);
        // Removed elsewhere meanwhile, so the screen's own removal is answered {"code":404}.
        assertEquals(200, SafetyData.api().delSafetyPatrolProblem(String.valueOf(id)).blockingFirst().getCode());

        // The screen's own delete now gets a non-200 answer; after two seconds no toast may have
        // shown and the row must still be listed.
        SafetyData.row(f, "2094-01-01").performLongClick();
        SafetyData.tap(SafetyData.inDialog("确定"));
        // waitUntil only polls, so this deadline gives the delete answer time to arrive and be
        // handled.
        long end = System.currentTimeMillis() + 2000;
        TestSupport.waitUntil(() -> System.currentTimeMillis() > end);
        assertNull(ShadowToast.getTextOfLatestToast());
        assertNotNull(SafetyData.row(f, "2094-01-01"));
    }

    @Test
    public void questionDateEventSetsANewFeedbackDateFromTodayOn() {
        SafetyData.logIn("sg01", "sg123456");
        int id = SafetyData.problem(SafetyData.task("1"), "1", "0", "11", "2095-01-01").getId();
        SafetyQuestionFragment f = questions(TestSupport.openSafety(SafetyData.logIn("sg01", "sg123456")));
        TestSupport.waitUntil(() -> SafetyData.row(f, "2095-01-01") != null);

        // Posting the event with the problem's id opens a dialog titled by the event; its date
        // entry opens a picker whose minimum must be today.
        QuestionDateEvent event = new QuestionDateEvent();
        event.setId(id);
        event.setTitle("问题反馈");
        RxBus.getDefault().post(event);
        SafetyData.inDialog("问题反馈");
        SafetyData.tap(SafetyData.inDialog("修改反馈日期"));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        LocalDate today = LocalDate.now();
        // getMinDate gives epoch millis, converted in the system zone so it compares as a date.
        assertEquals(today, Instant.ofEpochMilli(picker.getDatePicker().getMinDate()).atZone(ZoneId.systemDefault()).toLocalDate());
        // Nine days ahead, set with a zero-based month; confirming must replace the row's old date
        // with it.
        LocalDate later = today.plusDays(9);
        picker.getDatePicker().updateDate(later.getYear(), later.getMonthValue() - 1, later.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.waitUntil(() -> column(f, R.id.tv_day).contains(later.toString()));
        assertNull(SafetyData.row(f, "2095-01-01"));
    }

    /** A text of the laid-out row whose feedback date is the given one, as shown; null when no such row is shown. */
    private static String shown(RecyclerView rv, String feedBackDate, int id) {
        // Searches only rows the RecyclerView has laid out, unlike SafetyData.rows, so it sees
        // what is actually displayed.
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            TextView day = row.findViewById(R.id.tv_day);
            if (day != null && feedBackDate.contentEquals(day.getText())) {
                return ((TextView) row.findViewById(id)).getText().toString();
            }
        }
        return null;
    }

    /**
     * A slow network in front of the backend stand-in: passes every request on, and holds back
     * the answers to paths under the given one until the latch is released.
     */
    private static HttpServer holdBack(String path, String backend, CountDownLatch release) throws IOException {
        // Port 0 takes any free port; the cached pool lets a held request wait without blocking
        // the others.
        HttpServer proxy = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        proxy.setExecutor(Executors.newCachedThreadPool());
        proxy.createContext("/", ex -> {
            // The request uri without its leading slash is appended to the backend base, which
            // ends in a slash.
            HttpURLConnection c = (HttpURLConnection) new URL(backend + ex.getRequestURI().toString().substring(1)).openConnection();
            c.setRequestMethod(ex.getRequestMethod());
            // Only these two headers are forwarded to the backend.
            for (String header : new String[]{"Authorization", "Content-Type"}) {
                if (ex.getRequestHeaders().containsKey(header)) {
                    c.setRequestProperty(header, ex.getRequestHeaders().getFirst(header));
                }
            }
            // Only a non-empty request body is written to the connection.
            byte[] body = ex.getRequestBody().readAllBytes();
            if (body.length > 0) {
                c.setDoOutput(true);
                c.getOutputStream().write(body);
            }
            int status = c.getResponseCode();
            // Statuses of 400 and up are read from the error stream, since getInputStream throws
            // for them.
            byte[] answer = (status < 400 ? c.getInputStream() : c.getErrorStream()).readAllBytes();
            // The answer is fetched first and only its delivery is held, so the backend handles
            // the request straight away.
            if (ex.getRequestURI().getPath().contains(path)) {
                try {
                    release.await();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
            // The backend's status, content type and bytes are passed on unchanged.
            ex.getResponseHeaders().set("Content-Type", c.getContentType());
            ex.sendResponseHeaders(status, answer.length);
            ex.getResponseBody().write(answer);
            ex.close();
        });
        proxy.start();
        return proxy;
    }

    /** Opens a filter's drop-down and taps one of its entries. */
    private static void pick(SafetyQuestionFragment f, int select, String entry) {
        // Clicking the filter shows a popup; the latest popup is polled until the entry's text
        // appears, and tap then clicks the nearest clickable view at or above it.
        f.getView().findViewById(select).performClick();
        PopupWindow popup = shadowOf(app()).getLatestPopupWindow();
        TestSupport.waitUntil(() -> TestSupport.findText(popup.getContentView(), entry) != null);
        SafetyData.tap(TestSupport.findText(popup.getContentView(), entry));
    }
}
