package cn.calnevel.cxlevee;

import static cn.calnevel.cxlevee.SafetyData.column;
import static cn.calnevel.cxlevee.SafetyData.inDialog;
import static cn.calnevel.cxlevee.SafetyData.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import cn.calnevel.base.component.RxBus;
import cn.calnevel.cxlevee.bean.dto.SafetyPatrolProblemDto;
import cn.calnevel.cxlevee.event.AddPicEvent;
import cn.calnevel.cxlevee.model.safety.activity.newQuestion.NewQuestionActivity;
import cn.calnevel.cxlevee.model.safety.fragment.safetyQuestion.SafetyQuestionFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.List;

/** S12: reporting a problem on /app/newQuestion, as /app/safetyTask's "+" opens it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
public class NewQuestionTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        SafetyData.closeAll();
    }

    @Test
    public void reportedProblemIsUploadedWithItsPhotoAndLocationAndShowsInTheList() throws Exception {
        SafetyQuestionFragment list = SafetyData.questions(SafetyData.openSafety("sg01", "sg123456"));
        String task = SafetyData.task("1");
        NewQuestionActivity q = open(task);

        click(q, R.id.tv_wbs);
        assertEquals("右线", text(q, R.id.tv_wbs));
        click(q, R.id.r_severity);
        assertEquals("较大问题", text(q, R.id.tv_severity));
        click(q, R.id.r_type);
        tap(inDialog("安全问题"));
        click(q, R.id.r_org);
        View dialog = inDialog("浙江海塘建设有限公司").getRootView();
        assertNull(TestSupport.findText(dialog, "华东水利工程监理有限公司"));
        tap(inDialog("浙江海塘建设有限公司"));
        assertTrue(q.findViewById(R.id.r_type_about).isShown());
        tap(open(q, R.id.r_type_about, "施工安全管理"));
        tap(inDialog("安全技术交底记录"));
        assertEquals("安全技术交底记录", text(q, R.id.tv_type_about));
        click(q, R.id.r_postion);
        tap(inDialog("一标段海堤工程"));
        tap(inDialog("K0+000~K1+000 堤身"));
        ((TextView) q.findViewById(R.id.tv_ed_1)).setText("K0+100");
        ((TextView) q.findViewById(R.id.tv_ed_2)).setText("K0+200");
        ((TextView) q.findViewById(R.id.tv_high)).setText("3.5");
        ((TextView) q.findViewById(R.id.edit_text)).setText("临边护栏缺失");
        LocalDate deadline = LocalDate.now().plusDays(7);
        pickDate(q, deadline);
        File photo = new File(app.getCacheDir(), "patrol-1.jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        RxBus.getDefault().post(new AddPicEvent(photo.getPath(), true, "/app/newQuestion"));
        fix(30.0, 120.0, 0);
        fix(30.1, 120.1, 2);

        click(q, R.id.bottom);
        TestSupport.waitUntil(q::isFinishing);
        SafetyPatrolProblemDto p = SafetyData.api().getSafetyPatrolProblem(task, null, null, null, 1, 20, "createTime", "desc",
                true, false, false).blockingFirst().getData().getContent().get(0);
        assertEquals("临边护栏缺失", p.getDescription());
        assertEquals(List.of("K0+100", "K0+200", "右线"), List.of(p.getNum1(), p.getNum2(), p.getStakeId()));
        assertEquals(deadline.toString(), p.getFeedBackDate());
        assertEquals(List.of("1", "MAJOR", "0"), List.of(p.getProblemType(), p.getProblemSeverity(), p.getPatrolStatus()));
        assertEquals(11, (int) p.getProblemUnit());
        assertEquals(1011, (int) p.getWbsId());
        assertEquals(30.1, Double.parseDouble(p.getLat()), 0.01);
        assertEquals(120.1, Double.parseDouble(p.getLng()), 0.01);
        assertEquals(1, p.getLivePhotos().size());
        try (InputStream in = new URL(p.getLivePhotos().get(0).getFilePath()).openStream()) {
            assertEquals(7, in.readAllBytes().length);
        }
        TestSupport.waitUntil(() -> column(list, R.id.tv_day).contains(deadline.toString()));
    }

    @Test
    public void eachMissingRequiredFieldShowsItsMessageAndNothingIsSent() {
        SafetyData.logIn("sg01", "sg123456");
        String task = SafetyData.task("1");
        NewQuestionActivity q = open(task);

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

        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing()); // no loading dialog left behind
        assertFalse(q.isFinishing());
        assertTrue(SafetyData.api().getSafetyPatrolProblem(task, null, null, null, 1, 20, "createTime", "desc",
                true, false, false).blockingFirst().getData().getContent().isEmpty());
    }

    @Test
    public void unitsFollowTheUsersOrgTypeAndCheckItemsOnlyQualityOrSafetyWithSgOrJl() {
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
        assertFalse(q.findViewById(R.id.r_type_about).isShown());

        click(q, R.id.r_org);
        tap(inDialog("华东水利工程监理有限公司"));
        assertTrue(q.findViewById(R.id.r_type_about).isShown());
        assertNull(TestSupport.findText(open(q, R.id.r_type_about, "监理质量旁站").getRootView(), "监理安全巡视"));
        ShadowDialog.getLatestDialog().dismiss();
        click(q, R.id.r_type);
        tap(inDialog("文明施工"));
        assertFalse(q.findViewById(R.id.r_type_about).isShown());
    }

    /** Opens the report screen with the extras /app/safetyTask's "+" sends, location allowed, dictionaries loaded. */
    private NewQuestionActivity open(String taskId) {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        NewQuestionActivity q = SafetyData.start(new Intent(app, NewQuestionActivity.class)
                .putExtra("taskId", taskId).putExtra("sectionId", "1"));
        TestSupport.waitUntil(() -> "左线".equals(text(q, R.id.tv_wbs)) && "一般问题".equals(text(q, R.id.tv_severity)));
        return q;
    }

    /** Taps the row until its dialog, built once its data has come, shows the text. */
    private static View open(NewQuestionActivity q, int row, String text) {
        View[] found = {null};
        TestSupport.waitUntil(() -> {
            click(q, row);
            Dialog d = ShadowDialog.getLatestDialog();
            found[0] = d.isShowing() ? TestSupport.findText(d.getWindow().getDecorView(), text) : null;
            return found[0] != null;
        });
        return found[0];
    }

    private static void pickDate(NewQuestionActivity q, LocalDate date) {
        click(q, R.id.r_time);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.getDatePicker().updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(date.toString(), text(q, R.id.tv_time));
    }

    /** A GPS fix (WGS-84), the given seconds after now on the elapsed-realtime clock. */
    private void fix(double lat, double lng, int seconds) {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        l.setAccuracy(5);
        l.setTime(System.currentTimeMillis() + seconds * 1000L);
        l.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos() + seconds * 1_000_000_000L);
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(l);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(NewQuestionActivity q, int id) {
        q.findViewById(id).performClick();
    }

    private static String text(NewQuestionActivity q, int id) {
        return ((TextView) q.findViewById(id)).getText().toString();
    }
}
