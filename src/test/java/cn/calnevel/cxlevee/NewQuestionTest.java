/*
 * Fills in and submits the problem report screen, then reads the stored report back through the
 * server API to check every field and photo. open starts the screen with a task id and section id
 * and waits until its default choices have loaded. pickDate and click drive single controls, while
 * the SafetyData and PhotosTest helpers tap dialog entries and feed camera and album results. The
 * three tests cover a full report with six photos, the order of the required-field messages, and
 * how the unit and check-item lists depend on the logged-in user and on the chosen unit and type.
 */
package cn.calnevel.cxlevee;

import static cn.calnevel.cxlevee.SafetyData.column;
import static cn.calnevel.cxlevee.SafetyData.inDialog;
import static cn.calnevel.cxlevee.SafetyData.tap;
import static cn.calnevel.cxlevee.TestSupport.app;
import static cn.calnevel.cxlevee.TestSupport.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.calnevel.cxlevee.bean.dto.SafetyPatrolProblemDto;
import cn.calnevel.cxlevee.model.safety.activity.newQuestion.NewQuestionActivity;
import cn.calnevel.cxlevee.model.safety.fragment.safetyQuestion.SafetyQuestionFragment;
import cn.calnevel.cxlevee.utils.ossUtils.OssUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/** S12: reporting a problem on /app/newQuestion, as /app/safetyTask's "+" opens it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
public class NewQuestionTest {
    @After
    public void tearDown() {
        SafetyData.closeAll();
    }

    /** S12 with C1, C2, C4, C5: a report whose grid is filled to 6 by camera and album; all 6 reach the storage. */
    @Test
    public void reportedProblemIsUploadedWithItsPhotosAndLocationAndShowsInTheList() throws Exception {
        // The question list fragment is taken before reporting, so the last step can check that
        // the new report shows up in it.
        SafetyQuestionFragment list = SafetyData.questions(TestSupport.openSafety(SafetyData.logIn("sg01", "sg123456")));
        String task = SafetyData.task("1");
        NewQuestionActivity q = open(task);

        // A click on the row moves the value from the default 左线, which open waits for, to 右线.
        // That value is later stored as the stake id.
        click(q, R.id.tv_wbs);
        assertEquals("右线", text(q, R.id.tv_wbs));
        // 较大问题 is stored as severity MAJOR.
        click(q, R.id.r_severity);
        assertEquals("较大问题", text(q, R.id.tv_severity));
        click(q, R.id.r_type);
        tap(inDialog("安全问题"));
        click(q, R.id.r_org);
        View dialog = inDialog("浙江海塘建设有限公司").getRootView();
        // For sg01, the unit list leaves out 华东水利工程监理有限公司.
        assertNull(TestSupport.findText(dialog, "华东水利工程监理有限公司"));
        tap(inDialog("浙江海塘建设有限公司"));
        // With 安全问题 as the type, choosing this unit makes the check-item row appear.
        assertTrue(q.findViewById(R.id.r_type_about).isShown());
        // tapUntilDialogShows repeats the click until a dialog showing 施工安全管理 appears. The
        // category is picked there and the item in the next dialog.
        tap(TestSupport.tapUntilDialogShows(() -> click(q, R.id.r_type_about), "施工安全管理"));
        tap(inDialog("安全技术交底记录"));
        assertEquals("安全技术交底记录", text(q, R.id.tv_type_about));
        click(q, R.id.r_postion);
        // The position is picked in two dialogs, one after the other.
        tap(inDialog("一标段海堤工程"));
        tap(inDialog("K0+000~K1+000 堤身"));
        ((TextView) q.findViewById(R.id.tv_ed_1)).setText("K0+100");
        ((TextView) q.findViewById(R.id.tv_ed_2)).setText("K0+200");
        ((TextView) q.findViewById(R.id.tv_high)).setText("3.5");
        ((TextView) q.findViewById(R.id.edit_text)).setText("临边护栏缺失");
        // The deadline is set a week ahead. It must come back unchanged as the report's feedback
        // date and in the list.
        LocalDate deadline = LocalDate.now().plusDays(7);
        pickDate(q, deadline);

        // Camera and storage permissions are granted before the photo sheet is used.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        RecyclerView grid = q.findViewById(R.id.pic_recycler_view);
        List<byte[]> photos = new ArrayList<>();
        PhotosTest.chooseFromSheet(grid, "拍照");
        photos.add(PhotosTest.takePhoto(TestSupport.start(PhotosTest.nextStarted()), Activity.RESULT_OK));
        // Five album picks after the one camera photo fill the grid to six.
        for (int i = 0; i < 5; i++) {
            PhotosTest.chooseFromSheet(grid, "相册");
            Intent pick = shadowOf(q).getNextStartedActivityForResult().intent;
            assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
            // Each pick gets its own content URI, whose stream returns a distinct JPEG and is
            // registered before the result is delivered.
            Uri uri = Uri.parse("content://media/external/images/media/" + i);
            // Inserting at the front builds the expected upload order, newest first. After the
            // loop the list holds jpeg(5), jpeg(4), jpeg(3), jpeg(2), jpeg(1) and then the camera
            // photo.
            photos.add(0, PhotosTest.jpeg(i + 1));
            // photos.get(0) is the JPEG just inserted, so each URI serves the bytes of its own
            // pick.
            shadowOf(q.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(photos.get(0)));
            shadowOf(q).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        }
        TestSupport.waitUntil(() -> grid.getAdapter().getItemCount() == 6);
        // At six photos, the last cell holds a photo with its delete icon rather than an add slot.
        assertEquals("no add slot at 6", View.VISIBLE, PhotosTest.cell(grid, 5).findViewById(R.id.ic_front_delete).getVisibility());
        // Two location fixes are set, and the stored report is expected to carry the second one,
        // 30.1 and 120.1, within 0.01.
        TestSupport.fix(LocationManager.GPS_PROVIDER, 30.0, 120.0, 30.1, 120.1);

        click(q, R.id.bottom);
        // The screen finishing is the signal that submitting is done.
        TestSupport.waitUntil(q::isFinishing);
        // Fetches the first page of 20 reports for this task, sorted by createTime descending, so
        // index 0 is the report just sent.
        SafetyPatrolProblemDto p = SafetyData.api().getSafetyPatrolProblem(task, null, null, null, 1, 20, "createTime", "desc",
                true, false, false).blockingFirst().getData().getContent().get(0);
        assertEquals("临边护栏缺失", p.getDescription());
        assertEquals(List.of("K0+100", "K0+200", "右线"), List.of(p.getNum1(), p.getNum2(), p.getStakeId()));
        assertEquals(deadline.toString(), p.getFeedBackDate());
        // Problem type, severity and status come back as codes.
        assertEquals(List.of("1", "MAJOR", "0"), List.of(p.getProblemType(), p.getProblemSeverity(), p.getPatrolStatus()));
        assertEquals(11, (int) p.getProblemUnit());
        assertEquals(1011, (int) p.getWbsId());
        assertEquals(30.1, Double.parseDouble(p.getLat()), 0.01);
        assertEquals(120.1, Double.parseDouble(p.getLng()), 0.01);
        assertEquals(6, p.getLivePhotos().size());
        for (int i = 0; i < 6; i++) {
            // Each photo must sit under the project-cx/ folder of OssUtil's domain. The bytes
            // fetched from there must equal what was picked, in the same order.
            assertTrue(p.getLivePhotos().get(i).getFilePath().startsWith(OssUtil.aliYunDomain + "project-cx/"));
            assertArrayEquals(photos.get(i), PhotosTest.fetch(p.getLivePhotos().get(i).getFilePath()));
        }
        // The list fragment opened at the start must come to show the new deadline.
        TestSupport.waitUntil(() -> column(list, R.id.tv_day).contains(deadline.toString()));
    }

    @Test
    public void eachMissingRequiredFieldShowsItsMessageAndNothingIsSent() {
        SafetyData.logIn("sg01", "sg123456");
        String task = SafetyData.task("1");
        NewQuestionActivity q = open(task);

        // Submitting with nothing chosen names the unit first. Each later click names the next
        // missing field: the type, then the deadline, then the description.
        click(q, R.id.bottom);
        assertEquals("请填写整改单位", ShadowToast.getTextOfLatestToast());
        click(q, R.id.r_org);
        tap(inDialog("浙江海塘建设有限公司"));
        click(q, R.id.bottom);
        assertEquals("请填写问题类型", ShadowToast.getTextOfLatestToast());
        click(q, R.id.r_type);
        tap(inDialog("文明施工"));
        click(q, R.id.bottom);
        assertEquals("请填写整改反馈期限", ShadowToast.getTextOfLatestToast());
        pickDate(q, LocalDate.now());
        click(q, R.id.bottom);
        assertEquals("请填写问题描述", ShadowToast.getTextOfLatestToast());

        // Pending main-thread work runs first, so the dialog state checked next is final.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing()); // no loading dialog left behind
        assertFalse(q.isFinishing());
        // After the four refused submits, the server holds no report for this task.
        assertTrue(SafetyData.api().getSafetyPatrolProblem(task, null, null, null, 1, 20, "createTime", "desc",
                true, false, false).blockingFirst().getData().getContent().isEmpty());
    }

    @Test
    public void unitsFollowTheUsersOrgTypeAndCheckItemsOnlyQualityOrSafetyWithSgOrJl() {
        // jl01 gets a different set of units than sg01.
        SafetyData.logIn("jl01", "jl123456");
        NewQuestionActivity q = open(SafetyData.task("1"));

        click(q, R.id.r_org);
        View dialog = inDialog("浙江海塘建设有限公司").getRootView();
        for (String unit : new String[]{"华东水利工程监理有限公司", "浙江水利水电勘测设计院"}) {
            assertTrue(unit, TestSupport.findText(dialog, unit) != null);
        }
        assertNull(TestSupport.findText(dialog, "海塘安澜工程项目法人"));
        assertNull(TestSupport.findText(dialog, "浙江水利工程咨询有限公司"));
        tap(inDialog("浙江水利水电勘测设计院"));
        click(q, R.id.r_type);
        tap(inDialog("质量问题"));
        // With this unit and 质量问题 as the type, the check-item row stays hidden.
        assertFalse(q.findViewById(R.id.r_type_about).isShown());

        click(q, R.id.r_org);
        tap(inDialog("华东水利工程监理有限公司"));
        // Changing the unit to 华东水利工程监理有限公司 brings the row back. While the type is 质量问题, its list
        // has 监理质量旁站 but not 监理安全巡视.
        assertTrue(q.findViewById(R.id.r_type_about).isShown());
        assertNull(TestSupport.findText(TestSupport.tapUntilDialogShows(() -> click(q, R.id.r_type_about), "监理质量旁站").getRootView(), "监理安全巡视"));
        // The open check-item dialog is dismissed so the type row can be clicked.
        ShadowDialog.getLatestDialog().dismiss();
        click(q, R.id.r_type);
        tap(inDialog("文明施工"));
        // 文明施工 hides the row again, even for this unit.
        assertFalse(q.findViewById(R.id.r_type_about).isShown());
    }

    /** Opens the report screen with the extras /app/safetyTask's "+" sends, location allowed, dictionaries loaded. */
    private NewQuestionActivity open(String taskId) {
        // Location permission is granted before the screen starts, since the report stores a
        // location.
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        // These are the same two String extras the /app/newQuestion route declares.
        NewQuestionActivity q = TestSupport.start(new Intent(app(), NewQuestionActivity.class)
                .putExtra("taskId", taskId).putExtra("sectionId", "1"));
        // Returns only after both rows show their defaults, 左线 and 一般问题.
        TestSupport.waitUntil(() -> "左线".equals(text(q, R.id.tv_wbs)) && "一般问题".equals(text(q, R.id.tv_severity)));
        return q;
    }

    private static void pickDate(NewQuestionActivity q, LocalDate date) {
        click(q, R.id.r_time);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at 0, so a LocalDate month value of 3 is passed as 2.
        picker.getDatePicker().updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets the dialog's date callback update the screen before the text
        // is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(date.toString(), text(q, R.id.tv_time));
    }

    private static void click(NewQuestionActivity q, int id) {
        // performClick runs the click listener at once, on the test thread.
        q.findViewById(id).performClick();
    }
}
