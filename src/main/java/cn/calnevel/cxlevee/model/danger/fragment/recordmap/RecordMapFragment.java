/*
 * Summarises a patrol record on a map. initMap stacks an image tile layer, an annotation tile
 * layer and a graphics layer on the bound map view, and setData stores the patrol and totals its
 * attachment count. setUi then draws the patrol geometry into the graphics layer and fills the end
 * time, picture count, distance, duration and attach-sum fields. Because setData can come before
 * the view exists, it only calls setUi once both binding and graphicsLayer are set, and initData
 * draws any patrol that was stored earlier.
 */
package cn.calnevel.cxlevee.model.danger.fragment.recordmap;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import cn.calnevel.cxlevee.R;
import cn.calnevel.cxlevee.base.BaseFragment;
import cn.calnevel.cxlevee.base.map.GraphUtil;
import cn.calnevel.cxlevee.base.map.TileLayer;
import cn.calnevel.cxlevee.bean.bean.HazardBean;
import cn.calnevel.cxlevee.bean.bean.PatrolBean;
import cn.calnevel.cxlevee.bean.bean.ProblemBean;
import cn.calnevel.cxlevee.databinding.FragmentRecordMapBinding;
import cn.calnevel.cxlevee.utils.DateUtil;

import com.esri.android.map.GraphicsLayer;
import com.esri.android.map.Layer;
import com.esri.android.map.event.OnZoomListener;

import java.math.BigDecimal;

public class RecordMapFragment extends BaseFragment<RecordMapPresenter> implements RecordMapContract.View {
    private FragmentRecordMapBinding binding;
    private TileLayer mTLayerVector2000;
    private TileLayer mTLayerImage2000;
    private TileLayer mTLayerImageAnnotation2000;
    private Layer mTmapLayer;
    private Layer mTannotationLayer;
    private GraphicsLayer graphicsLayer;
    private PatrolBean data;
    /**
     * Holds the sum of attachment list sizes over every problem of every hazard, and setData
     * recomputes it.
     */
    private int imgCount = 0;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected View loadContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.fragment_record_map, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        initMap();

    }

    @Override
    protected void initData() {
        super.initData();
        if (data!=null){
            setUi();
        }

    }

    @Override
    protected void initEvent() {
        super.initEvent();
    }

    private void initMap() {
        //初始化矢量图层
        mTLayerVector2000 = new TileLayer(8);
        //初始化影像图层
        mTLayerImage2000 = new TileLayer(11);
        //初始化注记图层
        mTLayerImageAnnotation2000 = new TileLayer(12);
        graphicsLayer = new GraphicsLayer();

        mTmapLayer = mTLayerImage2000;
        mTannotationLayer = mTLayerImageAnnotation2000;
        binding.map.addLayer(mTmapLayer);
        binding.map.addLayer(mTannotationLayer);
        // It is added after the two tile layers, so the drawn patrol graphics render above them.
        binding.map.addLayer(graphicsLayer);
        binding.map.setOnZoomListener(new OnZoomListener() {

            @Override
            public void preAction(float pivotX, float pivotY, double factor) {

            }

            @Override
            public void postAction(float pivotX, float pivotY, double factor) {
            }
        });


    }

    public  void setData(PatrolBean data){
        this.data=data;
        // The count is reset before summing so that a second setData call does not add onto the
        // previous patrol's total. For example, attachment lists of sizes 3, 1 and 2 give 6.
        imgCount = 0;
        if (data.getHazards() != null && data.getHazards().size() > 0) {
            for (HazardBean hazardBean : data.getHazards()) {
                for (ProblemBean problemBean : hazardBean.getProblems()) {
                    imgCount = problemBean.getAttachList().size() + imgCount;
                }
            }
        }
        // setUi dereferences both of these. Until loadContentView and initMap have run, the patrol
        // is only stored, and initData draws it later.
        if (binding != null && graphicsLayer != null) {
            setUi();
        }
    }

    private void setUi() {
        GraphUtil.getFormLayer(mContext, graphicsLayer, data.getGeomList(), binding.map);
        binding.tvEndtime.setText(DateUtil.xdateTostr(data.getEndTime(), "yyyy-MM-dd"));
        binding.tvPic.setText(String.valueOf(imgCount));
        binding.tvDistance.setText(getMileage(data.getMileage()));
        binding.tvDuration.setText(DateUtil.secToStr(data.getPatrolTime()));
        // TextUtils.isEmpty treats null and an empty string alike, so a missing attach sum shows
        // as 0.
        binding.tvHazard.setText(TextUtils.isEmpty(data.getAttachSum()) ? "0" : data.getAttachSum());
    }

    /**
     * Rounds a distance to three decimals half-up and prints it with Float.toString. For example,
     * 12.34567f becomes 12.346, and 12.5f prints as 12.5 because trailing zeros are not kept.
     * BigDecimal(float) takes the float's exact binary value, so the rounding works on that value
     * and not on the decimal the float was written as.
     */
    private String getMileage(float mileage) {
        BigDecimal b = new BigDecimal(mileage);
        float f1 = b.setScale(3, BigDecimal.ROUND_HALF_UP).floatValue();
        return Float.toString(f1);
    }
}
