/*
 * Robolectric tests drive the safety module's task tab, its new-task form and the task screen, and
 * check both the views and the records stored through SafetyData's API client. Most tests log in,
 * seed tasks whose names start with a nanoTime-based tag, open the safety home, switch to the task
 * tab and wait until mine() sees their rows. names() binds every adapter position into a fresh
 * holder, so checks do not depend on which rows are laid out. seed, end and problem write fixed
 * begin and end times, a fixed distance and one problem, which later assertions read back as known
 * values. The class runs on a 400x4000dp screen, and one test overrides that to 320dp tall.
 */
package cn.calnevel.cxlevee;

import static cn.calnevel.cxlevee.TestSupport.app;
import static cn.calnevel.cxlevee.TestSupport.fix;
import static cn.calnevel.cxlevee.TestSupport.openSafety;
import static cn.calnevel.cxlevee.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.calnevel.base.component.RxBus;
import cn.calnevel.cxlevee.base.map.CoordTransformUtil;
import cn.calnevel.cxlevee.bean.bean.LineGeoBean;
import cn.calnevel.cxlevee.bean.dto.SafetyPatrolTaskDto;
import cn.calnevel.cxlevee.bean.query.NewSafetyQuestionQuery;
import cn.calnevel.cxlevee.bean.query.NewSafetyTaskQuery;
import cn.calnevel.cxlevee.bean.query.SafetyTaskUpQuery;
import cn.calnevel.cxlevee.event.TaskUpEvent;
import cn.calnevel.cxlevee.model.safety.activity.newQuestion.NewQuestionActivity;
import cn.calnevel.cxlevee.model.safety.activity.newTask.NewTaskActivity;
import cn.calnevel.cxlevee.model.safety.activity.safety.SafetyActivity;
import cn.calnevel.cxlevee.model.safety.activity.task.SafetyTaskActivity;
import cn.calnevel.cxlevee.model.safety.fragment.safetyTask.SafetyTaskFragment;
import cn.calnevel.cxlevee.utils.ScreenUtils;

import com.esri.android.map.GraphicsLayer;
import com.esri.android.map.Layer;
import com.esri.android.map.MapView;
import com.esri.core.geometry.Polyline;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** S6-S11: the 任务 tab of the safety module, creating, running and viewing a patrol task. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp")
public class SafetyTaskTest {

    /**
     * JUnit runs this after every test, whether the test passed or failed.
     */
    @After
    public void tearDown() {
        TestSupport.resetRouter();
    }

    @Test
    public void browseTasksWithTheCalendarCounts() {
        // The nanoTime prefix makes the names unique, so mine() can pick this test's rows out of
        // whatever else the list shows.
        String t = "B" + System.nanoTime();
        Intent home = TestSupport.logIn("fr01", "fr123456");
        // Twenty tasks fill the first page, so the task tagged t alone appears only after the
        // second page loads.
        for (int i = 0; i < 20; i++) {
            seed(t + "p" + i, "1", "DAILY", today(), "jl01", "", true);
        }
        seed(t, "1", "SPECIAL", today(), "fr01", "jl01,sg01", true);
        SafetyTaskFragment f = taskTab(openSafety(home));
        // mine() counts both the twenty p-tasks and t, since all of their names start with t.
        TestSupport.waitUntil(() -> mine(f, t).size() == 20);
        // Exactly 20 adapter items means the first request returned one page of 20 and nothing
        // more.
        assertEquals(20, rows(f).getAdapter().getItemCount());
        // An upward drag to the end of the list loads the next page, which brings the total to 21.
        drag(rows(f));
        TestSupport.waitUntil(() -> mine(f, t).size() == 21);

        View row = rowOf(f, t);
        assertEquals("专项检查", ((TextView) row.findViewById(R.id.tv_where)).getText().toString());
        assertEquals("巡查中", ((TextView) row.findViewById(R.id.tv_state)).getText().toString());
        assertEquals("王法人", ((TextView) row.findViewById(R.id.tv_xcr_in)).getText().toString());
        assertEquals("李监理, 张施工", ((TextView) row.findViewById(R.id.tv_cyry_in)).getText().toString());
        // The task has no problems, so the count is zero.
        assertEquals("0", ((TextView) row.findViewById(R.id.tv_num)).getText().toString());
        // A running task has only a begin time (seed sets 08:00), so nothing follows the dash.
        assertEquals("08:00-", ((TextView) row.findViewById(R.id.tv_day)).getText().toString());

        View num = f.getView().findViewById(R.id.num);
        // The figures block is shown for this login (fr01), and its task and week counts include
        // at least the task seeded above.
        TestSupport.waitUntil(() -> f.getView().findViewById(R.id.fr_num).isShown());
        assertTrue(Integer.parseInt(text(f, R.id.fr_task_num)) >= 1);
        assertTrue(Integer.parseInt(text(f, R.id.fr_week_num)) >= 1);
        assertTrue(f.getView().findViewById(R.id.jl_num).isShown());
        // Tapping the figures block opens the web screen, and the test checks which page it loads
        // through the "url" extra.
        num.performClick();
        Intent web = shadowOf(app()).getNextStartedActivity();
        assertEquals(cn.calnevel.cxlevee.model.main.safetyWeb.WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://app.example:10443/tx/phone.html#/safetyDairy", web.getStringExtra("url"));
    }

    @Test
    public void aNewOrEndedTaskReloadsTheListFromPageOne() {
        String t = "P" + System.nanoTime();
        Intent home = TestSupport.logIn("jl01", "jl123456");
        for (int i = 0; i < 21; i++) {
            seed(t + i, "1", "DAILY", today(), "jl01", "", true);
        }
        SafetyTaskFragment f = taskTab(openSafety(home));
        TestSupport.waitUntil(() -> names(f).size() == 20);
        drag(rows(f));
        TestSupport.waitUntil(() -> names(f).size() > 20);
        // Posting TaskUpEvent makes the tab reload, so the 21 rows drop back to one first page of
        // 20.
        RxBus.getDefault().post(new TaskUpEvent());
        TestSupport.waitUntil(() -> names(f).size() == 20);
    }

    @Test
    public void openRunningAsOrganiserOrParticipantAndFinishedAsOrganiserOnly() {
        String t = "O" + System.nanoTime();
        Intent home = TestSupport.logIn("sg01", "sg123456");
        // Five cases: organiser and running, participant and running, organiser and ended,
        // participant and ended, and running without this user taking part.
        SafetyPatrolTaskDto mineRunning = seed(t + "1", "1", "DAILY", today(), "sg01", "", true);
        SafetyPatrolTaskDto joined = seed(t + "2", "1", "DAILY", today(), "jl01", "fr01,sg01", true);
        SafetyPatrolTaskDto mineDone = seed(t + "3", "1", "DAILY", today(), "sg01", "", false);
        seed(t + "4", "1", "DAILY", today(), "jl01", "sg01", false);
        seed(t + "5", "1", "DAILY", today(), "jl01", "fr01", true);
        SafetyTaskFragment f = taskTab(openSafety(home));
        TestSupport.waitUntil(() -> mine(f, t).size() == 5);
        // For this login (sg01) the figures block stays hidden.
        assertFalse(f.getView().findViewById(R.id.num).isShown());

        assertOpens(f, t + "1", mineRunning.getId(), true);
        assertOpens(f, t + "2", joined.getId(), true);
        assertOpens(f, t + "3", mineDone.getId(), false);
        // Neither of these two rows may start anything, and the assertNull below checks that for
        // both taps.
        rowOf(f, t + "4").performClick();
        rowOf(f, t + "5").performClick();
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void longPressDeletesAfterConfirming() {
        String t = "D" + System.nanoTime();
        Intent home = TestSupport.logIn("sg01", "sg123456");
        SafetyPatrolTaskDto gone = seed(t + "1", "1", "DAILY", today(), "sg01", "", true);
        seed(t + "2", "1", "DAILY", today(), "jl01", "", true);
        SafetyTaskFragment f = taskTab(openSafety(home));
        TestSupport.waitUntil(() -> mine(f, t).size() == 2);

        // A long press on a task that another user organised shows no dialog, so the latest dialog
        // must stay the same object.
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        rowOf(f, t + "2").performLongClick();
        assertEquals(before, ShadowDialog.getLatestDialog());
        rowOf(f, t + "1").performLongClick();
        android.app.Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotNull(TestSupport.findText(confirm.getWindow().getDecorView(), "是否删除当前任务"));
        TestSupport.findText(confirm.getWindow().getDecorView(), "确定").performClick();
        // The list must reload with only the other task left.
        TestSupport.waitUntil(() -> mine(f, t).equals(List.of(t + "2")));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        try {
            // Asking for the deleted id must fail, and the server's message travels in the
            // RuntimeException.
            SafetyData.api().getSafetyPatrolTaskById(gone.getId()).blockingFirst();
            // AssertionError is an Error, not a RuntimeException, so the catch below does not
            // swallow it.
            throw new AssertionError("still stored");
        } catch (RuntimeException expected) {
            assertTrue(expected.getMessage().contains("巡查任务不存在"));
        }
    }

    @Test
    public void createTaskWithPeopleFromTheTree() {
        String name = "N" + System.nanoTime();
        SafetyActivity safety = openSafety(TestSupport.logIn("sg01", "sg123456"));
        SafetyTaskFragment f = taskTab(safety);
        // The bottom button asks for the two location permissions before it opens the form.
        safety.findViewById(R.id.bottom).performClick();
        ShadowActivity.PermissionsRequest ask = shadowOf(safety).getLastRequestedPermission();
        safety.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals("无权限", ShadowToast.getTextOfLatestToast());
        // Robolectric records the permission request as a started activity with this action. After
        // the denial nothing else may start, which the assertNull checks.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(app()).getNextStartedActivity().getAction());
        assertNull(shadowOf(app()).getNextStartedActivity());
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        safety.findViewById(R.id.bottom).performClick();
        NewTaskActivity form = TestSupport.start(shadowOf(app()).getNextStartedActivity());
        RecyclerView cells = form.findViewById(R.id.recycler_view);
        // The form is ready when all six rows and the submit button exist. Row 0 defaults to today
        // and row 1 to the logged-in user's name.
        TestSupport.waitUntil(() -> cells.getChildCount() == 6 && form.findViewById(R.id.bottom) != null);
        assertEquals(today(), cell(cells, 0));
        assertEquals("张施工", cell(cells, 1));

        // The checks run in order: type (row 2), then name (row 4), then section (row 5). Each
        // failed submit names the first empty field.
        form.findViewById(R.id.bottom).performClick();
        assertEquals("请填入巡查类型", ShadowToast.getTextOfLatestToast());
        choose(cells, 2, "专项检查");
        form.findViewById(R.id.bottom).performClick();
        assertEquals("请填入巡查名称", ShadowToast.getTextOfLatestToast());
        ((TextView) cells.getChildAt(4).findViewById(R.id.ed_right)).setText(name);
        // Idling lets the text change reach the form before the next submit.
        shadowOf(Looper.getMainLooper()).idle();
        form.findViewById(R.id.bottom).performClick();
        assertEquals("请填入标段选择", ShadowToast.getTextOfLatestToast());
        choose(cells, 5, "一标段");
        // The sheet entry is the short section name, and the cell then shows the full section
        // title.
        assertEquals("海塘安澜工程一标段", cell(cells, 5));

        View company = TestSupport.tapUntilDialogShows(() -> row(cells.getChildAt(3)).performClick(), "华东水利工程监理有限公司");
        View tree = company.getRootView();
        // Tapping the company row expands it so that its people are listed in the tree.
        row(company).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        row(TestSupport.findText(tree, "李监理(13800000002)")).performClick();
        ((SearchView) tree.findViewById(R.id.search_view)).setQuery("王", true);
        shadowOf(Looper.getMainLooper()).idle();
        row(TestSupport.findText(tree.findViewById(R.id.recycler_view2), "王法人(13800000003)")).performClick();
        TestSupport.findText(tree, "确定").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The picked names join in the order they were ticked. The stored ids follow the same
        // order, "jl01,fr01".
        assertEquals("李监理,王法人", cell(cells, 3));

        form.findViewById(R.id.bottom).performClick();
        // A valid submit saves the task, closes the form and starts the task screen in running
        // mode (taskNow true).
        TestSupport.waitUntil(form::isFinishing);
        Intent run = shadowOf(app()).getNextStartedActivity();
        assertEquals(SafetyTaskActivity.class.getName(), run.getComponent().getClassName());
        assertTrue(run.getBooleanExtra("taskNow", false));
        // A task started straight from the form does not show the middle tab.
        assertNotEquals(View.VISIBLE, TestSupport.start(run).findViewById(R.id.tab_mid).getVisibility());
        SafetyPatrolTaskDto saved = SafetyData.api().getSafetyPatrolTaskById(run.getStringExtra("taskId")).blockingFirst().getData();
        assertEquals(name, saved.getPatrolName());
        assertEquals("SPECIAL", saved.getPatrolType());
        assertEquals("1", saved.getSectionId());
        assertEquals("sg01", saved.getOrganizationPerson());
        assertEquals("jl01,fr01", saved.getPatrolPartPerson());
        assertEquals(today(), saved.getPatrolDate());
        // The tab that is still open must pick up the new task.
        TestSupport.waitUntil(() -> mine(f, name).size() == 1);
    }

    /** On a screen too short for the sixth row, a pick redraws the rows and leaves the name empty. */
    @Test
    @Config(qualifiers = "w400dp-h320dp")
    public void aNameLeftEmptyIsStillAskedForAfterAPick() {
        NewTaskActivity form = newTaskForm();
        RecyclerView cells = form.findViewById(R.id.recycler_view);
        // At 320dp tall only five form rows are laid out.
        TestSupport.waitUntil(() -> cells.getChildCount() == 5);
        choose(cells, 2, "专项检查");
        form.findViewById(R.id.bottom).performClick();
        assertEquals("请填入巡查名称", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPersonTickedAmongTheSearchResultsIsTickedInTheTree() {
        NewTaskActivity form = newTaskForm();
        RecyclerView cells = form.findViewById(R.id.recycler_view);
        View company = TestSupport.tapUntilDialogShows(() -> row(cells.getChildAt(3)).performClick(), "华东水利工程监理有限公司");
        View tree = company.getRootView();
        row(company).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SearchView search = tree.findViewById(R.id.search_view);
        search.setQuery("李", true);
        shadowOf(Looper.getMainLooper()).idle();
        row(TestSupport.findText(tree.findViewById(R.id.recycler_view2), "李监理(13800000002)")).performClick();
        // Clearing the query without submitting brings back the full tree in recycler_view.
        search.setQuery("", false);
        shadowOf(Looper.getMainLooper()).idle();
        View person = row(TestSupport.findText(tree.findViewById(R.id.recycler_view), "李监理(13800000002)"));
        // The tick made among the search results must show on the same person in the tree.
        assertTrue(((CheckBox) person.findViewById(R.id.checkbox)).isChecked());
    }

    @Test
    public void runPatrolRecordsTheTrackFromItsFixesAndEnds() {
        String t = "R" + System.nanoTime();
        Intent home = TestSupport.logIn("fr01", "fr123456");
        // Section "2" is read back later from the extras passed to the new-question screen.
        SafetyPatrolTaskDto task = seed(t, "2", "DAILY", today(), "fr01", "", true);
        problem(task);
        SafetyTaskFragment f = taskTab(openSafety(home));
        TestSupport.waitUntil(() -> mine(f, t).size() == 1);
        SafetyTaskActivity run = openTask(f, t);
        TestSupport.waitUntil(() -> t.equals(((TextView) run.findViewById(R.id.tv_title)).getText().toString()));
        // The task screen has loaded its problem list once the "安全问题" heading shows up in
        // frame_layout.
        TestSupport.waitUntil(() -> TestSupport.findText(run.findViewById(R.id.frame_layout), "安全问题") != null);

        run.findViewById(R.id.add).performClick();
        Intent add = shadowOf(app()).getNextStartedActivity();
        assertEquals(NewQuestionActivity.class.getName(), add.getComponent().getClassName());
        assertEquals(task.getId(), add.getStringExtra("taskId"));
        assertEquals("2", add.getStringExtra("sectionId"));
        // For a running task the middle tab opens the log page, with the task id added to the URL.
        run.findViewById(R.id.tab_mid).performClick();
        assertEquals("https://levee.example:10443/tx/phone.html#/safetyLog?id=" + task.getId(),
                shadowOf(app()).getNextStartedActivity().getStringExtra("url"));

        // The arguments are latitude/longitude pairs for four GPS fixes: two steps north, then one
        // step east. The map centres on the last fix, and the track graphic holds all four points.
        fix(LocationManager.GPS_PROVIDER, 30.0, 120.0, 30.001, 120.0, 30.002, 120.0, 30.002, 120.001);
        assertEquals(3, graphics(run).getNumberOfGraphics());
        MapView map = run.findViewById(R.id.map);
        assertEquals(30.002, map.getCenter().getY(), 1e-6);
        assertEquals(120.001, map.getCenter().getX(), 1e-6);
        // The first graphic id holds the track polyline. Its points stay in raw fix coordinates,
        // so point 0 keeps longitude 120.0.
        Polyline line = (Polyline) graphics(run).getGraphic(graphics(run).getGraphicIDs()[0]).getGeometry();
        assertEquals(4, line.getPointCount());
        assertEquals(120.0, line.getPoint(0).getX(), 1e-6);

        // While the patrol runs, the back key asks before ending, and cancelling keeps the screen
        // open.
        run.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        View ask = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(TestSupport.findText(ask, "是否结束当前巡查"));
        TestSupport.findText(ask, "取消").performClick();
        assertFalse(run.isFinishing());
        // The bottom button ends the patrol and closes the screen.
        run.findViewById(R.id.bottom).performClick();
        TestSupport.waitUntil(run::isFinishing);
        SafetyPatrolTaskDto saved = SafetyData.api().getSafetyPatrolTaskById(task.getId()).blockingFirst().getData();
        assertFalse(saved.getTaskStatus());
        // Each 0.001-degree step in latitude is about 111.195 m. The 0.001-degree step in
        // longitude at 30 degrees north is about 111.195 × cos 30° ≈ 96.29 m, so the stored total
        // is about 318.68 m, within 0.5.
        assertEquals(111.195 * 2 + 96.29, Double.parseDouble(saved.getPatrolDistance()), 0.5);
        // The path is stored as GeoJSON, converted to GCJ-02. GeoJSON puts longitude first, so
        // gcj[1] (longitude) is compared with coordinate [0].
        LineGeoBean path = new Gson().fromJson(saved.getPatrolPath(), LineGeoBean.class);
        List<double[]> points = path.getFeatures().get(0).getGeometry().getCoordinates();
        assertEquals(4, points.size());
        double[] gcj = CoordTransformUtil.wgs2Gcj(30.002, 120.001);
        assertEquals(gcj[1], points.get(3)[0], 1e-6);
        assertEquals(gcj[0], points.get(3)[1], 1e-6);
        // Once the patrol has ended, the list row shows the ended state.
        TestSupport.waitUntil(() -> "已结束".contentEquals(((TextView) rowOf(f, t).findViewById(R.id.tv_state)).getText()));
    }

    @Test
    public void finishedTaskShowsItsSummaryAndStoredPath() {
        String t = "V" + System.nanoTime();
        Intent home = TestSupport.logIn("jl01", "jl123456");
        SafetyPatrolTaskDto task = seed(t, "1", "DAILY", today(), "jl01", "", true);
        problem(task);
        // This ends the task with a stored three-point path, whose coordinates are already in
        // GCJ-02 and written longitude first.
        end(task, "{\"type\":\"FeatureCollection\",\"features\":[{\"type\":\"Feature\",\"properties\":{},"
                + "\"geometry\":{\"type\":\"LineString\",\"coordinates\":[[120.0,30.0],[120.001,30.0],[120.002,30.001]]}}]}");
        SafetyTaskFragment f = taskTab(openSafety(home));
        TestSupport.waitUntil(() -> mine(f, t).size() == 1);
        SafetyTaskActivity view = openTask(f, t);
        view.findViewById(R.id.tab_right).performClick();
        RecyclerView summary = view.findViewById(R.id.recycler_view);
        // The summary tab has five rows: begin, end, duration, distance and problem count.
        TestSupport.waitUntil(() -> summary.getAdapter().getItemCount() == 5);
        // seed begins at 08:00:00 and end stops at 09:30:15, which gives 1 h 30 min 15 s. end
        // stores 1234.5 as the distance, and problem() adds the one problem.
        String[] want = {today() + "T08:00:00", today() + "T09:30:15", "0天1小时30分15秒", "1234.5  m", "1"};
        for (int i = 0; i < want.length; i++) {
            assertEquals(want[i], bound(summary, i, R.id.tv_right));
        }
        assertEquals(3, graphics(view).getNumberOfGraphics());
        MapView map = view.findViewById(R.id.map);
        // The map centres on the last stored point, converted back from GCJ-02 to WGS-84.
        assertEquals(CoordTransformUtil.gcj2Wgs(30.001, 120.002).getX(), map.getCenter().getX(), 1e-9);
        // A finished task has no end button.
        assertFalse(view.findViewById(R.id.bottom).isShown());
        view.findViewById(R.id.hide_message).performClick();
        // Hiding the message panel shrinks it to a 30dp strip.
        assertEquals(ScreenUtils.dp2px(view, 30F), view.findViewById(R.id.message).getLayoutParams().height);
        view.findViewById(R.id.back).performClick();
        assertTrue(view.isFinishing());
    }

    @Test
    public void finishedTaskClosesOnTheBackKey() {
        String t = "K" + System.nanoTime();
        Intent home = TestSupport.logIn("jl01", "jl123456");
        seed(t, "1", "DAILY", today(), "jl01", "", false);
        SafetyTaskFragment f = taskTab(openSafety(home));
        TestSupport.waitUntil(() -> mine(f, t).size() == 1);
        SafetyTaskActivity view = openTask(f, t);
        // For an ended task, a full back key press (down, then up) closes the screen without
        // asking.
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(view.isFinishing());
    }

    @Test
    public void filtersChangeTheRequestAndTheList() {
        String t = "F" + System.nanoTime();
        Intent home = TestSupport.logIn("jl01", "jl123456");
        seed(t + "a", "1", "DAILY", today(), "jl01", "", true);
        SafetyPatrolTaskDto b = seed(t + "b", "2", "SPECIAL", today(), "jl01", "", true);
        seed(t + "c", "1", "DAILY", "2023-05-10", "jl01", "", false);
        problem(b);
        SafetyTaskFragment f = taskTab(openSafety(home));
        TestSupport.waitUntil(() -> mine(f, t).size() == 3);

        pick(f, R.id.r_select_1, "二标段");
        // Only task b is in section 2.
        TestSupport.waitUntil(() -> mine(f, t).equals(List.of(t + "b")));
        assertEquals("二标段", text(f, R.id.tv_select_1));
        // Picking the selected entry again clears that filter, and the label goes back to its
        // placeholder.
        pick(f, R.id.r_select_1, "二标段");
        TestSupport.waitUntil(() -> mine(f, t).size() == 3);
        assertEquals("标段选择", text(f, R.id.tv_select_1));

        pick(f, R.id.r_select_2, "日常巡查");
        // Only a and c are daily patrols. The expected order lists c, the task dated in the
        // earlier month, first.
        TestSupport.waitUntil(() -> mine(f, t).equals(List.of(t + "c", t + "a")));
        pick(f, R.id.r_select_2, "日常巡查");
        TestSupport.waitUntil(() -> mine(f, t).size() == 3);

        pick(f, R.id.r_select_4, "有问题");
        // Only task b has a problem, added by problem(b).
        TestSupport.waitUntil(() -> mine(f, t).equals(List.of(t + "b")));
        // Picking another entry replaces the selection in the same filter without clearing it
        // first.
        pick(f, R.id.r_select_4, "无问题");
        TestSupport.waitUntil(() -> mine(f, t).size() == 2 && !mine(f, t).contains(t + "b"));
        assertEquals("无问题", text(f, R.id.tv_select_4));
        pick(f, R.id.r_select_4, "无问题");
        TestSupport.waitUntil(() -> mine(f, t).size() == 3);

        // The month filter opens a dialog, and number() finds its year and month pickers by
        // content description.
        f.getView().findViewById(R.id.r_select_3).performClick();
        android.app.Dialog picker = ShadowDialog.getLatestDialog();
        number(picker.getWindow().getDecorView(), "年").setValue(2023);
        number(picker.getWindow().getDecorView(), "月").setValue(5);
        TestSupport.findText(picker.getWindow().getDecorView(), "确定").performClick();
        // The chosen year and month match only task c. The label shows them as year.month.
        TestSupport.waitUntil(() -> mine(f, t).equals(List.of(t + "c")));
        assertEquals("2023.05", text(f, R.id.tv_select_3));
    }

    // ---- helpers ----

    static String today() {
        // The pattern matches the patrol date format that seed stores and that form row 0 shows.
        // It uses the default time zone.
        return new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
    }

    static SafetyTaskFragment taskTab(SafetyActivity safety) {
        // The right tab button shows the task tab, and idling lets the fragment transaction finish
        // before the search.
        safety.findViewById(R.id.tab_right).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment x : safety.getSupportFragmentManager().getFragments()) {
            if (x instanceof SafetyTaskFragment) return (SafetyTaskFragment) x;
        }
        throw new AssertionError("no 任务 tab");
    }

    static RecyclerView rows(SafetyTaskFragment f) {
        return f.getView().findViewById(R.id.rv_task);
    }

    /** The task names the list holds, in order. */
    static List<String> names(SafetyTaskFragment f) {
        // Idling first makes any pending reload visible in the adapter.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv = rows(f);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            // Items whose layout has no tv_date make bound() return null, and they are skipped.
            // The list text looks like 「name」 followed by other details, and the regex keeps only
            // the name, so 「P3」x gives P3.
            String d = bound(rv, i, R.id.tv_date);
            if (d != null) out.add(d.replaceAll("「(.*)」.*", "$1"));
        }
        return out;
    }

    /** The row of the named task, scrolled into view. */
    static View rowOf(SafetyTaskFragment f, String name) {
        RecyclerView rv = rows(f);
        // Scrolling to the row's adapter index lays it out, so getChildAt can reach it.
        rv.scrollToPosition(names(f).indexOf(name));
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView d = rv.getChildAt(i).findViewById(R.id.tv_date);
            // Matching on the closing bracket too keeps a name such as P1 from matching the row of
            // P10.
            if (d != null && d.getText().toString().startsWith("「" + name + "」")) return rv.getChildAt(i);
        }
        throw new AssertionError("no row " + name);
    }

    static void assertOpens(SafetyTaskFragment f, String name, String id, boolean now) {
        rowOf(f, name).performClick();
        Intent open = shadowOf(app()).getNextStartedActivity();
        assertEquals(SafetyTaskActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(id, open.getStringExtra("taskId"));
        // The default is the opposite of the expected value, so a missing extra fails the check
        // instead of passing.
        assertEquals(now, open.getBooleanExtra("taskNow", !now));
    }

    /** Taps the row with location allowed and starts the task screen it opens. */
    static SafetyTaskActivity openTask(SafetyTaskFragment f, String name) {
        // Location is granted before the tap, so the row opens the task screen at once without a
        // permission request.
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        rowOf(f, name).performClick();
        return TestSupport.start(shadowOf(app()).getNextStartedActivity());
    }

    static GraphicsLayer graphics(SafetyTaskActivity a) {
        Layer[] layers = ((MapView) a.findViewById(R.id.map)).getLayers();
        // The last map layer is taken to be the graphics layer that holds the track.
        return (GraphicsLayer) layers[layers.length - 1];
    }

    /** A text of the list's row at the position, bound as the list would bind it. */
    static String bound(RecyclerView rv, int position, int id) {
        RecyclerView.Adapter a = rv.getAdapter();
        // A fresh holder is bound at the position, so the text can be read whether or not that row
        // is laid out. It returns null when that view type has no view with the id.
        RecyclerView.ViewHolder h = a.createViewHolder(rv, a.getItemViewType(position));
        a.bindViewHolder(h, position);
        TextView v = h.itemView.findViewById(id);
        return v == null ? null : v.getText().toString();
    }

    /** The value a form row shows. */
    static String cell(RecyclerView cells, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        View row = cells.getChildAt(position);
        TextView in = row.findViewById(R.id.ed_right);
        // Editable rows show ed_right and the other rows show tv_right, so the visible one is
        // read, trimmed.
        return (in.getVisibility() == View.VISIBLE ? in : (TextView) row.findViewById(R.id.tv_right)).getText().toString().trim();
    }

    /** Taps a form row and the named entry of the bottom sheet it opens. */
    static void choose(RecyclerView cells, int position, String entry) {
        // row() climbs from the tapped view and from the found sheet entry to their list items, so
        // the whole item receives each click.
        row(TestSupport.tapUntilDialogShows(() -> row(cells.getChildAt(position)).performClick(), entry)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The shown tasks whose names start with the tag. */
    static List<String> mine(SafetyTaskFragment f, String tag) {
        List<String> out = new ArrayList<>();
        // Keeps the order of names(), so tests can compare whole lists.
        for (String n : names(f)) if (n.startsWith(tag)) out.add(n);
        return out;
    }

    /** Opens a filter's drop-down and taps the named row. */
    static void pick(SafetyTaskFragment f, int filter, String name) {
        f.getView().findViewById(filter).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The filter must have opened a popup, and the row is looked up inside its content view
        // only.
        PopupWindow pop = shadowOf(app()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        row(TestSupport.findText(pop.getContentView(), name)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger drag up the list, which ends with the list idle. */
    static void drag(View v) {
        long now = SystemClock.uptimeMillis();
        // Down at y=600, move to y=300, then up at y=300, all at x=100: a 300px upward drag, which
        // scrolls the list toward its end.
        v.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 600, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 100, 300, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, 100, 300, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The list row that holds the view. */
    static View row(View v) {
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /** The new-task form (S9), opened from the safety home by sg01 with location allowed. */
    static NewTaskActivity newTaskForm() {
        SafetyActivity safety = openSafety(TestSupport.logIn("sg01", "sg123456"));
        // Granting location first lets the bottom button open the form without a permission
        // request.
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        safety.findViewById(R.id.bottom).performClick();
        return TestSupport.start(shadowOf(app()).getNextStartedActivity());
    }

    static NumberPicker number(View root, String label) {
        // Depth-first search that returns the first NumberPicker whose content description equals
        // the label, or null if none matches.
        if (root instanceof NumberPicker && label.contentEquals(root.getContentDescription())) return (NumberPicker) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                NumberPicker n = number(((ViewGroup) root).getChildAt(i), label);
                if (n != null) return n;
            }
        }
        return null;
    }

    /** A running task stored through the app's own API client, as the logged-in user. */
    static SafetyPatrolTaskDto seed(String name, String section, String type, String date, String organiser, String part, boolean running) {
        NewSafetyTaskQuery q = new NewSafetyTaskQuery();
        q.setPatrolName(name);
        q.setSectionId(section);
        q.setPatrolType(type);
        q.setPatrolDate(date);
        q.setOrganizationPerson(organiser);
        q.setPatrolPartPerson(part);
        // Every task is created running, with an 08:00:00 begin time on its date. A task that
        // should not be running is then closed by end() with an empty path.
        q.setTaskStatus(true);
        q.setBeginTime(date + "T08:00:00");
        // The returned DTO carries the id the server assigned, which later tests use for lookups
        // and extras.
        SafetyPatrolTaskDto t = SafetyData.api().postSafetyPatrolTask(SafetyData.json(q)).blockingFirst().getData();
        if (!running) {
            end(t, "");
        }
        return t;
    }

    static void end(SafetyPatrolTaskDto t, String path) {
        SafetyTaskUpQuery u = new SafetyTaskUpQuery();
        u.setId(t.getId());
        // The end time is 09:30:15 on the task's own date, with a fixed 1234.5 m distance. The
        // summary test expects these values.
        u.setEndTime(t.getPatrolDate() + "T09:30:15");
        u.setPatrolDistance(1234.5f);
        u.setPatrolPath(path);
        SafetyData.api().upSafetyPatrolTask(SafetyData.json(u)).blockingFirst();
    }

    static void problem(SafetyPatrolTaskDto t) {
        NewSafetyQuestionQuery p = new NewSafetyQuestionQuery();
        p.setTaskId(t.getId());
        // One problem per call. It makes the problem count 1 and lets the task match the 有问题
        // filter.
        p.setProblemType("1");
        SafetyData.api().postSafetyPatrolProblem(SafetyData.json(p)).blockingFirst();
    }
}
