/*
 * Robolectric tests drive the hazard-source patrol end to end. A logged-in portal page sends a
 * router message through its JavaScript bridge, which opens the start page; a patrol screen is
 * then opened from it and fed GPS fixes, timer ticks and findings. The helpers build on each other
 * in order: openPatrolTo sets the shared web field that danger reads, startPatrol uses both, and
 * addScreen and saveFinding act on a running patrol. Time moves only when CLOCK and the main
 * looper are advanced by hand. Local state lives in LitePal tables and the ACache entry
 * "dataPatrol", and uploads are checked by reading the backend's record list over HTTP.
 */
package cn.calnevel.cxlevee;

import static cn.calnevel.cxlevee.TestSupport.app;
import static cn.calnevel.cxlevee.TestSupport.fix;
import static cn.calnevel.cxlevee.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import cn.calnevel.base.component.RxBus;
import cn.calnevel.cxlevee.adapter.PatrolDateAdapter;
import cn.calnevel.cxlevee.bean.bean.AttachFileBean;
import cn.calnevel.cxlevee.bean.bean.IndexBean;
import cn.calnevel.cxlevee.bean.bean.PatrolBean;
import cn.calnevel.cxlevee.bean.dto.HardSource;
import cn.calnevel.cxlevee.bean.dto.PatrolDto;
import cn.calnevel.cxlevee.bean.litepal.DataLngLat;
import cn.calnevel.cxlevee.bean.litepal.DataPatrolDetail;
import cn.calnevel.cxlevee.bean.query.PatrolSaveQuery;
import cn.calnevel.cxlevee.event.AddPicEvent;
import cn.calnevel.cxlevee.model.danger.activity.patrolIndex.PatrolIndexActivity;
import cn.calnevel.cxlevee.model.danger.activity.patroldangerlist.PatrolDangerListActivity;
import cn.calnevel.cxlevee.model.danger.activity.patrolhis.PatrolHisActivity;
import cn.calnevel.cxlevee.model.danger.activity.patrolmain.PatrolMainActivity;
import cn.calnevel.cxlevee.model.danger.activity.patrolto.PatrolToActivity;
import cn.calnevel.cxlevee.model.main.web.WebActivity;
import cn.calnevel.cxlevee.utils.ArouteUtil;
import cn.calnevel.cxlevee.utils.DateUtil;
import cn.calnevel.cxlevee.utils.SysUtil;
import cn.calnevel.cxlevee.view.pagerimage.PagerImageActivity;

import com.esri.android.map.GraphicsLayer;
import com.esri.android.map.MapView;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jiahuaandroid.basetools.utils.ACache;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/**
 * P1-P9: the hazard-source patrol from the portal's "/danger" message: start page, run, indicator
 * tree, findings, upload, resume, history and record detail.
 */
@RunWith(RobolectricTestRunner.class)
public class PatrolTest {
    /** The patrol timer runs on RxJava's computation scheduler; the tests drive it by hand. */
    static final TestScheduler CLOCK = new TestScheduler();
    /**
     * Coordinates fed as location fixes. Offsets of 0.0003 degrees latitude are about 33 m (0.0003
     * × 111.2 km), which later asserts read as 0.03 km of track.
     */
    static final double LAT = 27.5956, LNG = 120.3457;
    /**
     * Set by openPatrolTo or by a test's own login. danger() and uploaded() read its WebView, so
     * it must hold the current home page before either is called.
     */
    static WebActivity web;

    /**
     * Runs before each test, so the handler is in place before any patrol screen subscribes its
     * timer.
     */
    @Before
    public void setUp() {
        // Every request for the computation scheduler gets CLOCK. Intervals then fire only when
        // seconds() advances it.
        RxJavaPlugins.setComputationSchedulerHandler(s -> CLOCK);
    }

    /**
     * Runs after each test, even one that failed.
     */
    @After
    public void tearDown() {
        // Passing null restores RxJava's default computation scheduler, so CLOCK does not leak
        // into other test classes.
        RxJavaPlugins.setComputationSchedulerHandler(null);
        TestSupport.resetRouter();
    }

    /** Logs in, plays the portal's "/danger" message and opens the patrol start page it leads to. */
    static PatrolToActivity openPatrolTo(String user, String password) {
        // Stores the home page in the static field, because danger() looks up the bridge on it.
        web = TestSupport.start(TestSupport.logIn(user, password));
        return danger();
    }

    /** The portal's "/danger" message on the home page that is open. */
    static PatrolToActivity danger() {
        // Fetches the object the WebView registered under the name "cxLevee", the same object the
        // page's script calls.
        WebActivity.JavascriptInterface bridge = (WebActivity.JavascriptInterface)
                shadowOf((WebView) web.findViewById(R.id.wv)).getJavascriptInterface("cxLevee");
        // Same JSON the portal sends. The route "/danger" makes the app start the patrol start
        // page.
        bridge.sendMsgToPhone("{\"type\":\"router\",\"data\":\"/danger\",\"biddingId\":1}");
        PatrolToActivity to = TestSupport.start(next());
        // The contract line is filled only after the start page's data arrives, so the wait keeps
        // callers from reading empty views.
        TestSupport.waitUntil(() -> text(to, R.id.tv_contract).startsWith("计划巡查"));
        return to;
    }

    /** Opens the start page as sg01 (two sources), taps start and opens the patrol it leads to. */
    static PatrolMainActivity startPatrol() {
        // Location permissions must be granted before the start page is opened, or the patrol
        // screen cannot receive fixes.
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        PatrolToActivity to = openPatrolTo("sg01", "sg123456");
        // sg01's start page reports two sources. Tapping start before the count arrives could be
        // refused like a user with no sources.
        TestSupport.waitUntil(() -> text(to, R.id.tv_num).equals("2"));
        to.findViewById(R.id.img_begin).performClick();
        return TestSupport.start(next());
    }

    /**
     * Lets the main looper run posted work, then takes the next recorded activity start. It
     * returns null when there is none, and each call consumes one intent.
     */
    static Intent next() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app()).getNextStartedActivity();
    }

    /**
     * Advances the hand-driven clock, then idles the looper so ticks posted to the main thread
     * reach the views. Because the first tick comes at once, seconds(60) after a start shows 61 s.
     */
    static void seconds(long s) {
        CLOCK.advanceTimeBy(s, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the dialog button with this text in the latest dialog. */
    static void answer(String button) {
        // Only the most recent dialog is searched, so each call must follow the click that opened
        // it.
        Dialog d = ShadowDialog.getLatestDialog();
        View b = TestSupport.findText(d.getWindow().getDecorView(), button);
        assertNotNull(button, b);
        b.performClick();
        // Idling lets the button's handler finish, including any activity it finishes or starts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A real small image in the patrol photo folder, as the camera leaves it. */
    static String photo(String name) throws Exception {
        // Writes a real 4×4 PNG into the folder SysUtil gives for "patrolImg", so upload and
        // delete paths deal with an actual file.
        File f = new File(SysUtil.getImageRootPath(app(), "patrolImg"), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        return f.getAbsolutePath();
    }

    /**
     * Number of stored track points. It reads 0 after a discard or an upload.
     */
    static int points() {
        return LitePal.findAll(DataLngLat.class).size();
    }


    static View decor(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** Taps the list row that shows this text. */
    static void tap(View root, String text) {
        View v = TestSupport.findText(root, text);
        assertNotNull(text, v);
        // Climbs from the matched text view to the row that is a direct child of a RecyclerView,
        // so the click reaches the row's own listener.
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        v.performClick();
        // Lets the click's work and the relayout run before the caller inspects the screen.
        frames();
    }

    /** The text of the latest dialog's content. */
    static boolean dialogSays(String text) {
        // Searches the whole window of the latest dialog, so text in its title or buttons also
        // counts.
        return TestSupport.findText(decor(ShadowDialog.getLatestDialog()), text) != null;
    }

    static View decor(Dialog d) {
        return d.getWindow().getDecorView();
    }

    /** From a running patrol: source 深基坑开挖 → indicator 支护结构 (P3) → leaf 支护结构变形 (P4). */
    static Activity[] addScreen(PatrolMainActivity main) {
        // Taps a row of the source list on the patrol screen, which opens the indicator screen for
        // that source.
        tap(decor(main), "支护结构");
        PatrolIndexActivity index = TestSupport.start(next());
        tap(decor(index), "支护结构变形");
        // Returns the indicator screen at index 0 and the finding screen it opened at index 1.
        return new Activity[]{index, TestSupport.start(next())};
    }

    /** A finding with one photo, saved as the user would (a fix must have given the position). */
    static void saveFinding(Activity add, String remark, String pic) {
        // Puts the photo into the finding screen's grid the way the camera flow does. The path
        // string selects which screen takes the event.
        RxBus.getDefault().post(new AddPicEvent(pic, true, "/app/patroladd"));
        frames(); // RxBus delivers on the main thread
        ((TextView) add.findViewById(R.id.edit_content)).setText(remark);
        // Save is refused with a toast when no fix has arrived yet. The photo then stays in the
        // grid for a later click.
        add.findViewById(R.id.tv_save).performClick();
        frames();
    }

    /** Runs the main looper a little ahead, so that frames lay out changed lists (and the clock moves on). */
    static void frames() {
        // Advances the main looper by 100 ms of virtual time rather than draining it, so delayed
        // layout work runs too.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The patrol records the stand-in keeps (E27, all users and months). */
    static JsonArray records() throws Exception {
        // Fetches every stored patrol record from the backend over plain HTTP and keeps only the
        // "data" array.
        try (InputStream in = new URL(TestSupport.backend() + "projectcxtx/HazardRecord/HazardRecordList").openStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("data");
        }
    }

    /** How many stored patrols started on days beginning with this "yyyy-MM[-dd]". */
    static int patrols(String prefix) throws Exception {
        int n = 0;
        for (JsonElement r : records()) {
            // Each startTime is first reformatted to yyyy-MM-dd. A seven-character prefix then
            // matches a month and a ten-character one a single day.
            n += DateUtil.xdateTostr(r.getAsJsonObject().get("startTime").getAsString(), "yyyy-MM-dd").startsWith(prefix) ? 1 : 0;
        }
        return n;
    }

    /** The stored record one of whose problems has this remark. */
    static JsonObject record(String remark) throws Exception {
        for (JsonElement r : records()) {
            // Matches on the serialized JSON text, so a remark must be unique among all stored
            // records. The first record that matches is returned, and null when none does.
            if (r.toString().contains("\"remark\":\"" + remark + "\"")) {
                return r.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * Checks everything a finished upload must leave behind: the screen closed, the success toast,
     * empty track and finding tables, no cached patrol, the page refreshed and the record stored
     * on the backend.
     */
    static void uploaded(Activity screen, String remark) throws Exception {
        // The upload is asynchronous, so the checks wait for the screen to finish.
        TestSupport.waitUntil(screen::isFinishing);
        assertEquals("巡查记录上传成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0, points());
        assertEquals(0, LitePal.findAll(DataPatrolDetail.class).size());
        assertNull(ACache.get(app()).getAsObject("dataPatrol"));
        // The home page is told to reload by running its freshData script.
        assertEquals("javascript:freshData()", shadowOf((WebView) web.findViewById(R.id.wv)).getLastLoadedUrl());
        assertNotNull(record(remark));
    }

    @Test
    public void startPageShowsTheSourcesAndCountsAndStartsAPatrol() throws Exception {
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        PatrolToActivity to = openPatrolTo("sg01", "sg123456");
        TestSupport.waitUntil(() -> text(to, R.id.tv_num).equals("2"));
        // Read from the backend rather than fixed, so the count stays right whatever other tests
        // uploaded this month.
        int done = patrols(DateUtil.getNow("yyyy-MM")); // uploaded by other tests
        assertEquals("计划巡查8次，实际巡查" + done + "次", text(to, R.id.tv_contract));

        // Opens the per-source breakdown dialog, which loads its rows after it is shown.
        to.findViewById(R.id.ll_contract).performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        TestSupport.waitUntil(() -> TestSupport.findText(dialog, "深基坑开挖") != null);
        assertNotNull(TestSupport.findText(dialog, "计划巡查4次，实际巡查" + done + "次"));
        ShadowDialog.getLatestDialog().dismiss();

        to.findViewById(R.id.img_begin).performClick();
        PatrolMainActivity main = TestSupport.start(next());
        // The patrol screen receives both of sg01's sources with their indicators.
        assertEquals(2, main.dataPatrol.getData().size());
        RecyclerView sources = main.findViewById(R.id.recycle);
        assertEquals(2, sources.getAdapter().getItemCount());
        assertNotNull(TestSupport.findText(sources, "深基坑开挖"));
        assertNotNull(TestSupport.findText(sources, "支护结构"));
    }

    @Test
    public void withoutSourcesStartingIsRefused() {
        // fr01 has no sources, so start is refused with a toast and no screen is opened.
        PatrolToActivity to = openPatrolTo("fr01", "fr123456");
        TestSupport.waitUntil(() -> text(to, R.id.tv_num).equals("0"));
        to.findViewById(R.id.img_begin).performClick();
        assertEquals("当前无权限巡查", ShadowToast.getTextOfLatestToast());
        assertNull(next());
    }

    @Test
    public void patrolRecordsTheTrackCountsTimeAndBackDiscardsEverything() throws Exception {
        PatrolMainActivity main = startPatrol();
        assertEquals(0, points());
        // Two GPS fixes about 33 m apart are both stored, and the length shows roughly 0.033 km.
        fix(LocationManager.GPS_PROVIDER, LAT, LNG);
        fix(LocationManager.GPS_PROVIDER, LAT + 0.0003, LNG);
        assertEquals(2, points());
        assertTrue(text(main, R.id.tv_length).startsWith("0.03"));
        MapView map = main.findViewById(R.id.map);
        // Layer 5 of the map holds the track line plus the start and end markers.
        assertEquals(3, ((GraphicsLayer) map.getLayers()[5]).getNumberOfGraphics()); // line, start, end
        // The map recentres on the latest fix.
        assertEquals(LAT + 0.0003, map.getCenter().getY(), 1e-5);
        seconds(60); // the first tick comes at once
        assertEquals("00:01:01", text(main, R.id.tv_time));

        // An extra finding row, so the discard can be seen deleting findings as well.
        new DataPatrolDetail().save();
        String pic = photo("a.png");
        // Back followed by confirm discards everything: track, findings, photo files and the
        // cached patrol.
        main.findViewById(R.id.img_back).performClick();
        answer("确定");
        assertTrue(main.isFinishing());
        assertEquals(0, points());
        assertEquals(0, LitePal.findAll(DataPatrolDetail.class).size());
        assertFalse(new File(pic).exists());
        assertNull(ACache.get(app()).getAsObject("dataPatrol"));
    }

    @Test
    public void onlyGpsFixesMoreThanTenMetresFromTheLastStoredOneAreKept() {
        PatrolMainActivity main = startPatrol();
        // Network fixes are never stored, even the first one.
        fix(LocationManager.NETWORK_PROVIDER, LAT, LNG);
        assertEquals(0, points());
        fix(LocationManager.GPS_PROVIDER, LAT, LNG);
        // 0.00005 degrees is about 5.6 m from the stored point, under the 10 m limit, so it is
        // dropped.
        fix(LocationManager.GPS_PROVIDER, LAT + 0.00005, LNG);
        assertEquals(1, points());
        // 0.00015 degrees is about 16.7 m from the last stored point (not from the dropped fix),
        // so it is kept.
        fix(LocationManager.GPS_PROVIDER, LAT + 0.00015, LNG);
        // About 1.1 km away, but from the network provider, so it is ignored.
        fix(LocationManager.NETWORK_PROVIDER, LAT + 0.01, LNG);
        assertEquals(2, points());
        // The length covers only the two stored points: about 0.0167 km.
        assertTrue(text(main, R.id.tv_length), text(main, R.id.tv_length).startsWith("0.016"));
    }

    @Test
    public void patrolUploadsByItselfAtFiveHours() throws Exception {
        PatrolMainActivity main = startPatrol();
        fix(LocationManager.GPS_PROVIDER, LAT, LNG);
        finding("五小时");
        // One tick writes the patrol, with its finding and point, into the cache entry.
        seconds(1);
        // Each tick writes the cache file, so 18000 of them take long here: the patrol is taken up
        // again as the cache holds it after 17998 s.
        TestSupport.close(main);
        // The patrol is rewritten to 17998 s and reopened through the same route a resume uses,
        // instead of ticking 18000 times.
        PatrolDto dto = (PatrolDto) ACache.get(app()).getAsObject("dataPatrol");
        dto.setPatrolTime(17998);
        ACache.get(app()).put("dataPatrol", dto);
        ArouteUtil.goPatrolMain(dto);
        main = TestSupport.start(next());
        // Starting the timer again delivers its immediate tick: 17998 + 1 = 17999 s, shown as
        // 04:59:59.
        seconds(0);
        assertEquals("04:59:59", text(main, R.id.tv_time));
        assertFalse(main.isFinishing());
        // The next tick reaches 18000 s, five hours, and the patrol uploads without the end button
        // being pressed.
        seconds(1);
        uploaded(main, "五小时");
        assertEquals(18000, record("五小时").get("patrolTime").getAsInt());
    }

    /** A finding as P4 stores it, without photos. */
    static void finding(String remark) {
        // Stores a finding directly in LitePal under the ids given here, skipping the screens and
        // photos.
        DataPatrolDetail d = new DataPatrolDetail();
        d.setRemark(remark);
        d.setHazardId(2);
        d.setHazardIndexId(211);
        d.save();
    }

    @Test
    public void findingsAreRecordedThroughTheIndicatorTreeAndCountsRollUp() throws Exception {
        PatrolMainActivity main = startPatrol();
        Activity[] screens = addScreen(main);
        PatrolIndexActivity index = (PatrolIndexActivity) screens[0];
        Activity add = screens[1];
        // The indicator screen also lists the sibling leaves of the tapped indicator.
        assertNotNull(TestSupport.findText(decor(index), "坑壁渗漏水"));
        TextView save = add.findViewById(R.id.tv_save);
        // Save stays disabled while the photo grid is empty.
        assertFalse(save.isEnabled()); // no photo yet

        String pic = photo("a.png");
        saveFinding(add, "支撑有裂缝", pic);
        assertEquals("当前坐标未获取到,请在坐标获取后再保存", ShadowToast.getTextOfLatestToast());
        assertEquals(0, LitePal.findAll(DataPatrolDetail.class).size());

        // The photo from the refused attempt is still in the grid, so the same click succeeds once
        // a fix exists.
        fix(LocationManager.GPS_PROVIDER, LAT, LNG);
        save.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        List<DataPatrolDetail> saved = LitePal.findAll(DataPatrolDetail.class);
        assertEquals(1, saved.size());
        DataPatrolDetail d = saved.get(0);
        assertEquals("支撑有裂缝", d.getRemark());
        // The ids and parent name come from the first source and its first indicator, the path
        // addScreen takes.
        assertEquals(1, d.getHazardId());
        assertEquals(111, d.getHazardIndexId());
        assertEquals("支护结构", d.getParentName());
        assertEquals(List.of(pic), d.getUrls());
        assertNotNull(TestSupport.findText(decor(add), "支撑有裂缝"));
        // A successful save clears the grid, which disables save again.
        assertFalse(save.isEnabled()); // the grid is empty again

        // One finding rolls up the tree: leaf, indicator, source in the cached patrol, and the
        // label on the patrol screen.
        assertEquals(1, index.indexDto1.getChildren().get(0).getPatrolNum());
        assertEquals(1, index.indexDto1.getPatrolNum());
        assertEquals(1, main.dataPatrol.getData().get(0).getSourceIndicatorList().get(0).getPatrolNum());
        assertEquals(1, main.dataPatrol.getData().get(0).getPatrolNum());
        assertNotNull(TestSupport.findText(decor(main), "发现问题1"));
    }

    /** P2 with more sources than the panel shows, so rows are reused: the first has no indicators. */
    @Test
    public void aSourceWithoutIndicatorsShowsNoOtherSourcesIndicators() {
        // Six sources are more than the panel shows at once, so the list reuses row views. Only
        // source 0 has no indicators.
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        web = TestSupport.start(TestSupport.logIn("sg01", "sg123456"));
        List<HardSource> sources = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            HardSource source = new HardSource();
            source.setName("源" + i);
            if (i > 0) {
                IndexBean index = new IndexBean();
                index.setName("指标" + i);
                source.setSourceIndicatorList(List.of(index));
            }
            sources.add(source);
        }
        ArouteUtil.goPatrolMain(sources);
        RecyclerView list = TestSupport.start(next()).findViewById(R.id.recycle);
        // Clicks source 1's row in the outer list, which changes what the rows display.
        tap(list, "源1");
        View first = TestSupport.findText(list, "源0");
        // Climbs to source 0's row in the outer list. Its inner list must have no children, even
        // if the row view was reused from a source with indicators.
        while (first.getParent() != list) {
            first = (View) first.getParent();
        }
        assertEquals(0, ((RecyclerView) first.findViewById(R.id.recycle)).getChildCount());
    }

    @Test
    public void aFindingIsEditedAndDeletedByItsGuid() throws Exception {
        PatrolMainActivity main = startPatrol();
        fix(LocationManager.GPS_PROVIDER, LAT, LNG);
        Activity[] screens = addScreen(main);
        Activity add = screens[1];
        String pic = photo("b.png");
        // Two findings with separate photos, so deleting one shows that the other and its file are
        // left alone.
        saveFinding(add, "护栏松动", pic);
        saveFinding(add, "另一条", photo("c.png"));

        tap(decor(add), "护栏松动");
        // Tapping a saved finding opens its edit screen.
        Activity edit = TestSupport.start(next());
        ((TextView) edit.findViewById(R.id.edit_content)).setText("护栏已松脱");
        edit.findViewById(R.id.tv_save).performClick();
        answer("确定");
        assertTrue(edit.isFinishing());
        assertNotNull(TestSupport.findText(decor(add), "护栏已松脱"));
        // The existing row is updated rather than a second one added.
        assertEquals(1, LitePal.where("Remark = ?", "护栏已松脱").find(DataPatrolDetail.class).size());

        tap(decor(add), "护栏已松脱");
        edit = TestSupport.start(next());
        edit.findViewById(R.id.tv_delete).performClick();
        answer("确定");
        List<DataPatrolDetail> left = LitePal.findAll(DataPatrolDetail.class);
        assertEquals(1, left.size());
        assertEquals("另一条", left.get(0).getRemark());
        // Deleting a finding also removes its photo file.
        assertFalse(new File(pic).exists());
        assertNull(TestSupport.findText(decor(add), "护栏已松脱"));
        // The source count stays at 1 because the other finding remains.
        assertEquals(1, main.dataPatrol.getData().get(0).getPatrolNum());
    }

    @Test
    public void endingUploadsTheTrackAndTheFindingsWithTheirPhotos() throws Exception {
        PatrolMainActivity main = startPatrol();
        fix(LocationManager.GPS_PROVIDER, LAT, LNG);
        saveFinding(addScreen(main)[1], "坑壁渗水", photo("d.png"));
        fix(LocationManager.GPS_PROVIDER, LAT + 0.0003, LNG);
        // 61 s plus the immediate tick gives 62 s, past the one-minute minimum.
        seconds(61);
        main.findViewById(R.id.img_end).performClick();
        answer("确定");
        uploaded(main, "坑壁渗水");

        JsonObject r = record("坑壁渗水");
        assertEquals(62, r.get("patrolTime").getAsInt());
        // Two points 0.0003 degrees apart give about 0.0334 km.
        assertEquals(0.033, r.get("mileage").getAsDouble(), 0.002);
        // The track is sent as a WKT LINESTRING.
        assertTrue(r.getAsJsonArray("geomList").get(0).getAsJsonObject().get("spatialLocationStr").getAsString().startsWith("LINESTRING"));
        JsonObject problem = r.getAsJsonArray("hazards").get(0).getAsJsonObject().getAsJsonArray("problems").get(0).getAsJsonObject();
        String url = problem.getAsJsonArray("attachList").get(0).getAsJsonObject().get("filePath").getAsString();
        // The photo was uploaded first, and the problem points to the backend copy under its
        // original file name.
        assertTrue(url, url.startsWith(TestSupport.backend()) && url.endsWith("/d.png"));
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(in.readAllBytes().length > 0);
        }
    }

    @Test
    public void endingNeedsAPointAndMoreThanAMinute() {
        PatrolMainActivity main = startPatrol();
        // With no stored point, ending is refused first.
        main.findViewById(R.id.img_end).performClick();
        assertTrue(dialogSays("当前还没有获取到您的巡查位置，请再等一会儿"));
        fix(LocationManager.GPS_PROVIDER, LAT, LNG);
        // 59 s plus the immediate tick is exactly 60 s, which still counts as too short.
        seconds(59); // 60 s: the first tick comes at once
        main.findViewById(R.id.img_end).performClick();
        assertTrue(dialogSays("本次巡查记录不合格"));
        // At 61 s the confirm dialog appears instead.
        seconds(1);
        main.findViewById(R.id.img_end).performClick();
        assertTrue(dialogSays("您确定要结束本次巡查任务吗?"));
    }

    @Test
    public void anUnfinishedPatrolIsOfferedAgainToContinueOrDiscard() {
        PatrolMainActivity main = startPatrol();
        fix(LocationManager.GPS_PROVIDER, LAT, LNG);
        // 30 s plus the immediate tick: 31 s saved in the cache when the screen closes.
        seconds(30);
        TestSupport.close(main);

        danger();
        assertTrue(dialogSays("您有未完成巡查记录"));
        // Under a minute, so only continue and discard are offered.
        assertFalse(dialogSays("立即上传记录")); // 31 s cannot be uploaded
        answer("继续巡查");
        main = TestSupport.start(next());
        assertEquals("00:00:31", text(main, R.id.tv_time));
        // The resumed map redraws the saved single point, giving two graphics rather than three.
        assertEquals(2, ((GraphicsLayer) ((MapView) main.findViewById(R.id.map)).getLayers()[5]).getNumberOfGraphics());
        // The resumed timer passes the minute, and the new fix about 33 m away is stored as a
        // second point.
        seconds(60);
        fix(LocationManager.GPS_PROVIDER, LAT + 0.0003, LNG);
        assertEquals(2, points());
        TestSupport.close(main);

        danger();
        // Over a minute now, so upload is offered too.
        assertTrue(dialogSays("立即上传记录"));
        // Discarding clears the points and the cache and opens no screen.
        answer("放弃本次记录");
        assertEquals(0, points());
        assertNull(ACache.get(app()).getAsObject("dataPatrol"));
        assertNull(next());
    }

    @Test
    public void anUnfinishedPatrolCanBeUploadedFromTheStartPage() throws Exception {
        PatrolMainActivity main = startPatrol();
        fix(LocationManager.GPS_PROVIDER, LAT, LNG);
        finding("续传");
        // 90 + 1 = 91 s, enough for upload to be offered on the start page.
        seconds(90);
        TestSupport.close(main);

        PatrolToActivity to = danger();
        // Uploading from the start page finishes that page, so uploaded() waits on it.
        answer("立即上传记录");
        uploaded(to, "续传");
        assertEquals(91, record("续传").get("patrolTime").getAsInt());
    }

    /** A patrol uploaded by sg01 on another day of this month (E26): one open problem with a photo, one resolved. */
    static String seedDay() throws Exception {
        // Day 01, or 02 when today is the 1st, so the seeded patrol is always on another day of
        // the current month.
        String day = DateUtil.getNow("yyyy-MM-") + (DateUtil.getNow("dd").equals("01") ? "02" : "01");
        PatrolSaveQuery q = new PatrolSaveQuery();
        q.setBiddingId(1);
        q.setPatrolUserId("1");
        q.setStartTime(day + "T08:00:00");
        q.setEndTime(day + "T09:00:00");
        // 3600 s matches the one-hour span between start and end.
        q.setPatrolTime(3600);
        q.setMileage(1.5f);
        // A GeoJSON LineString of two [longitude, latitude] pairs.
        q.setSpatialLocationStr("{\"type\":\"LineString\",\"coordinates\":[[120.3457,27.5956],[120.3467,27.5966]]}");
        PatrolSaveQuery.ProblemBean open = new PatrolSaveQuery.ProblemBean();
        open.setHazardRecordId(1);
        open.setHazardIndexId(121);
        open.setRemark("路面开裂");
        open.setImages(List.of(new AttachFileBean("k.png", "k.png", TestSupport.backend() + "huanhu-files/k.png")));
        PatrolSaveQuery.ProblemBean resolved = new PatrolSaveQuery.ProblemBean();
        resolved.setHazardRecordId(1);
        resolved.setHazardIndexId(122);
        resolved.setRemark("护栏已补");
        // The resolved problem carries no image, so the record holds one photo in total.
        resolved.setResolved(true);
        q.setProblemList(List.of(open, resolved));
        // Posts the record straight to the upload endpoint and expects HTTP 200.
        HttpURLConnection c = (HttpURLConnection) new URL(TestSupport.backend() + "projectcxtx/safety/hazzard/app").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.getOutputStream().write(new Gson().toJson(q).getBytes(StandardCharsets.UTF_8));
        assertEquals(200, c.getResponseCode());
        return day;
    }

    @Test
    public void historyMarksTheMonthsPatrolsAndATappedDayFiltersTheList() throws Exception {
        String day = seedDay();
        web = TestSupport.start(TestSupport.logIn("sg01", "sg123456"));
        ArouteUtil.goRecordHis();
        PatrolHisActivity his = TestSupport.start(next());
        RecyclerView list = his.findViewById(R.id.recycle_view);
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() > 0);
        // Before a day is chosen, the list shows every patrol of the month.
        assertEquals(patrols(day.substring(0, 7)), list.getAdapter().getItemCount());

        GridView grid = (GridView) ((ViewFlipper) his.findViewById(R.id.flipper)).getChildAt(0);
        PatrolDateAdapter calendar = (PatrolDateAdapter) grid.getAdapter();
        // Grid position of the seeded day. For example, getStartPositon() 12 and day 01 give 12 −
        // 7 + 1 − 1 = 6.
        int cell = calendar.getStartPositon() - 7 + Integer.parseInt(day.substring(8)) - 1;
        assertEquals(View.VISIBLE, calendar.getView(cell, null, grid).findViewById(R.id.app_img_state).getVisibility());
        // The neighbouring day (02 when 01 was seeded, else 01, one cell earlier) is marked only
        // if some record started on it.
        String other = DateUtil.getNow("yyyy-MM-") + (day.endsWith("01") ? "02" : "01");
        assertEquals(patrols(other) > 0 ? View.VISIBLE : View.GONE, calendar.getView(cell + (day.endsWith("01") ? 1 : -1), null, grid)
                .findViewById(R.id.app_img_state).getVisibility());

        // Clicking the day's cell filters the list to that day.
        grid.performItemClick(null, cell, cell);
        frames();
        assertEquals(patrols(day), list.getAdapter().getItemCount());
        // Rows show the date with slashes instead of dashes.
        assertNotNull(TestSupport.findText(list, day.replace('-', '/')));
        assertNotNull(TestSupport.findText(list, "张施工"));
        tap(list, "张施工");
        Intent detail = next();
        // Tapping a record opens its detail screen, with the record passed as JSON text.
        assertEquals(PatrolDangerListActivity.class.getName(), detail.getComponent().getClassName());
        assertTrue(detail.getStringExtra("PatrolBean").contains("路面开裂"));
    }

    @Test
    public void recordDetailShowsTheProblemsWithPhotosAndTheTrackWithItsFigures() throws Exception {
        String day = seedDay();
        web = TestSupport.start(TestSupport.logIn("sg01", "sg123456"));
        PatrolBean bean = new PatrolBean();
        // The detail screen is opened with only the id of the seeded record and loads the rest
        // itself.
        bean.setId(record("路面开裂").get("id").getAsString());
        ArouteUtil.goRecordList(bean);
        PatrolDangerListActivity detail = TestSupport.start(next());
        // One open problem is counted. The resolved one is still listed but not counted as
        // unsolved.
        TestSupport.waitUntil(() -> TestSupport.findText(decor(detail), "发现危险源1个,未解决1个") != null);
        frames();
        View form = decor(detail);
        assertNotNull(TestSupport.findText(form, "周边环境"));
        assertNotNull(TestSupport.findText(form, "地面沉降开裂"));
        assertNotNull(TestSupport.findText(form, "护栏已补"));
        View open = (View) TestSupport.findText(form, "路面开裂").getParent();
        View resolved = (View) TestSupport.findText(form, "护栏已补").getParent();
        // A resolved problem hides its arrow, keeping its space in the layout.
        assertEquals(View.INVISIBLE, resolved.findViewById(R.id.ic_front_arrow).getVisibility());

        View photo = open.findViewById(R.id.iv_img);
        // Climbs to the photo's row in the image list so the row's click listener fires.
        while (!(photo.getParent() instanceof RecyclerView)) {
            photo = (View) photo.getParent();
        }
        photo.performClick();
        Intent viewer = next();
        assertEquals(PagerImageActivity.class.getName(), viewer.getComponent().getClassName());
        assertTrue(viewer.getStringExtra("urls").contains("huanhu-files/k.png"));
        // The arrow of an open problem opens the portal's problem list page.
        open.findViewById(R.id.ic_front_arrow).performClick();
        Intent web = next();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").endsWith("/tx/phone.html#/problemsList"));

        // Switches to the map tab, which hides the problem list.
        detail.findViewById(R.id.rl_map).performClick();
        frames();
        // The end-time field shows only the day, and the 3600 s shows as 01:00:00.
        assertEquals(day, text(detail, R.id.tv_endtime));
        assertEquals("1.5", text(detail, R.id.tv_distance));
        assertEquals("01:00:00", text(detail, R.id.tv_duration));
        // Counts photos across all problems: one here.
        assertEquals("1", text(detail, R.id.tv_pic));
        assertNull(TestSupport.findText(decor(detail), "路面开裂"));
        // The second fragment holds the map. Layer 2 draws the seeded track.
        MapView map = detail.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.map);
        assertTrue(((GraphicsLayer) map.getLayers()[2]).getNumberOfGraphics() > 0);
    }
}
