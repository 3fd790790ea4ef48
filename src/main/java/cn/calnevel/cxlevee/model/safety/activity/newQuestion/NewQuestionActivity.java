/*
 * Builds and submits a new patrol problem report by filling the query object held by the presenter
 * from user input, lookup lists and location fixes. initData seeds the query with task, section,
 * today's date and the logged-in user. It starts location and asks the presenter for five lookup
 * sets, whose show* callbacks build the dialogs or set up the tap-to-cycle fields. Picks made in
 * those dialogs come back as RxBus events, which write into mPresenter.query and show the
 * related-check row only when both problem type and unit type match. Submitting checks the
 * required fields and hands urls to ossSafetyUtil; an OssFileEvent then triggers
 * postSafetyPatrolProblem, and showSafetyPatrolProblemData posts NewQuestionEvent and closes the
 * screen.
 */
package cn.calnevel.cxlevee.model.safety.activity.newQuestion;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.calnevel.base.component.RxBus;
import cn.calnevel.cxlevee.GlideLoadEngine;
import cn.calnevel.cxlevee.LeveeApplication;
import cn.calnevel.cxlevee.R;
import cn.calnevel.cxlevee.adapter.PicEditTwoAdapter;
import cn.calnevel.cxlevee.base.BaseActivity;
import cn.calnevel.cxlevee.bean.bean.SafetyCheckTreeBean;
import cn.calnevel.cxlevee.bean.dto.AuthDto;
import cn.calnevel.cxlevee.bean.dto.MapDto;
import cn.calnevel.cxlevee.bean.dto.OrgBiddingDto;
import cn.calnevel.cxlevee.bean.dto.SafetyPatrolProblemDto;
import cn.calnevel.cxlevee.bean.dto.WbsDto;
import cn.calnevel.cxlevee.common.Constants;
import cn.calnevel.cxlevee.databinding.ActivityNewQuestionBinding;
import cn.calnevel.cxlevee.event.AddPicEvent;
import cn.calnevel.cxlevee.event.CameraEvent;
import cn.calnevel.cxlevee.event.MapSelectEvent;
import cn.calnevel.cxlevee.event.NewQuestionEvent;
import cn.calnevel.cxlevee.event.OrgSelectEvent;
import cn.calnevel.cxlevee.event.OssFileEvent;
import cn.calnevel.cxlevee.event.TreeEvent;
import cn.calnevel.cxlevee.utils.ArouteUtil;
import cn.calnevel.cxlevee.utils.DateUtil;
import cn.calnevel.cxlevee.utils.FileUtils;
import cn.calnevel.cxlevee.utils.GsonUtil;
import cn.calnevel.cxlevee.utils.LogUtils;
import cn.calnevel.cxlevee.utils.ossUtils.OssSafetyUtil;
import cn.calnevel.cxlevee.view.MapDialog;
import cn.calnevel.cxlevee.view.OrgDialog;
import cn.calnevel.cxlevee.view.tree.TreeDialog;
import cn.calnevel.cxlevee.view.tree.TreeItem;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.jiahuaandroid.basetools.utils.CUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The route path is reused as a tag: the picture adapter, the camera route and AddPicEvent
 * filtering all pass or compare this same string.
 */
@Route(path = "/app/newQuestion")
public class NewQuestionActivity extends BaseActivity<NewQuestionPresenter> implements NewQuestionContract.IView, AMapLocationListener {

    /**
     * Filled by the router from the launching extras and copied into the query in initData.
     */
    @Autowired(name = "taskId")
    public String taskId;
    @Autowired(name = "sectionId")
    public String sectionId;
    private ActivityNewQuestionBinding mBinding;
    //当前登录用户的信息
    private AuthDto authDto;
    //定位服务类
    private AMapLocationClient mLocationClient;
    //定位参数
    private AMapLocationClientOption mLocationOption = null;

    // 个别选择项对应的文字
    private Map<String, MapDto.ContentDTO> mapMap = new HashMap<>();
    // 选择整改单位的弹窗
    private OrgDialog orgDialog;
    /**
     * Units offered in orgDialog, filtered by the logged-in user's unit type; cleared and refilled
     * on each showOrgBiddingData.
     */
    private List<OrgBiddingDto.DataDTO> dataDTOList = new ArrayList<>();
    // 选择类型的弹窗
    private MapDialog mapDialog;
    // 整改桩号的列表
    private List<MapDto.ContentDTO> wbsMapList = new ArrayList<>();
    // 隐患等级的列表
    private List<MapDto.ContentDTO> severityMapList = new ArrayList<>();
    // 选择桩号的弹窗
    private TreeDialog treeDialog;
    /**
     * Root nodes for the stake tree dialog; showWbsData appends to it and nothing here clears it.
     */
    private List<TreeItem> treeItems = new ArrayList<>();
    // 选择相关选项的弹窗
    private TreeDialog checkTreeDialog;
    // 添加上去的图片集合
    private List<String> urls = new ArrayList<>();
    /**
     * Shares the urls list itself, so every change to urls must be followed by
     * notifyDataSetChanged.
     */
    private PicEditTwoAdapter picEditAdapter;
    // 当天的日期
    private String timeNow;
    /**
     * Called on submit with urls; the OssFileEvent subscription in initData is what continues the
     * submission.
     */
    private OssSafetyUtil ossSafetyUtil;
    /**
     * Root nodes for the related-check tree; cleared before each rebuild so a refetch replaces the
     * old tree.
     */
    private List<TreeItem> checkTreeItems = new ArrayList<>();
    //问题类型：0-质量问题  1-安全问题
    private String problem = "";
    //机构类型
    private String org = "";

    @Override
    protected View loadContentView() {
        // Inflated with no parent and not attached; the root is returned for the base class to use
        // as the content view.
        mBinding = DataBindingUtil
                .inflate(LayoutInflater.from(mContext), R.layout.activity_new_question, null, false);
        return mBinding.getRoot();
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
                // Elevation input accepts digits and a decimal point only, with no sign flag; the
                // raw text is copied to setElevation on submit without further checks.
                mBinding.tvHigh.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);


    }

    @Override
    protected void initData() {
        super.initData();
        ossSafetyUtil = new OssSafetyUtil(getApplicationContext());
        DateUtil dateUtil = new DateUtil();
        // yyyy-MM-dd is the same format showDataDialog builds, so problemDate and feedBackDate
        // share one format.
        timeNow = dateUtil.getNow("yyyy-MM-dd");


        // The stored userinfo JSON must hold a user with an org, because the lines below
        // dereference getUser() and getOrg() without null checks.
        String info = LeveeApplication.getInstance().getContextInfoString("userinfo");
        authDto = gson.fromJson(info, AuthDto.class);

        // Fixed query fields are set before any lookup is requested; patrol status and module type
        // are always "0" for a new report.
        mPresenter.query.setTaskId(taskId);
        //设置隐患巡检记录状态
        mPresenter.query.setPatrolStatus("0");
        //模块类型
        mPresenter.query.setModuleType("0");
        mPresenter.query.setSectionId(sectionId);
        mPresenter.query.setProblemDate(timeNow);
        mPresenter.query.setAuditor(authDto.getUser().getUsername());
        mPresenter.query.setDiscoverUnit(authDto.getUser().getOrg().getId());
        // Location runs in the background; each fix arriving in onLocationChanged overwrites
        // address, lat and lng, so the last fix before submit is sent.
        setLocal();
        // The five lookups answer through the show* callbacks in any order; each dialog stays null
        // until its callback runs, which is why the click handlers check for null.
        mPresenter.getWbsMap();
        mPresenter.getMap();
        mPresenter.getWbs(sectionId);
        mPresenter.getOrgBidding(sectionId);
        mPresenter.getSeverityMap();

        mBinding.tvDate.setText(timeNow);
        mBinding.tvPerson.setText(authDto.getUser().getNickName());

        mBinding.picRecyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        // 禁止滑动，解决滑动冲突
        mBinding.picRecyclerView.setNestedScrollingEnabled(false);

        // Placeholder entry that keeps an add tile in the grid; new photos are inserted at index 0
        // so it stays last until it is removed.
        urls.add("defualtUrl");

        // The route string is the adapter's tag, matched against AddPicEvent.getType() below.
        picEditAdapter = new PicEditTwoAdapter(context, urls, "/app/newQuestion");
        mBinding.picRecyclerView.setAdapter(picEditAdapter);


        //选择桩号 0，选择相关 1
        RxBus.getDefault()
                .toObserverable(TreeEvent.class)
                .compose(this.bindToLifecycle())
                .subscribe(treeEvent -> {

                    //将选择的文字展示出来
                    if (treeEvent.getNum() == 0) {
                        // Num 0 comes from treeDialog (built with 0), any other value from
                        // checkTreeDialog (built with 1); an event is ignored while its dialog is
                        // still null.
                        if (treeDialog != null) {
                            treeDialog.dismiss();
                            mBinding.tvPostion.setText(treeEvent.getTreeItem().getTitle());
                            // The item value is the WbsDto id as a string, so wbsId gets the id
                            // while the label shows the name.
                            mPresenter.query.setWbsId(treeEvent.getTreeItem().getValue());
                        }
                    } else {
                        if (checkTreeDialog != null) {
                            checkTreeDialog.dismiss();
                            mBinding.tvTypeAbout.setText(treeEvent.getTreeItem().getTitle());
                            mPresenter.query.setCheckId(treeEvent.getTreeItem().getValue());
                            mPresenter.query.setCheckStr(treeEvent.getTreeItem().getTitle());
                        }
                    }

                });

        //选择整改位的后续操作
        RxBus.getDefault()
                .toObserverable(OrgSelectEvent.class)
                .compose(this.bindToLifecycle())
                .subscribe(orgSelectEvent -> {
                    // Changing the unit clears any chosen related check, because the check tree
                    // depends on the unit type.
                    mPresenter.query.setProblemUnit(orgSelectEvent.getDto().getId());
                    mBinding.tvOrg.setText(orgSelectEvent.getDto().getName());
                    mBinding.tvTypeAbout.setText("");
                    mPresenter.query.setCheckId(null);
                    mPresenter.query.setCheckStr(null);
                    mBinding.rTypeAbout.setVisibility(View.GONE);
                    // Kept in org so the problem-type handler below can apply the same visibility
                    // test.
                    org = orgSelectEvent.getDto().getOrgType();
                    mPresenter.setOrgType(orgSelectEvent.getDto().getOrgType());
                    // The row shows only for problem "0" or "1" with unit type "SG" or "JL"; e.g.
                    // problem "1" with "JL" shows it and fetches the tree, while "SJ" leaves it
                    // hidden. Both handlers run this test, so the order of picks doesn't matter.
                    if ((problem.equals("0") || problem.equals("1")) &&
                            (org.equals("SG") || org.equals("JL"))) {
                        mBinding.rTypeAbout.setVisibility(View.VISIBLE);
                        mPresenter.getSafetyCheckListTree();
                    }
                });

        //选择问题类型的后续操作
        RxBus.getDefault()
                .toObserverable(MapSelectEvent.class)
                .compose(this.bindToLifecycle())
                .subscribe(mapSelectEvent -> {
                    // The value goes into the query, while the label decides problem below.
                    mPresenter.query.setProblemType(mapSelectEvent.getDto().getValue());
                    mBinding.tvType.setText(mapSelectEvent.getDto().getLabel());
                    mBinding.tvTypeAbout.setText("");
                    mPresenter.query.setCheckId(null);
                    mPresenter.query.setCheckStr(null);
                    mBinding.rTypeAbout.setVisibility(View.GONE);
                    // 根据问题类型和机构类型决定是否显示关联项
                    if (mapSelectEvent.getDto().getLabel().equals("质量问题")) {
                        // For any label other than the two named, only the local problem is
                        // cleared, which keeps the related-check row hidden.
                        mPresenter.setProblemType("0");
                        problem = "0";
                    } else if (mapSelectEvent.getDto().getLabel().equals("安全问题")) {
                        mPresenter.setProblemType("1");
                        problem = "1";
                    } else {
                        problem = "";
                    }
                    if ((problem.equals("0") || problem.equals("1")) &&
                            (org.equals("SG") || org.equals("JL"))) {
                        mBinding.rTypeAbout.setVisibility(View.VISIBLE);
                        mPresenter.getSafetyCheckListTree();
                    }
                });
        // Each CameraEvent asks for camera and storage permissions; the library emits true only
        // when all three are granted, and only then is the photo-source sheet shown.
        RxBus.getDefault()
                .toObserverable(CameraEvent.class)
                .compose(this.bindToLifecycle())
                .subscribe(cameraEvent -> new RxPermissions(mContext).request(Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(aBoolean -> {
                            if (aBoolean) {
                                String[] params = {"拍照", "相册"};
                                final ActionSheetDialog dialogLv = new ActionSheetDialog(context, params, null);
                                dialogLv.title("选择照片").titleTextSize_SP(14.5f).show();
                                dialogLv.setOnOperItemClickL((parent, view1, position, id) -> {
                                    switch (position) {
                                        case 0:
                                            // Option 0 opens the camera route, passing this
                                            // screen's route as the tag and "patrolImg" as the
                                            // second argument.
                                            ArouteUtil.goCamera("/app/newQuestion", "patrolImg");
                                            break;
                                        case 1:
                                            // Option 1 opens the gallery picker limited to one
                                            // item; its result comes back in onActivityResult
                                            // under request code 99.
                                            Matisse.from(mContext)
                                                    .choose(MimeType.ofAll())
                                                    .countable(true)
                                                    .capture(true)
                                                    .captureStrategy(
                                                            new CaptureStrategy(true, context.getApplicationContext().getPackageName() + ".provider"))
                                                    .maxSelectable(1)
                                                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                                    .thumbnailScale(0.85f)
                                                    .imageEngine(new GlideLoadEngine())
                                                    .forResult(99);
                                            break;
                                    }
                                    // The sheet is dismissed after either option is chosen.
                                    dialogLv.dismiss();
                                });
                            } else {
                                CUtils.showMsg("无权限");
                            }

                        }));

        //添加图片的事件
        RxBus.getDefault()
                .toObserverable(AddPicEvent.class)
                .compose(this.bindToLifecycle())
                .subscribe(addPicEvent -> {
                    // Only events tagged with this screen's route are handled; events with isAdd
                    // false are ignored here.
                    if (!TextUtils.isEmpty(addPicEvent.getType()) && addPicEvent.getType()
                            .equals("/app/newQuestion")) {
                        if (addPicEvent.isAdd()) {
                            LogUtils.e(addPicEvent.getPath());
                            urls.add(0, addPicEvent.getPath());
                            // With k as MaxPics, adding the k-th photo makes the size k+1 (photos
                            // plus placeholder), so the placeholder is dropped and the grid holds
                            // exactly k photos with no add tile.
                            if (urls.size() > Constants.MaxPics) {
                                if (urls.contains("defualtUrl")) {
                                    urls.remove("defualtUrl");

                                }
                            }
                            picEditAdapter.notifyDataSetChanged();
                        }
                    }
                });
        //oss上传成功
        RxBus.getDefault()
                .toObserverable(OssFileEvent.class)
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ossFileEvent -> {
                    // The uploaded list replaces livePhotos, so the post carries the uploaded
                    // results instead of the local paths in urls.
                    mPresenter.query.setLivePhotos(ossFileEvent.getList());
                    mPresenter.postSafetyPatrolProblem();
                });

    }

    @Override
    protected void initEvents() {
        super.initEvents();
        // 返回
        mBinding.back.setOnClickListener(v -> finish());
        //选择桩号
        mBinding.rPostion.setOnClickListener(view -> {
            if (treeDialog != null) {
                treeDialog.show();
            }

        });

        //选择整改单位
        mBinding.rOrg.setOnClickListener(view -> {
            if (orgDialog != null) {
                orgDialog.show();
            }

        });

        // Tapping cycles tvWbs through wbsMapList: it finds the shown label and moves to the next
        // one, wrapping from last to first (A, B, C showing C becomes A). If the shown text
        // matches no label, nothing changes.
        mBinding.tvWbs.setOnClickListener(view -> {
            for (int i = 0; i < wbsMapList.size(); i++) {
                if (wbsMapList.get(i).getLabel().equals(mBinding.tvWbs.getText())) {
                    if (i == wbsMapList.size() - 1) {
                        mBinding.tvWbs.setText(wbsMapList.get(0).getLabel());
                    } else {
                        mBinding.tvWbs.setText(wbsMapList.get(i + 1).getLabel());

                    }

                    // StakeId stores the label text, not a dictionary value.
                    mPresenter.query.setStakeId(mBinding.tvWbs.getText().toString());
                    return;
                }
            }


        });


        // Cycles severity the same way as tvWbs, but stores the entry's value in the query and
        // recolors the text after each step.
        mBinding.rSeverity.setOnClickListener(view -> {
            for (int i = 0; i < severityMapList.size(); i++) {
                if (severityMapList.get(i).getLabel()
                        .equals(mBinding.tvSeverity.getText())) {
                    if (i == severityMapList.size() - 1) {
                        mBinding.tvSeverity.setText(severityMapList.get(0).getLabel());
                        mPresenter.query.setProblemSeverity(severityMapList.get(0).getValue());

                    } else {
                        mBinding.tvSeverity.setText(severityMapList.get(i + 1).getLabel());
                        mPresenter.query.setProblemSeverity(severityMapList.get(i + 1).getValue());
                    }
                    // Only the label "较大问题" turns red; every other level is shown in home_blue.
                    if (mBinding.tvSeverity.getText().equals("较大问题")) {
                        mBinding.tvSeverity.setTextColor(ContextCompat.getColor(mContext, R.color.red));
                    } else {
                        mBinding.tvSeverity.setTextColor(ContextCompat.getColor(mContext, R.color.home_blue));
                    }
                    return;

                }

            }

        });


        //选择类型
        mBinding.rType.setOnClickListener(view -> {
            if (mapDialog != null) {
                mapDialog.show();
            }
        });

        //选择相关问题
        mBinding.rTypeAbout.setOnClickListener(view -> {
            if (checkTreeDialog != null) {
                checkTreeDialog.show();
            }
        });


        //选择整改反馈日期
        mBinding.rTime.setOnClickListener(view -> showDataDialog());

        //提交
        mBinding.bottom.setOnClickListener(view -> {
            // Free text fields are copied in before validation; the two numbers and elevation are
            // not checked.
            mPresenter.query.setNum1(mBinding.tvEd1.getText().toString());
            mPresenter.query.setNum2(mBinding.tvEd2.getText().toString());
            mPresenter.query.setElevation(mBinding.tvHigh.getText().toString());
            mPresenter.query.setDescription(mBinding.editText.getText().toString());

            // Unit, type and feedback date are set only by their pickers, so null means never
            // picked; the first missing field shows a toast and stops the submit.
            if (mPresenter.query.getProblemUnit() == null) {
                toast("请填写整改单位");
                return;
            }
            if (mPresenter.query.getProblemType() == null) {
                toast("请填写问题类型");
                return;
            }
            if (mPresenter.query.getFeedBackDate() == null) {
                toast("请填写整改反馈期限");
                return;
            }
            if (mPresenter.query.getDescription() == null || mPresenter.query.getDescription()
                    .equals("")) {
                toast("请填写问题描述");
                return;
            }
            // 上传提交图片
            showLoading();
            // The loading indicator stays up until showSafetyPatrolProblemData hides it once the
            // post succeeds.
            ossSafetyUtil.makeUrls(urls);

        });
    }

    // 定位服务
    private void setLocal() {
        // The guard ensures the client is created and started only once.
        if (null == mLocationClient) {
            try {
                //初始化定位
                mLocationClient = new AMapLocationClient(this);
                //初始化定位参数
                mLocationOption = new AMapLocationClientOption();
                //设置定位监听
                mLocationClient.setLocationListener(this);
                //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
                mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                //设置定位间隔,单位毫秒
                mLocationOption.setInterval(2000);
                //给定位客户端对象设置定位参数
                mLocationClient.setLocationOption(mLocationOption);
                //启动定位
                mLocationClient.startLocation();
            } catch (Exception e) {
                // On failure the error is only printed, and no address or coordinates reach the
                // query unless a client was created and delivers fixes.
                e.printStackTrace();
            }
        }
    }

    // 上报的时间
    private void showDataDialog() {
        // The current time is both the initial date and the minimum date, so only today or later
        // can be picked.
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(mContext,
                AlertDialog.THEME_DEVICE_DEFAULT_LIGHT, (view, year, month, day) -> {
            // DatePicker months are zero-based, hence the +1; both parts are zero-padded, e.g.
            // month index 2 and day 5 become "03" and "05".
            String monthString;
            String dayString;
            month += 1;
            if (month < 10) {
                monthString = "0" + month;
            } else {
                monthString = month + "";
            }
            if (day < 10) {
                dayString = "0" + day;
            } else {
                dayString = day + "";
            }
            // This local timeNow hides the field of the same name; today's date in the field is
            // not changed.
            String timeNow = year + "-" + monthString + "-" + dayString;
            mBinding.tvTime.setText(timeNow);
            mPresenter.query.setFeedBackDate(timeNow);
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.getDatePicker()
                .setMinDate(calendar.getTimeInMillis());
        datePickerDialog.show();

    }

    /**
     * 实时在回调接口中获取定位信息
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Error code 0 is the library's success value; fixes repeat every 2000 ms, and other codes
        // are only logged.
        if (null != amapLocation) {
            if (amapLocation.getErrorCode() == 0) {
                // 定位成功回调信息，设置相关消息
                mPresenter.query.setAddress(amapLocation.getAddress());
                mPresenter.query.setLat(String.valueOf(amapLocation.getLatitude()));
                mPresenter.query.setLng(String.valueOf(amapLocation.getLongitude()));

            } else {
                //显示错误信息ErrCode是错误码，errInfo是错误信息，详见错误码表。
                LogUtils.e("AMapError",
                        "ErrCode:" + amapLocation.getErrorCode() + ", errInfo:" + amapLocation.getErrorInfo());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Location is stopped before the client is destroyed, and only if setLocal managed to
        // create it.
        if (mLocationClient != null) {
            //结束定位
            mLocationClient.stopLocation();
            //销毁定位
            mLocationClient.onDestroy();
        }
    }

    /**
     * get  回调方法 开始  =   =   =   =   =   =   =   =   =   =   =   =   =   =  =   =   =   =   =   =  =   =   =   =   =   =   =   =   =   =  =   =   =   =   =   =   =   =   =   =   =   =   =   =   =   =
     */
    @Override
    //获取字典的数据
    public void showMapData(MapDto mapDto) {
        // Entries are indexed by label, so with duplicate labels the last one wins; the dialog
        // itself gets the full list.
        for (MapDto.ContentDTO dto : mapDto.getContent()) {
            mapMap.put(dto.getLabel(), dto);
        }
        mapDialog = new MapDialog(mContext, mapDto.getContent());
    }

    @Override
    //获取参建单位数据
    public void showOrgBiddingData(OrgBiddingDto orgBiddingDto) {
        // A user whose own unit type is "SG" may pick only "SG" units; any other user may pick
        // "SG", "SJ" or "JL" units.
        dataDTOList.clear();
        for (OrgBiddingDto.DataDTO dto : orgBiddingDto.getData()) {
            if (authDto.getUser().getOrg().getOrgType().equals("SG")) {
                if (dto.getOrgType().equals("SG")) {
                    dataDTOList.add(dto);
                }
            } else {
                if (dto.getOrgType().equals("SG") || dto.getOrgType().equals("SJ") || dto.getOrgType()
                        .equals("JL")) {
                    dataDTOList.add(dto);
                }
            }

        }
        LogUtils.e(new GsonUtil().QueryToString(dataDTOList));
        // A new dialog is built on every call from the refreshed list.
        orgDialog = new OrgDialog(mContext, dataDTOList);
    }

    @Override
    //获取桩号的字典
    public void showWbsMapData(MapDto mapDto) {
        // The first entry becomes the default stake; an empty list leaves tvWbs and stakeId as
        // they were.
        wbsMapList.clear();
        wbsMapList.addAll(mapDto.getContent());
        if (wbsMapList.size() > 0) {
            mBinding.tvWbs.setText(wbsMapList.get(0).getLabel());
            mPresenter.query.setStakeId(wbsMapList.get(0).getLabel());
        }
    }

    @Override
    //隐患等级的字典
    public void showSeverityMapData(MapDto mapDto) {

        // The log prints the previous list, before it is replaced.
        LogUtils.e(severityMapList.toString());
        severityMapList.clear();
        severityMapList.addAll(mapDto.getContent());
        // The first entry becomes the default severity and is colored by the same rule as the
        // click handler.
        if (severityMapList.size() > 0) {
            mBinding.tvSeverity.setText(severityMapList.get(0).getLabel());
            mPresenter.query.setProblemSeverity(severityMapList.get(0).getValue());
            //隐患等级的颜色变化
            if (mBinding.tvSeverity.getText().equals("较大问题")) {
                mBinding.tvSeverity.setTextColor(ContextCompat.getColor(mContext, R.color.red));
            } else {
                mBinding.tvSeverity.setTextColor(ContextCompat.getColor(mContext, R.color.home_blue));
            }
        }

    }

    @Override
    //桩号的树
    public void showWbsData(List<WbsDto> wbsDtos) {
        // Each root node takes its title from the name and its value from the id; deeper levels
        // are added by dealChild.
        for (WbsDto dto : wbsDtos) {
            TreeItem treeItem = new TreeItem();
            treeItem.setTitle(dto.getName());
            treeItem.setValue(dto.getId().toString());
            treeItem.setChild(new ArrayList<>());
            if (dto.getChildren() != null) {
                if (dto.getChildren().size() > 0) {
                    dealChild(dto.getChildren(), treeItem);
                }
            }
            treeItems.add(treeItem);
        }
        treeDialog = new TreeDialog(mContext, treeItems, 0);
    }

    //判断有无孩子节点
    public void dealChild(List<WbsDto> wbsDtos, TreeItem treeItem) {
        // Depth-first copy: each child is attached to its parent before its own children are
        // copied, so the tree order matches the source and recursion goes as deep as the tree.
        for (WbsDto dto : wbsDtos) {
            TreeItem childItem = new TreeItem();
            childItem.setTitle(dto.getName());
            childItem.setValue(dto.getId().toString());
            childItem.setChild(new ArrayList<>());
            treeItem.getChild().add(childItem);
            if (dto.getChildren() != null) {
                if (dto.getChildren().size() > 0) {
                    dealChild(dto.getChildren(), childItem);
                }
            }
        }
    }

    @Override
    //关联项
    public void showWSafetyCheckListTree(List<SafetyCheckTreeBean> safetyCheckTreeBeanList) {
        // Called again whenever a unit or type change shows the row, so clearing first keeps only
        // the latest tree.
        checkTreeItems.clear();
        for (SafetyCheckTreeBean dto : safetyCheckTreeBeanList) {
            TreeItem treeItem = new TreeItem();
            treeItem.setTitle(dto.getDescription());
            treeItem.setValue(dto.getId().toString());
            treeItem.setChild(new ArrayList<>());
            if (dto.getChildren() != null) {
                if (dto.getChildren().size() > 0) {
                    dealCheckChild(dto.getChildren(), treeItem);
                }
            }
            checkTreeItems.add(treeItem);
        }
        // Num 1 sends picks from this dialog to the related-check branch of the TreeEvent handler.
        checkTreeDialog = new TreeDialog(mContext, checkTreeItems, 1);
    }

    /**
     * Same recursive copy as dealChild, but node titles come from the description instead of a
     * name.
     */
    public void dealCheckChild(List<SafetyCheckTreeBean> checkTreeBeans, TreeItem treeItem) {
        for (SafetyCheckTreeBean dto : checkTreeBeans) {
            TreeItem childItem = new TreeItem();
            childItem.setTitle(dto.getDescription());
            childItem.setValue(dto.getId().toString());
            childItem.setChild(new ArrayList<>());
            treeItem.getChild().add(childItem);
            if (dto.getChildren() != null) {
                if (dto.getChildren().size() > 0) {
                    dealCheckChild(dto.getChildren(), childItem);
                }
            }
        }
    }

    @Override
    public void showSafetyPatrolProblemData(SafetyPatrolProblemDto safetyPatrolProblemDto) {
        // On success the loading indicator is hidden and an empty NewQuestionEvent is posted to
        // its subscribers before the screen closes.
        hideLoading();
        NewQuestionEvent newQuestionEvent = new NewQuestionEvent();
        RxBus.getDefault()
                .post(newQuestionEvent);
        finish();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 99 matches the gallery request; only the first URI is used, since at most one can
        // be picked, and it is turned into a file path and added with the same placeholder rule as
        // AddPicEvent.
        if (requestCode == 99 && resultCode == RESULT_OK && data != null) {
            List<Uri> uriS = Matisse.obtainResult(data);
            final Uri[] uris = uriS.toArray(new Uri[uriS.size()]);

            urls.add(0, FileUtils.getRealFilePath(mContext, uris[0]));
            if (urls.size() > Constants.MaxPics) {
                if (urls.contains("defualtUrl")) {
                    urls.remove("defualtUrl");
                }
            }
            picEditAdapter.notifyDataSetChanged();
        }
    }
}
