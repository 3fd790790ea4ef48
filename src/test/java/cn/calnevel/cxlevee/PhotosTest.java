/*
 * Drives the photo screens under Robolectric, playing the camera side itself. Each test starts a
 * screen through the app's router and takes the started intent with nextStarted. It answers the
 * camera's capture intent with a generated JPEG, lays grids out by hand with cell, and reads files
 * or URLs back. setUp grants the camera and storage permissions and records every OssFileEvent
 * posted on RxBus into uploads, which the upload tests wait on and check. Uploads are checked end
 * to end by fetching each returned file path and comparing bytes with the JPEG that was written;
 * failures are checked by the latest toast and an empty uploads list.
 */
package cn.calnevel.cxlevee;

import static cn.calnevel.cxlevee.TestSupport.app;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.calnevel.base.component.RxBus;
import cn.calnevel.cxlevee.adapter.AttachPicAdapter;
import cn.calnevel.cxlevee.bean.bean.AttachFileBean;
import cn.calnevel.cxlevee.bean.bean.IndexBean;
import cn.calnevel.cxlevee.bean.dto.HardSource;
import cn.calnevel.cxlevee.bean.litepal.DataPatrolDetail;
import cn.calnevel.cxlevee.event.AddPicEvent;
import cn.calnevel.cxlevee.event.OssFileEvent;
import cn.calnevel.cxlevee.utils.ArouteUtil;
import cn.calnevel.cxlevee.utils.ossUtils.OssProblemUtil;
import cn.calnevel.cxlevee.utils.ossUtils.OssSafetyUtil;
import cn.calnevel.cxlevee.utils.ossUtils.OssUtil;
import cn.calnevel.cxlevee.view.camera.CameraActivity;
import cn.calnevel.cxlevee.view.pagerimage.PagerImageActivity;

import com.bm.library.PhotoView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;

import javax.imageio.ImageIO;

/** C1-C5: taking, picking, showing and uploading photos on the screens that take them. */
@RunWith(RobolectricTestRunner.class)
public class PhotosTest {
    /**
     * JUnit builds a new test object for each method, so this list only collects events posted
     * during the current test; empty means no upload event was posted.
     */
    private final List<OssFileEvent> uploads = new ArrayList<>();

    @Before
    public void setUp() {
        // Granted before any screen starts, so the screens under test find camera and storage
        // access already held.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Subscribed before any test step, so an event posted at any point is caught; tests read
        // the list only after waitUntil sees it filled, since the upload utilities post later.
        RxBus.getDefault().toObserverable(OssFileEvent.class).subscribe(uploads::add);
    }

    @After
    public void tearDown() {
        // Runs after every test, failed ones included, so router state from one test is reset
        // before the next.
        TestSupport.resetRouter();
    }

    /** C5, C1, C3: the patrol record grid takes photos from its add slot (a cancelled one leaves nothing), shows and deletes them. */
    @Test
    public void patrolGridAddsFromCameraAndDeletesAfterConfirming() throws Exception {
        // The source and index name the patrol item the record screen is opened for; goAddPatrol
        // starts it, and nextStarted hands its intent to TestSupport.start.
        HardSource source = new HardSource();
        source.setId(1);
        source.setName("深基坑开挖");
        IndexBean index = new IndexBean();
        index.setId(11);
        index.setName("支护结构");
        ArouteUtil.goAddPatrol(source, null, index);
        Activity record = TestSupport.start(nextStarted());
        RecyclerView grid = record.findViewById(R.id.recycle_pic);
        List<AddPicEvent> events = new ArrayList<>();
        // Subscribed once the record screen is up, so only photos handed on from here are counted.
        RxBus.getDefault().toObserverable(AddPicEvent.class).subscribe(events::add);

        // While the grid is empty, position 0 is the add slot; after one photo it holds the photo,
        // and the grid has two cells.
        cell(grid, 0).performClick();
        CameraActivity camera = TestSupport.start(nextStarted());
        // The camera screen must know the record screen's route, which the recreate test shows
        // coming back as the AddPicEvent's type.
        assertEquals("/app/patroladd", camera.fromRouter);
        // A cancelled capture writes nothing; the camera must then finish, post no AddPicEvent and
        // leave its tmp folder under the external files dir empty.
        takePhoto(camera, Activity.RESULT_CANCELED);
        assertTrue(camera.isFinishing());
        assertTrue(events.isEmpty());
        assertEquals(0, new File(camera.getExternalFilesDir(null), "tmp").list().length);

        // The second attempt answers RESULT_OK, so takePhoto writes the JPEG to the output uri
        // before the result arrives.
        cell(grid, 0).performClick();
        takePhoto(TestSupport.start(nextStarted()), Activity.RESULT_OK);
        // The event's path is the file the grid now shows; it is kept to check that confirming the
        // delete removes it from disk.
        String path = events.get(0).getPath();
        // Two cells means the photo plus the add slot; save becomes enabled only once a photo is
        // there.
        TestSupport.waitUntil(() -> grid.getAdapter().getItemCount() == 2);
        assertTrue(record.findViewById(R.id.tv_save).isEnabled());
        // Tapping a photo rather than the add slot opens the viewer; with one photo the indicator
        // reads position/count as 1/1.
        cell(grid, 0).performClick();
        PagerImageActivity viewer = TestSupport.start(nextStarted());
        assertEquals("1/1", ((TextView) viewer.findViewById(R.id.indicator)).getText().toString());

        // The delete icon asks first: cancel keeps the file, confirm removes the cell and the file
        // and disables save again, as only the add slot is left.
        cell(grid, 0).findViewById(R.id.ic_front_delete).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        TestSupport.findText(confirm.getWindow().getDecorView(), "取消").performClick();
        assertTrue(new File(path).exists());
        cell(grid, 0).findViewById(R.id.ic_front_delete).performClick();
        TestSupport.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        TestSupport.waitUntil(() -> grid.getAdapter().getItemCount() == 1);
        assertFalse(new File(path).exists());
        assertFalse(record.findViewById(R.id.tv_save).isEnabled());
    }

    /** C1: a camera screen recreated while the camera app is open hands on the photo once, opening no second camera. */
    @Test
    public void recreatedCameraScreenHandsOnThePhotoOnce() throws Exception {
        // The camera route is opened directly with the record route and a field name, without any
        // record screen.
        List<AddPicEvent> events = new ArrayList<>();
        RxBus.getDefault().toObserverable(AddPicEvent.class).subscribe(events::add);
        ArouteUtil.goCamera("/app/patroladd", "patrolImg");
        // setup() runs create, start and resume, during which the screen fires its capture intent.
        ActivityController<CameraActivity> camera = Robolectric.buildActivity(CameraActivity.class, nextStarted()).setup();
        Intent capture = shadowOf(camera.get()).getNextStartedActivityForResult().intent;
        // The photo is written before recreate, as a camera app would while the screen is being
        // rebuilt.
        File photo = output(camera.get(), capture);
        Files.write(photo.toPath(), jpeg(0));

        // recreate destroys and rebuilds the activity; the loop drains every intent the rebuilt
        // screen started and fails if any is another capture.
        camera.recreate();
        for (ShadowActivity.IntentForResult started; (started = shadowOf(camera.get()).getNextStartedActivityForResult()) != null; ) {
            assertNotEquals(MediaStore.ACTION_IMAGE_CAPTURE, started.intent.getAction());
        }
        // The result reaches the rebuilt screen with the first screen's capture intent; exactly
        // one event must follow, naming that file and the record route, and the screen finishes.
        shadowOf(camera.get()).receiveResult(capture, Activity.RESULT_OK, null);
        assertEquals(1, events.size());
        assertEquals(photo, new File(events.get(0).getPath()));
        assertEquals("/app/patroladd", events.get(0).getType());
        assertTrue(camera.get().isFinishing());
    }

    /** C4, C3: a patrol's photos are uploaded; the attachment grid opens the viewer on the stored files. */
    @Test
    public void patrolUploadGivesUrlsTheViewerShows() throws Exception {
        // The uploads run as a logged-in user.
        TestSupport.logIn("sg01", "sg123456");
        DataPatrolDetail detail = new DataPatrolDetail();
        // Two local files made with different seeds, so each uploaded image can be matched to its
        // source by its file name and bytes.
        detail.setUrls(List.of(file("a.jpg", jpeg(1)), file("b.jpg", jpeg(2))));
        new OssProblemUtil(app()).makeProblem(List.of(detail));
        // makeProblem works asynchronously; the first OssFileEvent carries the problems with their
        // uploaded images, two here.
        TestSupport.waitUntil(() -> !uploads.isEmpty());
        List<AttachFileBean> images = uploads.get(0).getProblems().get(0).getImages();
        assertEquals(2, images.size());
        for (AttachFileBean image : images) {
            // Fetching each returned file path must give back exactly the bytes written, picked by
            // the file name's suffix: a.jpg used seed 1, b.jpg seed 2.
            assertArrayEquals(jpeg(image.getFileName().endsWith("a.jpg") ? 1 : 2), fetch(image.getFilePath()));
        }

        // A bare RecyclerView with the attachment adapter, never attached to a window; cell
        // measures and lays it out by hand.
        RecyclerView attached = new RecyclerView(app());
        attached.setLayoutManager(new LinearLayoutManager(app()));
        attached.setAdapter(new AttachPicAdapter(app(), images));
        // Tapping the second image opens the viewer on it, so the indicator reads 2/2.
        cell(attached, 1).performClick();
        PagerImageActivity viewer = TestSupport.start(nextStarted());
        TextView indicator = viewer.findViewById(R.id.indicator);
        assertEquals("2/2", indicator.getText().toString());
        ViewPager pager = viewer.findViewById(R.id.pager);
        // Waits until both pages show their fitted photos before paging; moving to page 0 must
        // update the indicator to 1/2, and tapping the image finishes the viewer.
        TestSupport.waitUntil(() -> shown(pager));
        pager.setCurrentItem(0);
        assertEquals("1/2", indicator.getText().toString());
        pager.getChildAt(0).findViewById(R.id.image).performClick();
        assertTrue(viewer.isFinishing());
    }

    /** C4: an upload the storage cannot take shows the SDK's message and posts nothing. */
    @Test
    public void failedUploadShowsItsMessage() throws Exception {
        TestSupport.logIn("sg01", "sg123456");
        // The endpoint is a static field; port 1 on the local host refuses connections, and
        // finally restores the old value even if the wait times out, so later tests upload
        // normally.
        String endPoint = OssUtil.aliYunEndPoint;
        OssUtil.aliYunEndPoint = "http://127.0.0.1:1";
        try {
            DataPatrolDetail detail = new DataPatrolDetail();
            detail.setUrls(List.of(file("c.jpg", jpeg(3))));
            new OssProblemUtil(app()).makeProblem(List.of(detail));
            // The failure must reach the user as a toast containing the connection error, and no
            // OssFileEvent may be posted.
            TestSupport.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        } finally {
            OssUtil.aliYunEndPoint = endPoint;
        }
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("Failed to connect"));
        assertTrue(uploads.isEmpty());
    }

    /** C4: a report's photos handed over before the storage token has come still go up. */
    @Test
    public void reportPhotosGoUpThoughTheTokenIsStillOnItsWay() throws Exception {
        TestSupport.logIn("sg01", "sg123456");
        // makeUrls is called straight after login; of the two entries only the file is uploaded,
        // so exactly one image comes back with the bytes of seed 6.
        new OssSafetyUtil(app()).makeUrls(List.of(file("f.jpg", jpeg(6)), "defualtUrl"));
        TestSupport.waitUntil(() -> !uploads.isEmpty());
        List<AttachFileBean> images = uploads.get(0).getList();
        assertEquals(1, images.size());
        assertArrayEquals(jpeg(6), fetch(images.get(0).getFilePath()));
    }

    /** C4: offline, no storage token can be had; each upload shows the failure and posts nothing, and nothing crashes. */
    @Test
    public void uploadsWithoutATokenShowTheFailure() throws Exception {
        TestSupport.logIn("sg01", "sg123456");
        // The backend address is read from a system property; it is saved here and put back in
        // finally, together with RxJava's global error handler.
        String backend = TestSupport.backend();
        List<Throwable> crashes = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(crashes::add); // what would end the app: errors nobody handles
        // A closed local port makes every token request fail, for both utilities called below.
        System.setProperty("cxlevee.backend", "http://127.0.0.1:1/");
        try {
            DataPatrolDetail detail = new DataPatrolDetail();
            detail.setUrls(List.of(file("d.jpg", jpeg(4))));
            new OssProblemUtil(app()).makeProblem(List.of(detail));
            new OssSafetyUtil(app()).makeUrls(List.of(file("e.jpg", jpeg(5)), "defualtUrl"));
            // Each of the two calls must end in its own toast; the latest carries the connection
            // error, no error reaches the handler, and no upload event is posted.
            TestSupport.waitUntil(() -> ShadowToast.shownToastCount() == 2);
        } finally {
            System.setProperty("cxlevee.backend", backend);
            // Passing null restores RxJava's default handling for the tests that follow.
            RxJavaPlugins.setErrorHandler(null);
        }
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("Failed to connect"));
        assertEquals(List.of(), crashes);
        assertTrue(uploads.isEmpty());
    }

    /**
     * Asserting here makes a screen that never started fail the test at once, not with a null
     * further on.
     */
    static Intent nextStarted() {
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }

    /** Lays the list out and returns the view at a position. */
    static View cell(RecyclerView list, int position) {
        // Measures at an exact 480 px width and unbounded height (spec 0 is UNSPECIFIED), then
        // lays out, repeating until the layout manager has a view at the position.
        TestSupport.waitUntil(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), 0);
            list.layout(0, 0, 480, list.getMeasuredHeight());
            return list.getLayoutManager().findViewByPosition(position) != null;
        });
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** Taps the grid's add slot (last) and one entry of the photo sheet. */
    static void chooseFromSheet(RecyclerView grid, String entry) {
        // The add slot is the last position, itemCount - 1: with two photos it is position 2.
        cell(grid, grid.getAdapter().getItemCount() - 1).performClick();
        // The sheet is a dialog; it must be showing before its entry's text is looked up in its
        // decor view.
        TestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        TestSupport.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), entry).performClick();
    }

    /** Plays the camera: answers the capture intent, writing the photo to its output uri when taken. */
    static byte[] takePhoto(Activity camera, int result) throws IOException {
        // The camera screen must have started a capture for result; its EXTRA_OUTPUT uri says
        // where the photo is to go.
        Intent capture = shadowOf(camera).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // The bytes are returned even on cancel, when nothing is written.
        byte[] photo = jpeg(0);
        if (result == Activity.RESULT_OK) {
            Files.write(output(camera, capture).toPath(), photo);
        }
        shadowOf(camera).receiveResult(capture, result, null);
        // Idling the main looper runs whatever handling the result posted, so callers can check
        // its effects straight away.
        shadowOf(Looper.getMainLooper()).idle();
        return photo;
    }

    /** The file behind the capture's output uri (the provider's "external_files" root). */
    private static File output(Activity camera, Intent capture) {
        Uri out = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The uri path begins with /external_files/; stripping that maps it under
        // getExternalFilesDir, e.g. /external_files/tmp/p.jpg becomes tmp/p.jpg in that folder.
        assertEquals("cn.calnevel.cxlevee.provider", out.getAuthority());
        return new File(camera.getExternalFilesDir(null), out.getPath().replaceFirst("^/external_files/", ""));
    }

    /** Both pages are there without the spinner, each with its photo fitted to the view (the error icon is not fitted). */
    private static boolean shown(ViewPager pager) {
        // A page is not ready while it has no drawable, its drawable's intrinsic width differs
        // from the view's width, or its spinner is visible.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            PhotoView image = child.findViewById(R.id.image);
            if (image.getDrawable() == null || image.getDrawable().getIntrinsicWidth() != image.getWidth()
                    || child.findViewById(R.id.loading).getVisibility() == View.VISIBLE) {
                return false;
            }
        }
        // Needs exactly two pages, the number of images in the patrol upload test.
        return pager.getChildCount() == 2;
    }

    private static String file(String name, byte[] bytes) throws IOException {
        // Written under the app's internal files dir; the returned path is what the upload
        // utilities receive.
        File f = new File(app().getFilesDir(), name);
        Files.write(f.toPath(), bytes);
        return f.getPath();
    }

    /** A small JPEG, one shade per seed. */
    static byte[] jpeg(int seed) throws IOException {
        // An 8 by 8 image whose pixel at (x, y) is the base constant times (seed + 1) plus x * 8 +
        // y, so each seed gives different pixels and thus its own bytes.
        BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 8; x++) {
            for (int y = 0; y < 8; y++) {
                image.setRGB(x, y, 0x203040 * (seed + 1) + x * 8 + y);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "jpg", out);
        return out.toByteArray();
    }

    static byte[] fetch(String url) throws IOException {
        // Reads the whole body over plain java.net; try-with-resources closes the stream.
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }
}
