/*
 * Drives the home portal screen, the second web screen reached through "/app/safetyWeb", and what
 * their JavaScript bridges open: routes, logout, the update check and download, phone calls, the
 * video player, the camera and file pickers, saving a long-pressed image, a tapped push
 * notification and the "/app/main" screen. A typical test logs in through TestSupport, starts the
 * home screen, marks its page loaded, then plays one bridge message with send(), which calls the
 * bridge on a background thread and then idles the main looper. Results are read from Robolectric
 * shadows: the WebView's last loaded URL, intents started by the screen or the application,
 * toasts, dialogs and popups. Bridge types differ between the two web screens, so send() finds the
 * method by reflection. RxBus, DialogUtil, ARouter and FileProvider hold static state, so tearDown
 * resets them after each test.
 */
package cn.calnevel.cxlevee;

import static cn.calnevel.cxlevee.TestSupport.app;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import cn.calnevel.base.config.Config;
import cn.calnevel.cxlevee.event.NewQuestionEvent;
import cn.calnevel.cxlevee.model.danger.activity.patrolhis.PatrolHisActivity;
import cn.calnevel.cxlevee.model.danger.activity.patrolto.PatrolToActivity;
import cn.calnevel.cxlevee.model.main.login.LoginActivity;
import cn.calnevel.cxlevee.model.main.main.MainActivity;
import cn.calnevel.cxlevee.model.main.web.WebActivity;
import cn.calnevel.cxlevee.model.safety.activity.safety.SafetyActivity;
import cn.calnevel.cxlevee.model.video.VideoActivity;
import cn.calnevel.cxlevee.utils.DialogUtil;
import cn.calnevel.cxlevee.view.camera.CameraActivity;

import com.alibaba.android.arouter.launcher.ARouter;

import cn.calnevel.cxlevee.bean.dto.OssTokenDto;
import cn.calnevel.cxlevee.utils.ossUtils.OssUtil;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.ShadowWebView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * The home portal (main.web.WebActivity) and what its JavaScript bridge opens, the /app/main
 * screen and push. The page's part is played by calling the bridge object it registers
 * ("cxLevee") from a background thread, as the WebView's JavaBridge thread would.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPortalTest {
    // What the portal pages send through the bridge (WebMsgBean as JSON), all in one place.
    static final String TOKEN = "{\"type\":\"token\"}";
    /**
     * Answered by loading javascript:freshData() on the home page; the bridge test shows
     * navInteractive("refresh") has the same effect.
     */
    static final String REFRESH = "{\"type\":\"refresh\"}";
    /**
     * On the second web screen this loads javascript:freshData(); on the home page the bridge test
     * only checks that the last URL is unchanged and no screen starts.
     */
    static final String FRESH_DATA = "{\"type\":\"freshData\"}";
    static final String ROUTER_SAFETY = "{\"type\":\"router\",\"data\":\"/safety\"}";
    /**
     * The biddingId is stored as a long under the "bindingId" context key before the patrol screen
     * is opened; m4 reads it back as 7.
     */
    static final String ROUTER_DANGER_7 = "{\"type\":\"router\",\"data\":\"/danger\",\"biddingId\":7}";
    static final String ROUTER_RECORD_HIS = "{\"type\":\"router\",\"data\":\"/app/patrolrecordhis\"}";
    /**
     * A route that neither web screen maps, so nothing is started.
     */
    static final String ROUTER_OTHER = "{\"type\":\"router\",\"data\":\"/other\"}";
    /**
     * Despite its name, this asks for logout: a confirmation dialog shows, and only its confirm
     * button clears the session.
     */
    static final String LOGIN = "{\"type\":\"login\"}";
    static final String CHECK_UPDATE = "{\"type\":\"checkUpdate\"}";
    static final String BACK = "{\"type\":\"back\"}";

    /**
     * The number is pasted into the JSON unescaped, so it must hold no quote or backslash.
     */
    static String phone(String number) {
        return "{\"type\":\"phone\",\"data\":\"" + number + "\"}";
    }

    /**
     * An empty url is a case the app answers with a toast instead of opening the player.
     */
    static String video(String url) {
        return "{\"type\":\"video\",\"data\":\"" + url + "\"}";
    }

    @After
    public void tearDown() {
        // RxBus and DialogUtil are static: a page left alive would answer the next test's messages.
        DialogUtil.dismissAll();
        // Runs after the dialogs are dismissed, so they close while their screens still exist;
        // resetRouter then destroys the screens in reverse start order.
        TestSupport.resetRouter();
    }

    @Test
    public void m2_homeLoadsTheGivenUrl_backWalksHistory_thenTwiceLeavesTheApp() {
        // Logging in stores the session and the push alias that the assertions below read.
        Intent home = TestSupport.logIn("sg01", "sg123456");
        WebActivity web = loaded(TestSupport.start(home));
        WebView wv = wv(web);
        assertEquals(Config.BASE_WEB_URL_TX, shadowOf(wv).getLastLoadedUrl());
        // Logging in sets the push alias to the logged-in userId.
        assertEquals(app().getContextInfoString("userId"), jpushAlias());

        // Two history entries let the WebView go back once: after one goBack only the first entry
        // is left, so the next back press reaches the screen.
        shadowOf(wv).pushEntryToHistory(Config.BASE_WEB_URL_TX);
        shadowOf(wv).pushEntryToHistory(Config.BASE_WEB_URL_TX + "/page2");
        back(web);
        assertEquals(1, shadowOf(wv).getGoBackInvocations());
        // With no page to go back to, the first press only shows the toast and keeps the screen.
        back(web);
        assertEquals("再按一次返回键退出软件", ShadowToast.getTextOfLatestToast());
        assertFalse(web.isFinishing());
        // The clock is not advanced between presses, so this press falls inside the repeat window
        // and finishes the screen.
        back(web);
        assertTrue(web.isFinishing());
        // Leaving the app this way also removes the push alias.
        assertNull(jpushAlias());
    }

    @Test
    public void m3_tokenAnswersWithTheStoredUserAndRefreshReloadsThePageData() {
        WebActivity web = home();
        send(web, TOKEN);
        // The stored userinfo string is inlined as the argument of a JavaScript call, so it must
        // already be valid JavaScript, such as a JSON object.
        assertEquals("javascript:sendMsg(" + app().getContextInfoString("userinfo") + ")", lastUrl(web));
        send(web, REFRESH);
        assertEquals("javascript:freshData()", lastUrl(web));
    }

    @Test
    public void m4_routerOpensSafetyOrStoresTheBiddingAndOpensPatrolOrOpensThePatrolHistory() {
        WebActivity web = home();
        send(web, ROUTER_SAFETY);
        // ARouter navigation here has no screen context, so the started intent is read from the
        // application's shadow, not the web screen's.
        assertEquals(SafetyActivity.class.getName(), nextFromApp().getComponent().getClassName());
        send(web, ROUTER_DANGER_7);
        assertEquals(PatrolToActivity.class.getName(), nextFromApp().getComponent().getClassName());
        assertEquals(7L, app().getContextInfoLong("bindingId"));
        send(web, ROUTER_RECORD_HIS);
        assertEquals(PatrolHisActivity.class.getName(), nextFromApp().getComponent().getClassName());
    }

    @Test
    public void m5_logoutConfirmedClearsTheSessionAndOpensLoginWithoutAutoLogin() {
        WebActivity web = home();
        send(web, LOGIN);
        // The logout message opens a confirmation dialog instead of logging out at once.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(TestSupport.findText(dialog.getWindow().getDecorView(), "您确定要退出登录吗?"));
        click(dialog.getWindow().getDecorView(), "确定");
        assertEquals("", app().getContextInfoString("userId"));
        assertEquals("", app().getContextInfoString("token"));
        // The default of true makes this pass only if the app wrote autologin as false.
        assertFalse(app().getSharedPreferences("userinfo", Context.MODE_PRIVATE).getBoolean("autologin", true));
        // The default of null makes this pass only if the password was written as an empty string,
        // not removed.
        assertEquals("", app().getSharedPreferences("userinfo", Context.MODE_PRIVATE).getString("password", null));
        assertTrue(web.isFinishing());
        LoginActivity login = TestSupport.start(nextFromApp());
        shadowOf(Looper.getMainLooper()).idle();
        // With autologin off, the login screen starts nothing by itself, and it still shows the
        // last username.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals("sg01", ((TextView) login.findViewById(R.id.et_username)).getText().toString());
    }

    @Test
    public void m6_newerVersionIsDownloadedWithProgressAndHandedToTheInstaller() throws Exception {
        WebActivity web = home();
        send(web, CHECK_UPDATE);
        // The version request answers on a background thread; waitUntil keeps idling the looper
        // until the popup shows.
        TestSupport.waitUntil(() -> popup() != null && popup().isShowing());
        View root = popup().getContentView();
        assertNotNull(TestSupport.findText(root, "V1.0.26"));
        click(root, "开始下载");
        // The download runs in the background; the install label appears only when it has
        // finished.
        TestSupport.waitUntil(() -> TestSupport.findText(root, "点击安装") != null);
        assertEquals(100, ((ProgressBar) root.findViewById(R.id.progress)).getProgress());
        assertNotNull(TestSupport.findText(root, "100%"));
        assertNotNull(TestSupport.findText(root, "下载完成"));
        click(root, "点击安装");
        // The install intent is started from the web screen, not the application.
        Intent install = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The APK is offered through the app's FileProvider, whose cached folders resetRouter
        // clears, since each test gets new app folders.
        assertEquals("cn.calnevel.cxlevee.provider", install.getData().getAuthority());
        // The file named by the URI's last segment must exist in the app's external Downloads
        // folder.
        assertTrue(new File(app().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), install.getData().getLastPathSegment()).exists());
    }

    @Test
    public void m6_sameOrOlderVersionSaysItIsTheLatest() throws Exception {
        WebActivity web = home();
        // The stand-in offers version 39; installed as 39 there is nothing newer.
        shadowOf(app().getPackageManager()).getInternalMutablePackageInfo(app().getPackageName()).versionCode = 39;
        send(web, CHECK_UPDATE);
        TestSupport.waitUntil(() -> "已经是最新版本:V.1.0.25".equals(ShadowToast.getTextOfLatestToast()));
        // When nothing newer is offered, the popup either never appears or is not showing.
        assertTrue(popup() == null || !popup().isShowing());
    }

    @Test
    public void m7_phoneAsksPermissionAndConfirmationThenCalls() {
        WebActivity web = home();
        send(web, phone("13800000000"));
        // The call permission is asked for first; the confirmation dialog appears only after it is
        // granted.
        answerPermissions(web, true);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(TestSupport.findText(dialog, "是否确定拨打电话给13800000000"));
        click(dialog, "确定");
        Intent call = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // ACTION_CALL dials at once, unlike ACTION_DIAL, which is why the app asks for the
        // permission and a confirmation.
        assertEquals(Uri.parse("tel:13800000000"), call.getData());
    }

    @Test
    public void m8_v1_videoOpensThePlayerWhichPlaysAndTogglesFullScreenLandscape() throws Exception {
        WebActivity web = home();
        // A URL under the test backend's file path, so the player is given a real address.
        String url = TestSupport.backend() + "huanhu-files/video/point1.mp4";
        send(web, video(url));
        Intent intent = nextFromApp();
        assertEquals(url, intent.getStringExtra("VIDEO_PATH"));
        // The controller is kept, not just the activity, so configuration changes can be delivered
        // later.
        ActivityController<VideoActivity> c = TestSupport.controller(intent);
        VideoActivity video = c.get();
        VideoView vv = video.findViewById(R.id.video_view);
        ShadowVideoView player = shadowOf(vv);
        assertEquals(url, player.getVideoURIString());
        // START means the view was told to play before it has been prepared.
        assertEquals(ShadowVideoView.START, player.getCurrentVideoState());
        MediaPlayer mp = new MediaPlayer();
        // ShadowMediaPlayer prepares only sources that have media info registered: 60 000 ms long
        // with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(60_000, 0));
        mp.setDataSource(url);
        mp.prepare();
        // The view never prepares on its own in Robolectric, so the test hands the prepared
        // listener a prepared player; the listener starts it and hides the loading view.
        player.getOnPreparedListener().onPrepared(mp);
        assertTrue(mp.isPlaying());
        assertEquals(View.GONE, video.findViewById(R.id.loading).getVisibility());

        // The portrait height is kept to check that leaving full screen restores it.
        int height = vv.getLayoutParams().height;
        // The screen starts with no requested orientation, which the toggle takes for landscape.
        video.findViewById(R.id.zoom_button).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, video.getRequestedOrientation());
        video.findViewById(R.id.zoom_button).performClick();
        // The second toggle requests landscape and hides the title.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, video.getRequestedOrientation());
        assertEquals(View.GONE, video.findViewById(R.id.tv_title).getVisibility());
        // Requesting an orientation does not change the configuration here; setting the qualifier
        // and calling configurationChange delivers the landscape config, which turns on full
        // screen.
        RuntimeEnvironment.setQualifiers("+land");
        c.configurationChange();
        assertTrue((video.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertEquals(android.view.ViewGroup.LayoutParams.MATCH_PARENT, vv.getLayoutParams().height);
        video.findViewById(R.id.zoom_button).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, video.getRequestedOrientation());
        // Back in portrait, the video view gets its original height again.
        RuntimeEnvironment.setQualifiers("+port");
        c.configurationChange();
        assertEquals(height, vv.getLayoutParams().height);
    }

    @Test
    public void m9_cameraOnlyFileInputTakesAPhotoAndHandsItToThePage() throws Exception {
        WebActivity web = home();
        List<Uri[]> chosen = new ArrayList<>();
        // The extra "only/camera" accept type sends the input to the app's camera screen instead
        // of a picker.
        choose(web, chosen, "image/*", "only/camera");
        answerPermissions(web, true);
        Intent intent = nextFromApp();
        assertEquals("webView", intent.getStringExtra("fromRouter"));
        CameraActivity camera = TestSupport.start(intent);
        // The camera screen starts the capture at once, with an output file from the app's
        // FileProvider.
        Intent capture = shadowOf(camera).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("cn.calnevel.cxlevee.provider", output.getAuthority());
        // The result carries no data; the photo is the file passed as EXTRA_OUTPUT.
        shadowOf(camera).receiveResult(capture, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(camera.isFinishing());
        // The page gets the file the camera was told to write.
        assertEquals(1, chosen.size());
        // The page gets a file: URI, not the content: URI the camera wrote to, though both name
        // the same file.
        assertEquals("file", chosen.get(0)[0].getScheme());
        assertEquals(output.getLastPathSegment(), chosen.get(0)[0].getLastPathSegment());
    }

    @Test
    public void m9_otherInputsUseTheGalleryOrTheSystemChooserAndACancelGivesNothing() {
        WebActivity web = home();
        List<Uri[]> chosen = new ArrayList<>();
        // An image-only input opens the gallery, with multiple selection allowed.
        choose(web, chosen, "image/*");
        answerPermissions(web, true);
        Intent gallery = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        assertTrue(gallery.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
        Uri picked = Uri.parse("content://media/external/images/media/5");
        // A single picked item, sent as the result's data, arrives as a one-element array.
        shadowOf(web).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(picked));
        assertArrayEquals(new Uri[]{picked}, chosen.get(0));

        // No permission answer is needed here: it was granted in the application's shadow above
        // and stays granted, so the app asks no more.
        choose(web, chosen, "application/pdf");
        Intent files = shadowOf(web).getNextStartedActivity();
        assertEquals("*/*", files.getType());
        shadowOf(web).receiveResult(files, Activity.RESULT_CANCELED, null);
        // A cancelled pick answers with an empty array; a refused permission answers with null
        // instead.
        assertEquals(0, chosen.get(1).length);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void m10_longPressOnAnImageSavesItUnderDcim() throws Exception {
        WebActivity web = home();
        // Puts the image in the backend's storage, so the app's download of the URL below finds
        // it.
        put("project-cx/web/logo.png", png());
        String url = TestSupport.backend() + "huanhu-files/project-cx/web/logo.png";
        // The hit test result tells the long-click listener that an image at this URL was pressed.
        shadowOf(wv(web)).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.IMAGE_TYPE, url));
        // WebView's own long press (its engine) is absent here; its listener is what the app sets.
        assertTrue(shadowOf(wv(web)).getOnLongClickListener().onLongClick(wv(web)));
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "保存图片");
        // The download and save run in the background; the toast shows when they are done.
        TestSupport.waitUntil(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                .listFiles((d, n) -> n.startsWith("SXS_") && n.endsWith(".jpg"));
        // Exactly one matching file means one save with the "SXS_" prefix and a .jpg name.
        assertEquals(1, saved.length);
        try (InputStream in = new java.io.FileInputStream(saved[0])) {
            assertEquals(0xFFD8, (in.read() << 8) | in.read()); // a JPEG
        }
        // The app asks the media scanner to index the saved file.
        assertTrue(shadowOf(app()).getBroadcastIntents().stream()
                .anyMatch(i -> Intent.ACTION_MEDIA_SCANNER_SCAN_FILE.equals(i.getAction())));
    }

    @Test
    public void bridgeMessageTypes_sameFromBothEntriesAndTheRestIgnoredOrRefused() {
        WebActivity web = home();
        // The bridge's second entry point takes only a type string and acts as sendMsgToPhone does
        // for that type.
        js(web).navInteractive("refresh");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:freshData()", lastUrl(web));
        send(web, ROUTER_OTHER);
        send(web, FRESH_DATA);
        assertNull(nextFromApp());
        assertEquals("javascript:freshData()", lastUrl(web));
        send(web, video(""));
        assertEquals("当前点位无播放地址", ShadowToast.getTextOfLatestToast());
        // An empty video address opens no player.
        assertNull(nextFromApp());

        send(web, phone("110"));
        // A refused call permission ends in a toast, with no dialog or call.
        answerPermissions(web, false);
        assertEquals("无拨打电话的权限", ShadowToast.getTextOfLatestToast());
        choose(web, new ArrayList<>(), "image/*");
        answerPermissions(web, false);
        assertEquals("无权限", ShadowToast.getTextOfLatestToast());
        // answerPermissions already took the system's permission screens, so any intent left here
        // would come from the app.
        assertNull(shadowOf(web).getNextStartedActivity());

        send(web, BACK);
        assertTrue(web.isFinishing());
    }

    @Test
    public void m11_secondWebScreenLoadsItsPageAndAnswersItsBridge() {
        // The home page stays open below; as JOBS.md notes, it handles these messages too.
        home();
        String url = "https://portal.example:10443/tx/phone.html#/questionInfo?id=42";
        // As a problem row in the safety list opens it.
        ARouter.getInstance().build("/app/safetyWeb").withString("url", url).navigation();
        // Marking the page loaded closes its loading dialog, as on the home screen.
        cn.calnevel.cxlevee.model.main.safetyWeb.WebActivity page = loaded(TestSupport.start(nextFromApp()));
        assertEquals(url, lastUrl(page));
        send(page, TOKEN);
        assertEquals("javascript:sendMsg(" + app().getContextInfoString("userinfo") + ")", lastUrl(page));
        send(page, FRESH_DATA);
        assertEquals("javascript:freshData()", lastUrl(page));
        send(page, ROUTER_SAFETY);
        assertEquals(SafetyActivity.class.getName(), nextFromApp().getComponent().getClassName());

        List<Object> events = new ArrayList<>();
        // The subscription is taken before BACK, so the event posted as the page closes is caught;
        // take(1) ends it after that event.
        cn.calnevel.base.component.RxBus.getDefault().toObserverable(NewQuestionEvent.class).take(1).subscribe(events::add);
        send(page, BACK);
        // Exactly one event is posted before the screen finishes.
        assertEquals(1, events.size());
        assertTrue(page.isFinishing());
    }

    @Test
    public void m11_secondWebScreenWithoutAUrlLoadsTheHomePage() {
        // No url extra is given, so the screen falls back to the portal's base address.
        ARouter.getInstance().build("/app/safetyWeb").navigation();
        cn.calnevel.cxlevee.model.main.safetyWeb.WebActivity page = TestSupport.start(nextFromApp());
        assertEquals(Config.BASE_WEB_URL_TX, lastUrl(page));
    }

    /** On both web screens a refused permission answers the file input, so the page can ask again. */
    @Test
    public void m9_m11_aRefusedPermissionAnswersTheFileInputWithNothing() {
        WebActivity home = home();
        ARouter.getInstance().build("/app/safetyWeb").withString("url", Config.BASE_WEB_URL_TX).navigation();
        Activity second = loaded(TestSupport.start(nextFromApp()));
        for (Activity web : new Activity[]{home, second}) {
            List<Uri[]> chosen = new ArrayList<>();
            choose(web, chosen, "image/*");
            answerPermissions(web, false);
            // Both screens answer the input exactly once, with null.
            assertEquals(1, chosen.size());
            assertNull(chosen.get(0));
        }
    }

    @Test
    public void m11_secondWebScreenOffersAnyFileForANonImageInput() {
        ARouter.getInstance().build("/app/safetyWeb").withString("url", Config.BASE_WEB_URL_TX).navigation();
        cn.calnevel.cxlevee.model.main.safetyWeb.WebActivity page = loaded(TestSupport.start(nextFromApp()));
        // A non-image accept type offers any file type once the permission is granted.
        choose(page, new ArrayList<>(), "application/pdf");
        answerPermissions(page, true);
        assertEquals("*/*", shadowOf(page).getNextStartedActivity().getType());
    }

    @Test
    public void j1_aTappedNotificationOpensTheHomePortal() {
        TestSupport.backend();
        // Logs in by hand instead of TestSupport.logIn, to use another account and tick the cb_cx
        // box first.
        LoginActivity login = TestSupport.<LoginActivity>start(new Intent(app(), LoginActivity.class));
        ((TextView) login.findViewById(R.id.et_username)).setText("fr01");
        ((TextView) login.findViewById(R.id.et_password)).setText("fr123456");
        ((CheckBox) login.findViewById(R.id.cb_cx)).setChecked(true);
        login.findViewById(R.id.btn_login).performClick();
        TestSupport.waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        // The login's own home intent is taken here, so nextFromApp below sees only what the
        // notification opens.
        shadowOf(login).getNextStartedActivity();

        // Played as the push SDK's receive action, limited to the app's package and category;
        // "notification_opened" marks a tapped notification, and extras holds its JSON.
        app().sendBroadcast(new Intent("cn.jpush.android.intent.RECEIVE_MESSAGE").setPackage(app().getPackageName())
                .addCategory(app().getPackageName()).putExtra("type", "notification_opened")
                .putExtra("title", "巡查提醒").putExtra("extras", "{\"id\":\"3\"}"));
        shadowOf(Looper.getMainLooper()).idle();
        // The notification's extras show up in the log, as tag and message joined by a space.
        assertTrue(logged("{\"id\":\"3\"}"));
        WebActivity web = loaded(TestSupport.start(nextFromApp()));
        assertEquals("https://portal.example:10443/phone.html#/home/engineering", lastUrl(web));
    }

    @Test
    public void main_opensAndBackTwiceLeavesTheApp() {
        // The main screen is opened by its route alone, with no login first.
        ARouter.getInstance().build("/app/main").navigation();
        MainActivity main = TestSupport.start(nextFromApp());
        back(main);
        assertEquals("再按一次返回键退出软件", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        back(main);
        assertTrue(main.isFinishing());
    }

    // --- helpers ---

    private WebActivity home() {
        // Every home() test uses the same account; the page is marked loaded before it is
        // returned.
        return loaded(TestSupport.start(TestSupport.logIn("sg01", "sg123456")));
    }

    /** The page finishes loading: its progress reaches 100, which closes the loading dialog. */
    private static <T extends Activity> T loaded(T web) {
        // Loaded means the chrome client saw progress 100, which the app takes as the page being
        // done.
        shadowOf(wv(web)).getWebChromeClient().onProgressChanged(wv(web), 100);
        return web;
    }

    private Intent nextFromApp() {
        return shadowOf(app()).getNextStartedActivity();
    }

    /**
     * The update dialog is a PopupWindow, which Robolectric tracks on the application.
     */
    private PopupWindow popup() {
        return shadowOf(app()).getLatestPopupWindow();
    }

    /**
     * Logging in writes the push alias to this preference file, and leaving through back removes
     * it.
     */
    private String jpushAlias() {
        return app().getSharedPreferences("jpush_stand_in", Context.MODE_PRIVATE).getString("alias", null);
    }

    private static WebView wv(Activity web) {
        return web.findViewById(R.id.wv);
    }

    private static String lastUrl(Activity web) {
        return shadowOf(wv(web)).getLastLoadedUrl();
    }

    private static WebActivity.JavascriptInterface js(WebActivity web) {
        // Only the home screen's bridge type; send() handles either screen.
        return (WebActivity.JavascriptInterface) shadowOf(wv(web)).getJavascriptInterface("cxLevee");
    }

    /** The page sends a message; the bridge is called on the WebView's own thread, not the main one. */
    static void send(Activity web, String json) {
        // Looked up by its name "cxLevee"; reflection lets one helper call either screen's bridge
        // class.
        Object js = shadowOf(wv(web)).getJavascriptInterface("cxLevee");
        // The bridge runs off the main thread, so the app must post UI work to the main looper;
        // join waits for the call, and the idle below runs what it posted.
        Thread bridge = new Thread(() -> {
            try {
                js.getClass().getMethod("sendMsgToPhone", String.class).invoke(js, json);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }, "JavaBridge");
        bridge.start();
        try {
            bridge.join();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The page's file input: the chrome client is asked to show a chooser for the accepted types. */
    private static void choose(Activity web, List<Uri[]> chosen, String... accept) {
        WebChromeClient client = shadowOf(wv(web)).getWebChromeClient();
        // chosen::add is the ValueCallback, so each answer the app gives, null included, becomes
        // one entry.
        client.onShowFileChooser(wv(web), chosen::add, new WebChromeClient.FileChooserParams() {
            @Override
            public String[] getAcceptTypes() {
                return accept;
            }

            @Override
            public int getMode() {
                return MODE_OPEN;
            }

            @Override
            public boolean isCaptureEnabled() {
                return false;
            }

            @Override
            public CharSequence getTitle() {
                return null;
            }

            @Override
            public String getFilenameHint() {
                return null;
            }

            @Override
            public Intent createIntent() {
                // With no ready-made intent, the app has to build its own chooser intent.
                return null;
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The user answers the system permission dialog. */
    static void answerPermissions(Activity activity, boolean grant) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Requesting permissions starts the system's permission screen; taking it here leaves the
        // app's next started intent on top.
        shadowOf(activity).getNextStartedActivity(); // the system's permission screen
        // One result per requested permission, all granted or all denied.
        int[] results = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (grant) {
            // Granting in the application's shadow too makes later permission checks pass, so the
            // app asks no more in this test.
            shadowOf(app()).grantPermissions(request.requestedPermissions);
        }
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void back(Activity activity) {
        // Both halves of the press are sent, so a screen that acts on key down or on the back
        // press that follows key up sees it.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(View root, String text) {
        View view = TestSupport.findText(root, text);
        // Fails with the missing text, not a NullPointerException, when nothing visible shows it.
        assertNotNull("no visible \"" + text + "\"", view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean logged(String text) {
        // Tag and message are joined, so the text may sit in either.
        return ShadowLog.getLogs().stream().anyMatch(l -> (l.tag + " " + l.msg).contains(text));
    }

    /** Stores an object in the stand-in's storage the way the app does: STS credentials, then the OSS SDK. */
    private static void put(String key, byte[] body) throws Exception {
        // Gets upload credentials from the backend, as the app does before an upload.
        HttpURLConnection conn = (HttpURLConnection) new URL(TestSupport.backend() + "sys/oss/create/credentials").openConnection();
        OssTokenDto token;
        try (InputStream in = conn.getInputStream()) {
            token = new com.google.gson.Gson().fromJson(new java.io.InputStreamReader(in, "UTF-8"), OssTokenDto.class);
        }
        // The OSS client built by the app's own helper writes the object to the app's bucket under
        // the given key.
        OssUtil.getOss(app(), token)
                .putObject(new PutObjectRequest(OssUtil.aliYunBucketName, key, body));
    }

    private static byte[] png() {
        // A small 4 by 4 bitmap is enough; it is filled with one colour and encoded as PNG, whose
        // quality setting has no effect.
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }
}
