/*
 * Runs a patrol session: it restores or starts the PatrolDto record, lists its hazard sources,
 * draws the recorded track on a tile map and takes an AMap location fix every two seconds. Each
 * fix accepted by RangeUtil.recordPs is passed to showPoline, which redraws the stored DataLngLat
 * points, adds to the mileage and caches dataPatrol in ACache; a one-second timer counts patrol
 * time and caches it the same way. Ending by button or by the timer running out fills the
 * presenter's upload fields and hands the stored problem details to OssProblemUtil, whose
 * OssFileEvent then triggers postHazardRecordSave. showRecordSave wipes local data on success.
 * dataPatrol must be injected before initData, which dereferences it.
 */
package cn.calnevel.cxlevee.model.danger.activity.patrolmain;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.calnevel.base.component.RxBus;
import cn.calnevel.cxlevee.R;
import cn.calnevel.cxlevee.adapter.PatrolDangerAdapter;
import cn.calnevel.cxlevee.base.BaseActivity;
import cn.calnevel.cxlevee.base.map.CoordTransformUtil;
import cn.calnevel.cxlevee.base.map.GraphUtil;
import cn.calnevel.cxlevee.base.map.TileLayer;
import cn.calnevel.cxlevee.bean.bean.IndexBean;
import cn.calnevel.cxlevee.bean.bean.PostResponse;
import cn.calnevel.cxlevee.bean.bean.WebMsgBean;
import cn.calnevel.cxlevee.bean.dto.HardSource;
import cn.calnevel.cxlevee.bean.dto.PatrolDto;
import cn.calnevel.cxlevee.bean.litepal.DataLngLat;
import cn.calnevel.cxlevee.bean.litepal.DataPatrolDetail;
import cn.calnevel.cxlevee.bean.query.PatrolSaveQuery;
import cn.calnevel.cxlevee.common.Constants;
import cn.calnevel.cxlevee.databinding.ActivityPatrolMainBinding;
import cn.calnevel.cxlevee.event.IndexEvent;
import cn.calnevel.cxlevee.event.OssFileEvent;
import cn.calnevel.cxlevee.event.WebMsgEvent;
import cn.calnevel.cxlevee.map.GeoJsonUtil;
import cn.calnevel.cxlevee.utils.ArouteUtil;
import cn.calnevel.cxlevee.utils.DateUtil;
import cn.calnevel.cxlevee.utils.DialogUtil;
import cn.calnevel.cxlevee.utils.JtsUtil;
import cn.calnevel.cxlevee.utils.ListUtil;
import cn.calnevel.cxlevee.utils.LitePalUtil;
import cn.calnevel.cxlevee.utils.RangeUtil;
import cn.calnevel.cxlevee.utils.ScreenUtils;
import cn.calnevel.cxlevee.utils.ossUtils.OssProblemUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMapUtils;
import com.esri.android.map.GraphicsLayer;
import com.esri.android.map.Layer;
import com.esri.core.geometry.Point;
import com.google.gson.Gson;
import com.jiahuaandroid.basetools.utils.ACache;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.litepal.LitePal;

/**
 * 开始巡查
 */
@Route(path = "/app/patrol")
public class PatrolMainActivity extends BaseActivity<PatrolMainPresenter>
        implements PatrolMainContract.View, AMapLocationListener {

    /**
     * Index into dangerDtos of the source whose indicator was last clicked; the IndexEvent handler
     * reads it.
     */
    private int pId;
    private List<HardSource> dangerDtos;
    /**
     * Last clicked indicator; an IndexEvent is applied only when its id equals this one's.
     */
    private IndexBean clickDto;
    private GraphicsLayer graphicsLayer;
    private PatrolDangerAdapter dangerAdapter;
    public PatrolDto dataPatrol;
    /**
     * True while the list panel is shrunk to a fixed height rather than -1 (MATCH_PARENT).
     */
    private boolean isDown = false;
    /**
     * A positive value replaces the one-third-screen height used when the panel is shrunk.
     */
    private int height = -1;
    /**
     * lastRecordTime is the wall-clock time of the last accepted fix; a gap of over 60000 ms
     * before the next fix is reported to recordPs as indoor.
     */
    private long lastRecordTime = 0, nowRecordTime = 0;
    /**
     * Track length in metres, accumulated from AMapUtils.calculateLineDistance.
     */
    private float lenth = 0;
    private ActivityPatrolMainBinding binding;
    private TileLayer zjLayerImage2000, zjLayerImageAnnotation2000;
    private Layer mTannotationLayer, mTmapLayer;
    private TileLayer mTLayerImage2000, mTLayerImageAnnotation2000;
    public AMapLocationClient mlocationClient;// 定位
    public AMapLocationClientOption mLocationOption = null;// 定位配置
    private String msg = "";
    /**
     * Elapsed patrol seconds, restored from dataPatrol and advanced once per timer tick.
     */
    private long revalTime = 0;
    /**
     * Timer subscription; stopPatrol and onDestroy dispose it.
     */
    private Disposable disposable_time;
    private GraphicsLayer dangerLayer;
    private DataLngLat lastPoint;
    private OssProblemUtil ossProblemUtil;

    @Override
    protected View loadContentView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.activity_patrol_main, null, false);
        return binding.getRoot();
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    /**
     * The adapter is bound to the dangerDtos list object itself, so initData must refill this list
     * in place rather than replace it.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        initMap();
        ossProblemUtil = new OssProblemUtil(context);
        dangerDtos = new ArrayList<>();
        binding.recycle.setLayoutManager(new LinearLayoutManager(context));
        binding.recycle.setFocusable(false);
        dangerAdapter = new PatrolDangerAdapter(dangerDtos);
        binding.recycle.setAdapter(dangerAdapter);
    }

    @Override
    protected void initData() {
        super.initData();
        // clear plus addAll keeps the list the adapter holds; the first source starts expanded.
        dangerDtos.clear();
        dangerDtos.addAll(dataPatrol.getData());
        if (dangerDtos.size() > 0) {
            dangerDtos.get(0).setExpand(true);
        }
        dangerAdapter.notifyDataSetChanged();
        // Sets the baseline for the indoor gap check only once, so an accepted fix is what moves
        // it later.
        if (lastRecordTime == 0) {
            lastRecordTime = System.currentTimeMillis();
        }

        // A recorded dto is a resumed session, so its time and mileage are shown and carried on.
        // Otherwise it is marked recorded, stamped with the start time and cached, so a later
        // launch takes the resume branch.
        if (dataPatrol.isRecorded()) {
            revalTime = dataPatrol.getPatrolTime();
            lenth = dataPatrol.getMileage();
            binding.tvLength.setText(RangeUtil.getKilo(lenth));
            binding.tvTime.setText(DateUtil.secToStr(revalTime));
        } else {
            String now = DateUtil.getNow("yyyy-MM-dd'T'HH:mm:ss");
            dataPatrol.setRecorded(true);
            dataPatrol.setStartTime(now);
            ACache.get(context).put("dataPatrol", dataPatrol);
        }
        binding.tvStart.setText(DateUtil.getHourMin(dataPatrol.getStartTime(), "yyyy-MM-dd'T'HH:mm:ss"));

        // With null arguments no distance is added; it only redraws the points already stored and
        // centers on the last one.
        showPoline(null, null);
        // The timer runs for the remaining seconds. For example, with 120 s restored it ticks
        // MULL_TIME_MAX − 120 times; if nothing remains, the record is posted at once.
        interval(Constants.MULL_TIME_MAX - revalTime);

    }

    @Override
    protected void initEvents() {
        super.initEvents();
        binding.imgBack.setOnClickListener(v -> {
            dlBack();
        });

        // An indicator with children opens the index page, and a leaf opens the add-patrol page.
        // pId and clickDto are kept so the IndexEvent that comes back can be matched.
        dangerAdapter.setClick((indexBean, position1, position2) -> {
            this.pId = position1;
            this.clickDto = indexBean;

            if (clickDto.getChildren() != null && clickDto.getChildren().size() > 0) {
                ArouteUtil.goPatrolIndex(dangerDtos.get(pId), clickDto);
            } else {
                ArouteUtil.goAddPatrol(dangerDtos.get(pId), null, clickDto);
            }
        });

        // Toggles the panel between full height (-1) and the shrunk height.
        binding.icFrontUp.setOnClickListener(v -> {
            if (isDown) {
                isDown = false;
                ViewGroup.LayoutParams layoutParams = binding.llPatrol.getLayoutParams();
                layoutParams.height = -1;
                binding.llPatrol.setLayoutParams(layoutParams);
                binding.icFrontUp.setText(R.string.ic_patrol_down);
            } else {
                isDown = true;
                ViewGroup.LayoutParams layoutParams = binding.llPatrol.getLayoutParams();
                if (height > 0) {
                    layoutParams.height = height;
                } else {
                    layoutParams.height = ScreenUtils.getScreenHeight(this) / 3;
                }

                binding.llPatrol.setLayoutParams(layoutParams);
                binding.icFrontUp.setText(R.string.ic_patrol_up);
            }
        });

        binding.imgEnd.setOnClickListener(v -> {
            dlEnd();
        });

        // When an IndexEvent matches the clicked indicator, its patrol count and children are
        // copied, and the source's count is recomputed as the sum over its indicator list (counts
        // 2, 0 and 3 give 5). The list is then refreshed and dataPatrol re-cached.
        RxBus.getDefault().toObserverable(IndexEvent.class)
                .compose(bindToLifecycle())
                .subscribe(event -> {
                    if (clickDto != null) {
                        IndexBean eventIndexBean = event.getIndexDto();
                        if (eventIndexBean.getId() == clickDto.getId()) {
                            HardSource dangerDto = dangerDtos.get(pId);
                            clickDto.setPatrolNum(eventIndexBean.getPatrolNum());
                            clickDto.setChildren(event.getIndexDto().getChildren());
                            int patrolNum = 0;
                            for (IndexBean indexBean : dangerDto.getSourceIndicatorList()) {
                                patrolNum += indexBean.getPatrolNum();
                            }
                            dangerDto.setPatrolNum(patrolNum);
                            dangerAdapter.notifyDataSetChanged();
                            ACache.get(context).put("dataPatrol", dataPatrol);
                        }
                    }
                });

        // Arrives after OssProblemUtil has processed the problems; the presenter takes the problem
        // list and posts the record. It runs on the main thread until DESTROY.
        RxBus.getDefault().toObserverable(OssFileEvent.class)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((event) -> {
                    List<PatrolSaveQuery.ProblemBean> problems = event.getProblems();
                    mPresenter.setProblems(problems);
                    mPresenter.postHazardRecordSave();
                });
    }


    /**
     * Layers are added bottom to top, so the track in graphicsLayer draws above dangerLayer and
     * the tile layers.
     */
    private void initMap() {
        mTLayerImage2000 = new TileLayer(11);
        mTLayerImageAnnotation2000 = new TileLayer(12);
        mTLayerImage2000 = new TileLayer(11);
        zjLayerImage2000 = new TileLayer(19);
        zjLayerImageAnnotation2000 = new TileLayer(20);

        graphicsLayer = new GraphicsLayer();
        dangerLayer = new GraphicsLayer();
        mTmapLayer = mTLayerImage2000;
        mTannotationLayer = mTLayerImageAnnotation2000;

        binding.map.addLayer(mTmapLayer);
        binding.map.addLayer(mTannotationLayer);
        binding.map.addLayer(zjLayerImage2000);
        binding.map.addLayer(zjLayerImageAnnotation2000);
        binding.map.addLayer(dangerLayer);
        binding.map.addLayer(graphicsLayer);
        binding.map.zoomToResolution(CoordTransformUtil.deafaultPoint(context), 3e-06);

        // If the client fails to start, the exception is only printed and no fixes arrive, so
        // dlEnd keeps reporting that no position is available yet.
        try {
            mlocationClient = new AMapLocationClient(this);
            mLocationOption = new AMapLocationClientOption();
            mlocationClient.setLocationListener(this);
            // 设置定位模式为高精度模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // 每两秒定一次位
            mLocationOption.setInterval(2000L);
            mlocationClient.setLocationOption(mLocationOption);
            mlocationClient.startLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * On confirmation the session is abandoned: location and timer stop, stored patrol data is
     * deleted and the screen closes.
     */
    private void dlBack() {
        DialogUtil.dlDone(context, "您正在巡查中,若要返回上一界面,请点击确定,您本次巡查也将作废"
                , () -> {
                    deleteAllData();
                    finish();
                });
    }

    /**
     * Only fixes with error code 0 are handled. Every good fix is cached as the current location,
     * but only those recordPs accepts reset lastRecordTime and update the track.
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                int type = amapLocation.getLocationType();
                double latitude = amapLocation.getLatitude();
                double longitude = amapLocation.getLongitude();
                int gpsNum = amapLocation.getSatellites();
                amapLocation.getGpsAccuracyStatus();
                float graspNum = amapLocation.getAccuracy();
                amapLocation.getSpeed();
                amapLocation.getTime();

                nowRecordTime = System.currentTimeMillis();
                String msg = "定位类型:" + JtsUtil.getGps(amapLocation.getLocationType()) + ";经度:" + longitude +
                        ";纬度:" + latitude + ";定位精度:" + graspNum + ";卫星数量:" + gpsNum;
                // Milliseconds since the last accepted fix, not since the last fix received.
                long between = nowRecordTime - lastRecordTime;

                // AMap reports GCJ-02 coordinates; the WGS point is used to center the map.
                Point lngLat = CoordTransformUtil.gcj2Wgs(latitude, longitude);
                DataLngLat newPoint = new DataLngLat(latitude, longitude);
                try {
                    ACache.get(context).put("location", newPoint);
                    ACache.get(context).put("POINT", "POINT(" + longitude + " " + latitude + ")");
                } catch (Exception e) {
                    e.printStackTrace();
                }


                // The newest stored point is what recordPs compares the new fix against.
                lastPoint = LitePal.findLast(DataLngLat.class);
                boolean isIndoor = between > 60000L;
                boolean canAdd = RangeUtil.recordPs(dataPatrol, lastPoint, newPoint, isIndoor, type, graspNum);
                if (canAdd) {
                    lastRecordTime = System.currentTimeMillis();
                    Log.e("canAdd", msg);
                    showPoline(newPoint, lngLat);
                }
            } else {
                Log.e("AmapErr", "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
            }
        }
    }

    /**
     * Reads every stored point. When a new point is given and at least two are stored, it adds the
     * distance from the second-to-last stored point to the new point. It then saves mileage and
     * coordinates into dataPatrol, caches it, redraws the line and centers the map at its current
     * resolution. With no stored points nothing is drawn, and the map moves only if a center point
     * was passed.
     */
    private void showPoline(DataLngLat lastPoint4326_In, Point pointzhongxin) {
        List<DataLngLat> dataLngLatList = LitePal.findAll(DataLngLat.class);
        if (ListUtil.nNull(dataLngLatList)) {
            DataLngLat last = dataLngLatList.get(dataLngLatList.size() - 1);

            if (dataLngLatList.size() > 1) {
                if (lastPoint4326_In != null) {
                    lenth += AMapUtils.calculateLineDistance(CoordTransformUtil.lngLat2LatLng(dataLngLatList.get(dataLngLatList.size() - 2)),
                            CoordTransformUtil.lngLat2LatLng(lastPoint4326_In));
                }

            }

            binding.tvLength.setText(RangeUtil.getKilo(lenth));
            dataPatrol.setMileage(lenth);
            dataPatrol.setSpatialLocationStr(RangeUtil.saveCoor(dataLngLatList));
            ACache.get(context).put("dataPatrol", dataPatrol);
            GraphUtil.getLineLayer(graphicsLayer, dataLngLatList);
            if (pointzhongxin == null) {
                pointzhongxin = CoordTransformUtil.lngLat2Point(last);
            }

        }
        if (pointzhongxin != null) {
            binding.map.zoomToResolution(pointzhongxin, binding.map.getResolution());
        }
    }

    /**
     * intervalRange emits time values, the first at once and then one per second, and then
     * completes. So a session that is left running is posted automatically once time reaches
     * MULL_TIME_MAX. onError is empty.
     */
    private void interval(long time) {
        if (time > 0) {
            Observable.intervalRange(0, time, 0, 1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Long>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposable_time = d;
                        }

                        @Override
                        public void onNext(Long num) {
                            revalTime = revalTime + 1;
                            dangerAdapter.notifyDataSetChanged();
                            binding.tvTime.setText(DateUtil.secToStr(revalTime));
                            dataPatrol.setPatrolTime(revalTime);
                            ACache.get(context).put("dataPatrol", dataPatrol);
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onComplete() {
                            postData();
                        }
                    });
        } else {
            postData();
        }
    }


    /**
     * Ending needs at least one stored point and more than MULL_TIME_MIN seconds; otherwise an
     * alert explains which condition failed.
     */
    private void dlEnd() {
        List<DataLngLat> dataLngLatList = LitePal.findAll(DataLngLat.class);

        if (dataLngLatList != null && dataLngLatList.size() > 0) {
            if (revalTime > Constants.MULL_TIME_MIN) {
                DialogUtil.dlDone(context, "您确定要结束本次巡查任务吗?",
                        () -> postData(dataLngLatList));
            } else {
                dlLessToN();
            }
        } else {
            DialogUtil.dlAlert(context, "提示", "当前还没有获取到您的巡查位置，请再等一会儿");
        }
    }


    /**
     * Does nothing when no point is stored, so a timer that expires without a track uploads
     * nothing.
     */
    private void postData() {
        List<DataLngLat> dataLngLatList = LitePal.findAll(DataLngLat.class);
        if (dataLngLatList != null && dataLngLatList.size() > 0) {
            postData(dataLngLatList);
        }
    }

    /**
     * Stops location and timer first, so no further fix or tick changes the data being sent.
     * Mileage goes from metres to kilometres (2500 becomes 2.5). The upload continues through
     * OssFileEvent once makeProblem has processed the stored details.
     */
    private void postData(List<DataLngLat> dataLatLngs) {
        stopPatrol();
        DialogUtil.showLoading(context, "正在上传记录...");
        List<DataPatrolDetail> problem = LitePal.findAll(DataPatrolDetail.class);
        mPresenter.setStartTime(dataPatrol.getStartTime());
        mPresenter.setEndTime(DateUtil.getNow("yyyy-MM-dd'T'HH:mm:ss"));
        mPresenter.setPatrolTime(revalTime);
        mPresenter.setMileage(dataPatrol.getMileage() / 1000);
        mPresenter.setSpatialLocationStr(GeoJsonUtil.points2GeoJson(dataLatLngs));
        ossProblemUtil.makeProblem(problem);
    }

    private void deleteAllData() {
        stopPatrol();
        LitePalUtil.deleteDataPatrol(context);
    }

    /**
     * Each step checks its own state, so it can run more than once, as postData and deleteAllData
     * may both call it.
     */
    private void stopPatrol() {
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
        }

        if (disposable_time != null && !disposable_time.isDisposed()) {
            disposable_time.dispose();
        }
    }


    private void dlLessToN() {
        String lessTime = DateUtil.lessTime(revalTime);
        DialogUtil.dlAlert(context, "本次巡查记录不合格", "您当前巡查时间为" + lessTime + ",少于1分钟无法提交", null);
    }


    /**
     * Back is consumed and sent to the discard dialog instead of closing the screen.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 按下的如果是BACK
            dlBack();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }


    @Override
    public void error(String msg) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        DialogUtil.closeDl();
        // 销毁定位客户端，同时销毁本地定位服务。
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
        }

        if (disposable_time != null && !disposable_time.isDisposed()) {
            disposable_time.dispose();
        }

    }


    /**
     * On code 200 the local session data is deleted, the screen closes and a WebMsgEvent carrying
     * {"msg":"refresh"}-style JSON is posted so listeners can reload. Otherwise the server message
     * is shown, or a default text if it is empty.
     */
    @Override
    public void showRecordSave(PostResponse response) {
        if (response.getCode() == 200) {
            toast("巡查记录上传成功");
            deleteAllData();
            finish();
            WebMsgEvent event = new WebMsgEvent();
            WebMsgBean msg = new WebMsgBean("refresh");
            event.setMsg(new Gson().toJson(msg));
            RxBus.getDefault().post(event);

        } else {
            toast(TextUtils.isEmpty(response.getMessage()) ? "巡查上传记录失败" : response.getMessage());
        }
    }
}
