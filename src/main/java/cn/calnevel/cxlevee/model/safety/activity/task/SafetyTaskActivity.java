/*
 * Shows one safety patrol task with a map, a question-list fragment and a summary list, and the
 * launch flag taskNow picks the mode. In live mode the screen asks for location permission and
 * appends each AMap fix to a track. It then redraws the line and writes the distance and the
 * GeoJSON path into the presenter's shared query. In finished mode it loads the task and draws its
 * stored path and summary rows. Ending a live patrol stamps the end time on that query and uploads
 * it; on a successful reply it posts a TaskUpEvent and closes.
 */
package cn.calnevel.cxlevee.model.safety.activity.task;

import android.Manifest;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.calnevel.base.component.RxBus;
import cn.calnevel.cxlevee.LeveeApplication;
import cn.calnevel.cxlevee.R;
import cn.calnevel.cxlevee.adapter.SafetyMessageAdapter;
import cn.calnevel.cxlevee.base.BaseActivity;
import cn.calnevel.cxlevee.base.map.CoordTransformUtil;
import cn.calnevel.cxlevee.base.map.GraphUtil;
import cn.calnevel.cxlevee.base.map.TileLayer;
import cn.calnevel.cxlevee.bean.bean.CellBean;
import cn.calnevel.cxlevee.bean.bean.LineGeoBean;
import cn.calnevel.cxlevee.bean.dto.AuthDto;
import cn.calnevel.cxlevee.bean.dto.SafetyPatrolTaskDto;
import cn.calnevel.cxlevee.bean.litepal.DataLngLat;
import cn.calnevel.cxlevee.databinding.ActivitySafetyTaskBinding;
import cn.calnevel.cxlevee.event.TaskUpEvent;
import cn.calnevel.cxlevee.map.GeoJsonUtil;
import cn.calnevel.cxlevee.model.safety.fragment.safetyQuestion.SafetyQuestionFragment;
import cn.calnevel.cxlevee.utils.DateUtil;
import cn.calnevel.cxlevee.utils.DialogUtil;
import cn.calnevel.cxlevee.utils.LogUtils;
import cn.calnevel.cxlevee.utils.ScreenUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.esri.android.map.GraphicsLayer;
import com.esri.android.map.Layer;
import com.esri.core.geometry.Point;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/app/safetyTask")
public class SafetyTaskActivity extends BaseActivity<SafetyTaskPresenter> implements SafetyTaskContract.IView, AMapLocationListener {

    /**
     * Filled from the "taskId" launch extra by the router injector. It is passed to the fragment,
     * to the presenter's query and to every route this screen opens.
     */
    public String taskId;
    /**
     * True for a patrol in progress. It turns on location tracking, the add and finish controls
     * and the end-patrol confirmation on back. False shows a finished task's summary and stored
     * path instead.
     */
    public boolean taskNow;

    private ActivitySafetyTaskBinding mBinding;

    private TileLayer mTLayerImage2000;
    private TileLayer mTLayerImageAnnotation2000;
    private Layer mTmapLayer;
    private Layer mTannotationLayer;
    private TileLayer zjLayerImage2000;
    private TileLayer zjLayerImageAnnotation2000;
    /**
     * Holds the drawn patrol line. It is added after the tile layers, so it draws over them.
     */
    private GraphicsLayer graphicsLayer;

    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;

    /**
     * Live track in arrival order. Each fix is appended and the whole list is re-encoded into the
     * query's path, so the list grows for the life of the screen.
     */
    private List<DataLngLat> dataLngLatList = new ArrayList<>();
    /**
     * Running track length in metres. It is never reset, so each showPoLine call adds only the
     * newest segment.
     */
    private float length = 0F;

    /**
     * Whether the message panel is expanded to 220dp or collapsed to 30dp; the hideMessage button
     * flips it.
     */
    private boolean showMessage = true;

    private SafetyMessageAdapter adapter;

    /**
     * Rows for the summary list. They are filled only for a finished task, in showTaskData.
     */
    private List<CellBean> beans = new ArrayList<>();

    private boolean isRecord = false;

    private AuthDto authDto;
    /**
     * Taken from the loaded task and forwarded to the new-question screen; both are null until
     * showTaskData runs.
     */
    private String sectionId;
    private String snowId;

    @Override
    protected View loadContentView() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.activity_safety_task, null, false);
        return mBinding.getRoot();
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        LogUtils.e(taskId);
        LogUtils.e(taskNow + "");
        mTLayerImage2000 = new TileLayer(11);
        mTLayerImageAnnotation2000 = new TileLayer(12);

        mTLayerImage2000 = new TileLayer(11);
        zjLayerImage2000 = new TileLayer(19);
        zjLayerImageAnnotation2000 = new TileLayer(20);
        graphicsLayer = new GraphicsLayer();

        // These two fields point at the base image and annotation layers currently on the map.
        mTmapLayer = mTLayerImage2000;
        mTannotationLayer = mTLayerImageAnnotation2000;

        mBinding.map.addLayer(mTmapLayer);
        mBinding.map.addLayer(mTannotationLayer);
        mBinding.map.addLayer(zjLayerImage2000);
        mBinding.map.addLayer(zjLayerImageAnnotation2000);
        mBinding.map.addLayer(graphicsLayer);

        // Starts centred on the default point from CoordTransformUtil at a very fine resolution.
        mBinding.map.zoomToResolution(CoordTransformUtil.deafaultPoint(mContext), 0.000003);

        // Arguments for the question fragment: the task id, isTask set to true, and the live flag.
        Bundle bundle = new Bundle();
        bundle.putSerializable("taskId", taskId);
        bundle.putSerializable("isTask", true);
        bundle.putSerializable("taskNow", taskNow);
        // Shows the fragment container and hides the web view and map before the fragment is
        // added.
        tabOnClick(0);
        getSupportFragmentManager().beginTransaction().add(R.id.frame_layout, SafetyQuestionFragment.create(bundle)).commit();

        // A live patrol shows the finish and add buttons and hides the message panel, then asks
        // for both location permissions. Tracking starts only when the request reports true;
        // otherwise a toast is shown.
        if (taskNow) {
            mBinding.bottom.setVisibility(View.VISIBLE);
            mBinding.add.setVisibility(View.VISIBLE);
            mBinding.message.setVisibility(View.GONE);
            RxPermissions rxPermissions = new RxPermissions(mContext);
            rxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION).subscribe(aBoolean -> {
                if (aBoolean) {
                    initLocation();
                } else {
                    toast("无权限");
                }
            });
        }
        adapter = new SafetyMessageAdapter(mContext, R.layout.item_safety_message, beans);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.recyclerView.setAdapter(adapter);
    }

    /**
     * Creates the AMap client with this activity as its listener, high-accuracy mode and a fix
     * every 2000 ms, then starts it. Any exception is caught and only printed, so the screen stays
     * open without tracking.
     */
    private void initLocation() {
        try {
            mLocationClient = new AMapLocationClient(mContext);
            //初始化定位参数
            mLocationOption = new AMapLocationClientOption();

            mLocationClient.setLocationListener(this);
            //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            mLocationOption.setInterval(2000);
            mLocationClient.setLocationOption(mLocationOption);
            mLocationClient.startLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initData() {
        super.initData();
        String authString = LeveeApplication.getInstance().getContextInfoString("userinfo");
        // Parses the stored user-info JSON. Only a user whose org type is "FR" gets the middle
        // tab, and the left tab's other background, during a live patrol.
        authDto = gson.fromJson(authString, AuthDto.class);
        if (authDto.getUser().getOrg().getOrgType().equals("FR")) {
            if (taskNow) {
                mBinding.tabLeft.setBackgroundResource(R.drawable.tab_left_blue);
                mBinding.tabMid.setVisibility(View.VISIBLE);
            }
        }
        // The query id is set before any upload, so the end-of-patrol request names this task. The
        // task details arrive later through showTaskData.
        mPresenter.query.setId(taskId);
        mPresenter.getTaskById(taskId);
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        // Back arrow: a live patrol asks for confirmation before ending, the same path the
        // hardware back key takes in onKeyDown; otherwise the screen just closes.
        mBinding.back.setOnClickListener(view -> {
            if (taskNow) {
                DialogUtil.dlDone(context, "是否结束当前巡查", () -> {
                    // The end time is stamped in the yyyy-MM-dd'T'HH:mm:ss pattern just before the
                    // upload. The screen closes only when the reply reaches showTaskUpData.
                    mPresenter.query.setEndTime(DateUtil.getNow("yyyy-MM-dd'T'HH:mm:ss"));
                    mPresenter.upSafetyPatrolTask(taskId);
                });
            } else {
                finish();
            }
        });
        // Opens the new-question screen with this task's ids. sectionId and snowId are still null
        // if the task has not loaded yet.
        mBinding.add.setOnClickListener(view -> {
            ARouter.getInstance().build("/app/newQuestion")
                    .withString("taskId", taskId)
                    .withString("sectionId", sectionId)
                    .withString("snowId", snowId)
                    .navigation();
        });
        // Position 3 falls to the else branch of tabOnClick, so it shows the same map view as the
        // right tab.
        mBinding.note.setOnClickListener(view -> {
            tabOnClick(3);
        });
        mBinding.tabLeft.setOnClickListener(view -> {
            tabOnClick(0);
        });
        mBinding.tabMid.setOnClickListener(view -> {
            // Opens the task log page in the web screen. The stored isCx flag picks one of two
            // server paths, and the task id is appended to it.
            ARouter.getInstance().build("/app/safetyWeb")
                    .withString("url", LeveeApplication.getInstance().getContextInfoBoolen("isCx") ?
                            "https://levee.example:10443/phone.html#/safetyLog?id=" + taskId : "https://levee.example:10443/tx/phone.html#/safetyLog?id=" + taskId)
                    .navigation();

        });
        mBinding.tabRight.setOnClickListener(view -> {
            tabOnClick(2);
        });
        // The finish button ends the patrol directly, with no confirmation dialog.
        mBinding.bottom.setOnClickListener(view -> {
            mPresenter.query.setEndTime(DateUtil.getNow("yyyy-MM-dd'T'HH:mm:ss"));
            mPresenter.upSafetyPatrolTask(taskId);
        });
        mBinding.hideMessage.setOnClickListener(view -> {
            // Flips the panel height between 220dp and 30dp, converted to pixels for this screen.
            showMessage = !showMessage;
            ViewGroup.LayoutParams params = mBinding.message.getLayoutParams();
            params.height = ScreenUtils.dp2px(mContext, showMessage ? 220F : 30F);
            mBinding.message.setLayoutParams(params);
        });
    }

    /**
     * Shows exactly one of three views: 0 shows the fragment container, 1 the web view, and any
     * other value the map.
     */
    private void tabOnClick(int position) {
        if (position == 0) {
            mBinding.frameLayout.setVisibility(View.VISIBLE);
            mBinding.webView.setVisibility(View.GONE);
            mBinding.rMap.setVisibility(View.GONE);
        } else if (position == 1) {
            mBinding.frameLayout.setVisibility(View.GONE);
            mBinding.webView.setVisibility(View.VISIBLE);
            mBinding.rMap.setVisibility(View.GONE);
        } else {
            mBinding.frameLayout.setVisibility(View.GONE);
            mBinding.webView.setVisibility(View.GONE);
            mBinding.rMap.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showTaskData(SafetyPatrolTaskDto task) {
        // Stores the ids for later navigation and shows the patrol name as the title.
        sectionId = task.getSectionId();
        snowId = task.getSnowId();
        mBinding.tvTitle.setText(task.getPatrolName());
        if (task.getSafetyPatrolRecordId() != null) {
            isRecord = true;
        }
        // Only a finished task builds the five summary rows and draws its stored path. A live task
        // draws from location fixes instead.
        if (!taskNow) {
            beans.add(new CellBean("巡查开始时间", task.getBeginTime()));
            beans.add(new CellBean("巡查结束时间", task.getEndTime()));
            beans.add(new CellBean("巡查时长", DateUtil.getTimeToS(task.getEndTime(), task.getBeginTime())));
            beans.add(new CellBean("巡查距离", task.getPatrolDistance() + "  m"));
            beans.add(new CellBean("发现问题", String.valueOf(task.getProblemNum())));
            adapter.notifyDataSetChanged();
            // The stored path is a GeoJSON string. Only a string containing "LineString" is
            // parsed, and only the first feature's coordinates are drawn.
            if (task.getPatrolPath().contains("LineString")) {
                LineGeoBean lineBean = gson.fromJson(task.getPatrolPath(), LineGeoBean.class);
                if (lineBean != null) {
                    List<double[]> doubles = lineBean.getFeatures().get(0).getGeometry().getCoordinates();
                    List<DataLngLat> dataLngLatList = new ArrayList<>();
                    // coordinates are [lng, lat] pairs
                    for (double[] point : doubles) {
                        // Each [lng, lat] pair is swapped into the (lat, lng) argument order used
                        // in onLocationChanged. For example, [114.3, 30.5] becomes latitude 30.5
                        // and longitude 114.3.
                        dataLngLatList.add(new DataLngLat(point[1], point[0]));
                    }
                    // Passing null makes showPoLine centre on the last stored point. The call also
                    // adds to length and writes it into the query.
                    showPoLine(dataLngLatList, null);
                }
            }
        }
    }


    @Override
    public void showTaskUpData(Object data) {
        // The end request succeeded: posts a TaskUpEvent on the RxBus, then closes the screen.
        LogUtils.e("结束任务了");
        TaskUpEvent event = new TaskUpEvent();
        RxBus.getDefault().post(event);
        finish();
    }


    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Only fixes with error code 0 are used; failed fixes are dropped without any message.
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                dataLngLatList.add(new DataLngLat(aMapLocation.getLatitude(), aMapLocation.getLongitude()));
                Point gcj2Wgs = CoordTransformUtil.gcj2Wgs(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                showPoLine(dataLngLatList, gcj2Wgs);
                // The whole track is re-encoded on every fix, so the query always carries the full
                // path for the end-of-patrol upload.
                mPresenter.query.setPatrolPath(GeoJsonUtil.points2GeoJson(dataLngLatList));
            }
        }
    }

    /**
     * Adds the newest segment to length, writes the total into the query, redraws the full line
     * and re-centres the map. It centres on location, or on the last point when location is null.
     * For example, with points A, B and C where B and C are 12.5 m apart, 12.5 is added, because
     * earlier segments were counted on earlier calls. An empty list does nothing.
     */
    private void showPoLine(List<DataLngLat> points, Point location) {
        if (points.size() > 0) {
            DataLngLat point = points.get(points.size() - 1);
            // A single point has no segment, so length stays the same but is still written to the
            // query.
            if (points.size() > 1) {
                LatLng first = CoordTransformUtil.lngLat2LatLng(points.get(points.size() - 2));
                LatLng end = CoordTransformUtil.lngLat2LatLng(point);
                length += AMapUtils.calculateLineDistance(first, end);
            }
            mPresenter.query.setPatrolDistance(length);
            GraphUtil.getLineLayer(graphicsLayer, points);
            // Centring is skipped when no point is available after the conversion.
            if (location == null) {
                location = CoordTransformUtil.lngLat2Point(point);
            }

            if (location != null) {
                // Reuses the current resolution, so the zoom level the user chose survives each
                // re-centre.
                mBinding.map.zoomToResolution(location, mBinding.map.getResolution());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops and releases the location client only if one was created; it stays null when
        // tracking never started.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key is consumed during a live patrol and shows the end-patrol dialog.
        // Other keys, and back on a finished task, fall through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (taskNow) {
                DialogUtil.dlDone(context, "是否结束当前巡查", () -> {
                    mPresenter.query.setEndTime(DateUtil.getNow("yyyy-MM-dd'T'HH:mm:ss"));
                    mPresenter.upSafetyPatrolTask(taskId);
                });
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
