/*
 * Shows the patrol entry screen and starts patrols from it. On start it asks PatrolToPresenter for
 * the user's hazard sources, this month's planned and actual patrol counts and the monthly
 * per-source statistics, and each answer comes back through a show* callback. It also reads an
 * unfinished patrol cached under "dataPatrol" and offers, in a dialog, to discard it, upload it or
 * resume it. An upload stores the cached times, mileage and GeoJSON track in the presenter, waits
 * for OssProblemUtil to post an OssFileEvent with the problem list, and only then asks the
 * presenter to save; showRecordSave clears the local data and closes the screen on success.
 */
package cn.calnevel.cxlevee.model.danger.activity.patrolto;

import android.Manifest;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import cn.calnevel.base.component.RxBus;
import cn.calnevel.cxlevee.LeveeApplication;
import cn.calnevel.cxlevee.R;
import cn.calnevel.cxlevee.base.BaseActivity;
import cn.calnevel.cxlevee.bean.bean.PostResponse;
import cn.calnevel.cxlevee.bean.bean.WebMsgBean;
import cn.calnevel.cxlevee.bean.dto.HardContractSource;
import cn.calnevel.cxlevee.bean.dto.HardContractUser;
import cn.calnevel.cxlevee.bean.dto.HardSource;
import cn.calnevel.cxlevee.bean.dto.PatrolDto;
import cn.calnevel.cxlevee.bean.litepal.DataLngLat;
import cn.calnevel.cxlevee.bean.litepal.DataPatrolDetail;
import cn.calnevel.cxlevee.common.Constants;
import cn.calnevel.cxlevee.databinding.ActivityPatrolToBinding;
import cn.calnevel.cxlevee.event.OssFileEvent;
import cn.calnevel.cxlevee.event.WebMsgEvent;
import cn.calnevel.cxlevee.map.GeoJsonUtil;
import cn.calnevel.cxlevee.utils.ArouteUtil;
import cn.calnevel.cxlevee.utils.DateUtil;
import cn.calnevel.cxlevee.utils.DialogUtil;
import cn.calnevel.cxlevee.utils.LitePalUtil;
import cn.calnevel.cxlevee.utils.ossUtils.OssProblemUtil;
import cn.calnevel.cxlevee.view.HardSourceDialog;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.google.gson.Gson;
import com.jiahuaandroid.basetools.utils.ACache;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

@Route(path = "/app/patrolto")
public class PatrolToActivity extends BaseActivity<PatrolToPresenter> implements PatrolToContract.View {
    /**
     * Created in loadContentView; initEvents and every view callback reach the layout through it.
     */
    private ActivityPatrolToBinding binding;
    /**
     * Holds whichever dialog dlDone or dlNone built last; the button listeners dismiss it through
     * this field.
     */
    private NormalDialog dialog;
    /**
     * Receives the monthly per-source statistics in showHazardContrastSource and is shown when the
     * contract row is tapped.
     */
    private HardSourceDialog hardSourceDialog;
    private OssProblemUtil ossProblemUtil;
    private PatrolDto patrolDto = null;//上次未完成的记录
    /**
     * Starts empty and is filled only by showHazardSource, so the begin button refuses to start a
     * patrol until a non-empty result has arrived.
     */
    private List<HardSource> hardSources = new ArrayList<>();

    @Override
    protected View loadContentView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.activity_patrol_to, null, false);
        return binding.getRoot();
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        hardSourceDialog = new HardSourceDialog(mContext);
    }

    @Override
    protected void initData() {
        super.initData();
        LeveeApplication.getInstance().getContextInfoString("userId");
        // The month must be set before the queries below, because hazardContrastSource and
        // hazardContrastUser send it. The day is fixed at 01, so the value names the first day of
        // the current month.
        mPresenter.setMonth(DateUtil.getNow("yyyy-MM-01"));

        ossProblemUtil = new OssProblemUtil(context);
        // The three queries run asynchronously, and their results can reach the show* callbacks in
        // any order.
        mPresenter.hazardSource();
        mPresenter.hazardContrastUser();
        mPresenter.hazardContrastSource();
        // A patrol left unfinished is offered again: with the upload only when PatrolMainActivity.dlEnd would allow it.
        patrolDto = (PatrolDto) ACache.get(context).getAsObject("dataPatrol");
        if (patrolDto != null) {
            // LitePal.findAll loads every stored track point only to count them. An empty track
            // forces the two-button dialog even when enough time has passed.
            if (LitePal.findAll(DataLngLat.class).size() > 0 && patrolDto.getPatrolTime() > Constants.MULL_TIME_MIN) {
                dlDone(patrolDto);
            } else {
                dlNone(patrolDto);
            }
        }
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        binding.imgBegin.setOnClickListener(view -> {
            if (hardSources != null) {
                if (hardSources.size() > 0) {
                    // A new RxPermissions request is made on each tap. It emits true only when
                    // both location permissions are granted.
                    RxPermissions rxPermission = new RxPermissions(mContext);
                    rxPermission.request(Manifest.permission.ACCESS_COARSE_LOCATION,//粗定位权限
                            Manifest.permission.ACCESS_FINE_LOCATION).subscribe(granted -> {
                        if (granted) {
                            // The patrol map receives the current hazard-source list.
                            ArouteUtil.goPatrolMain(hardSources);
                        } else {
                            toast("无权限");
                        }
                    });
                }else{
                    // Reached when the last hazard-source result was empty.
                    toast("当前无权限巡查");
                }
            }
        });
        binding.rlBack.setOnClickListener(view -> {
            finish();
        });
        binding.llContract.setOnClickListener(view -> {
            // Shows whatever statistics showHazardContrastSource has set so far.
            hardSourceDialog.show();
        });
    }

    /**
     * 未完成巡查记录-上传dialog
     */
    private void dlDone(PatrolDto dataPatrol) {
        dialog = new NormalDialog(context);
        // The cached start time is parsed with this pattern and reduced by DateUtil to hour and
        // minute for the message.
        String time = DateUtil.getHourMin(dataPatrol.getStartTime(), "yyyy-MM-dd'T'HH:mm:ss");
        // patrolTime is treated as seconds, and the result is never below 1. For example, 90 gives
        // 1 minute, and 30 gives 0, which is raised to 1.
        long patroltime = Math.max(dataPatrol.getPatrolTime() / 60, 1);
        dialog.titleLineColor(ContextCompat.getColor(context, R.color.home_blue))
                .title("您有未完成巡查记录")
                .titleTextSize(18)
                .titleTextColor(ContextCompat.getColor(context, R.color.home_blue))
                .contentTextSize(15f)
                .contentTextColor(Color.parseColor("#999999"))
                .content("巡查记录开始时间" + time + "，历时" + patroltime + "分钟，是否继续巡查？")
                .btnText("放弃本次记录", "立即上传记录", "继续巡查")
                .btnNum(3)
                .show();
        // Touching outside cannot close the dialog, so the user must pick one of the three
        // buttons.
        dialog.setCanceledOnTouchOutside(false);

        // The listeners follow the button texts in order: discard, upload, continue.
        dialog.setOnBtnClickL(
                new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {//放弃本次记录-删除库数据
                        // Deletes the locally stored patrol data through LitePalUtil.
                        LitePalUtil.deleteDataPatrol(context);
                        dialog.dismiss();
                    }
                },
                new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        // The dialog closes at once, but the loading indicator that postData shows
                        // stays until the presenter gets a response or an error.
                        postData(patrolDto);//上传数据
                        dialog.dismiss();
                    }
                }, new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        // Resumes the patrol by passing the cached record to the patrol map.
                        ArouteUtil.goPatrolMain(dataPatrol);
                        dialog.dismiss();
                    }
                }
        );
    }

    /**
     * 未完成巡查记录-继续dialog
     */
    private void dlNone(PatrolDto dataPatrol) {
        // The same dialog as dlDone but without the upload button. It is used when no track points
        // are stored or the patrol time does not exceed Constants.MULL_TIME_MIN.
        dialog = new NormalDialog(context);
        String time = DateUtil.getHourMin(dataPatrol.getStartTime(), "yyyy-MM-dd'T'HH:mm:ss");
        // Same rounding as dlDone: at least 1 minute is shown.
        long patroltime = Math.max(dataPatrol.getPatrolTime() / 60, 1);
        dialog.titleLineColor(ContextCompat.getColor(context, R.color.home_blue))
                .title("您有未完成巡查记录")
                .titleTextSize(18)
                .titleTextColor(ContextCompat.getColor(context, R.color.home_blue))
                .contentTextSize(15f)
                .contentTextColor(Color.parseColor("#999999"))
                .content("巡查记录开始时间" + time + "，历时" + patroltime + "分钟，是否继续巡查？")
                .btnText("放弃本次记录", "继续巡查")
                .btnNum(2)
                .show();
        dialog.setCanceledOnTouchOutside(false);

        // The first listener discards the record and the second resumes it.
        dialog.setOnBtnClickL(
                new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {//放弃本次记录-删除库数据
                        LitePalUtil.deleteDataPatrol(context);
                        dialog.dismiss();
                    }
                },
                new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        ArouteUtil.goPatrolMain(dataPatrol);
                        dialog.dismiss();
                    }
                }
        );
    }

    /**
     * 巡查上传
     */
    private void postData(PatrolDto dto) {
        // PatrolToPresenter.postHazardRecordSave closes this indicator with DialogUtil.closeDl on
        // both success and error.
        DialogUtil.showLoading(context, "正在上传记录...");
        // Every stored track point and patrol detail is read; this screen does not filter them by
        // patrol.
        List<DataLngLat> dataLngLats = LitePal.findAll(DataLngLat.class);
        List<DataPatrolDetail> dataPatrolDetails = LitePal.findAll(DataPatrolDetail.class);
        // The start time comes from the cached record, while the end time is the moment of upload.
        mPresenter.setStartTime(dto.getStartTime());
        mPresenter.setEndTime(DateUtil.getNow("yyyy-MM-dd'T'HH:mm:ss"));
        mPresenter.setPatrolTime(dto.getPatrolTime());
        // The mileage is divided by 1000 before it is sent; for example, 2500 becomes 2.5.
        mPresenter.setMileage(dto.getMileage() / 1000f);
        // The track points are serialised into one GeoJSON string for the query.
        mPresenter.setSpatialLocationStr(GeoJsonUtil.points2GeoJson(dataLngLats));

        // Takes only this upload's event; a patrol opened from here posts its own while this screen is paused.
        RxBus.getDefault().toObserverable(OssFileEvent.class).take(1).compose(bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(event -> {
                    // The subscription exists before makeProblem runs, so the OssFileEvent it
                    // triggers cannot be posted before a listener exists. The problem list must be
                    // set before the save, because the save sends the query as it stands.
                    mPresenter.setProblems(event.getProblems());
                    mPresenter.postHazardRecordSave();
                });
        // Starts the problem upload; the OssFileEvent that follows completes the chain above.
        ossProblemUtil.makeProblem(dataPatrolDetails);//上传问题
    }

    /**
     * 巡查上传回调
     */
    @Override
    public void showRecordSave(PostResponse response) {
        // Only code 200 counts as success. Any other code leaves the local data in place so the
        // upload can be offered again.
        if (response.getCode() == 200) {
            WebMsgEvent event = new WebMsgEvent();
            // A "refresh" message, serialised with Gson and posted on RxBus, lets WebMsgEvent
            // listeners reload.
            event.setMsg(new Gson().toJson(new WebMsgBean("refresh")));
            RxBus.getDefault().post(event);
            toast("巡查记录上传成功");
            // Deleting the local patrol data stops the unfinished-record dialog from appearing on
            // the next visit.
            LitePalUtil.deleteDataPatrol(context);
            finish();
        } else {
            toast(TextUtils.isEmpty(response.getMessage()) ? "巡查上传记录失败" : response.getMsg());
        }
    }

    @Override
    public void showHazardSource(List<HardSource> hardSources) {
        // An empty result writes 0 but leaves any earlier list in place.
        if (hardSources.size() > 0) {
            this.hardSources.clear();
            this.hardSources.addAll(hardSources);
            binding.tvNum.setText(String.valueOf(hardSources.size()));
        } else {
            binding.tvNum.setText("0");
        }
    }

    @Override
    public void showHazardContrastSource(List<HardContractSource> data) {
        hardSourceDialog.setData(data);
    }

    @Override
    public void showHazardContrastUser(HardContractUser data) {
        // Shows the planned and actual patrol counts for the month in one line.
        binding.tvContract.setText("计划巡查" + data.getMonthPlanDay() + "次，实际巡查" + data.getMonthActualDay() + "次");
    }

    @Override
    public void error(String msg) {

    }

}
