/*
 * Screen for adding patrol records against one hazard and one index item. The user adds photos and
 * a remark, and saving writes a DataPatrolDetail row locally through LitePal, not through the
 * injected presenter. The photo list keeps a placeholder entry "defualtUrl", and the save button
 * is enabled only while at least one real photo is present. RxBus events for added pictures and
 * changed records refresh the photo grid and the record list. After each save, and after each
 * delete event, the index's patrol count is updated and posted as an IndexEvent.
 */
package cn.calnevel.cxlevee.model.danger.activity.patrolrecordadd;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.calnevel.base.component.RxBus;
import cn.calnevel.cxlevee.R;
import cn.calnevel.cxlevee.adapter.PatrolRecordDetailAdapter;
import cn.calnevel.cxlevee.adapter.PicEditAdapter;
import cn.calnevel.cxlevee.base.BaseActivity;
import cn.calnevel.cxlevee.bean.bean.IndexBean;
import cn.calnevel.cxlevee.bean.dto.HardSource;
import cn.calnevel.cxlevee.bean.litepal.DataPatrolDetail;
import cn.calnevel.cxlevee.common.Constants;
import cn.calnevel.cxlevee.databinding.ActivityPatrolAddRecordBinding;
import cn.calnevel.cxlevee.event.AddPicEvent;
import cn.calnevel.cxlevee.event.IndexEvent;
import cn.calnevel.cxlevee.event.RecordEvent;
import cn.calnevel.cxlevee.model.danger.activity.patrolmain.PatrolMainPresenter;
import cn.calnevel.cxlevee.model.danger.activity.patrolmain.Range;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jiahuaandroid.basetools.utils.ACache;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

@Route(path = "/app/patroladd")
public class PatrolAddRecordActivity extends BaseActivity<PatrolMainPresenter> implements PatrolAddRecordContract.View {
    private ActivityPatrolAddRecordBinding binding;
    private PatrolRecordDetailAdapter detailAdapter;
    private PicEditAdapter picEditAdapter;
    private List<String> urls;
    private List<DataPatrolDetail> details;

    /**
     * dangerBean and indexDto2 must be non-null, since freshDetails and saveData read their fields
     * with no check; indexDto1 may be null.
     */
    @Autowired(name = "DataPatrolDanger")
    public HardSource dangerBean;
    @Autowired(name = "DataPatrolIndex1")
    public IndexBean indexDto1;
    @Autowired(name = "DataPatrolIndex2")
    public IndexBean indexDto2;

    private String strPoint;
    /**
     * Identifies the record being composed; saveData gives it a new time-based value after each
     * save so the next record gets its own.
     */
    private String guid;

    @Override
    protected View loadContentView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.activity_patrol_add_record, null, false);
        return binding.getRoot();
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        guid="id_"+System.currentTimeMillis();
        binding.recyclePic.setLayoutManager(new GridLayoutManager(context, 3));
        binding.recyclePic.setNestedScrollingEnabled(false);
        binding.recycleRecord.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        binding.editContent.setHint("请在这里填写隐患");
    }

    @Override
    protected void initData() {
        super.initData();
        urls=new ArrayList<>();
        // Seeds the placeholder so the list is never empty; urls.size() > 1 then means at least
        // one real photo.
        urls.add("defualtUrl");
        picEditAdapter=new PicEditAdapter(context,urls, "/app/patroladd");
        binding.recyclePic.setAdapter(picEditAdapter);

        details=new ArrayList<>();
        detailAdapter=new PatrolRecordDetailAdapter(context,details);
        binding.recycleRecord.setAdapter(detailAdapter);
        // freshUI starts with save disabled because only the placeholder exists, and freshDetails
        // loads the records already stored for this hazard and index.
        freshUI();
        freshDetails();
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        RxBus.getDefault().toObserverable(AddPicEvent.class)
             .compose(this.bindToLifecycle())
             .subscribe(event -> {
                 // Events tagged with any other route are ignored.
                 if (!TextUtils.isEmpty(event.getType())&&event.getType().equals("/app/patroladd")){
                     if (event.isAdd()){
                         // New photos go to the front, so the placeholder stays last.
                         urls.add(0,event.getPath());
                         // Size counts the placeholder, so if MaxPics were 3, the third photo
                         // makes the size 4 > 3 and the placeholder is dropped, leaving 3 photos.
                         if (urls.size()>Constants.MaxPics&&urls.contains("defualtUrl")){
                             urls.remove("defualtUrl");
                         }
                         picEditAdapter.notifyDataSetChanged();
                     }
                     // Runs for every event on this route, so the button state follows the list
                     // whether or not this event added a photo.
                     freshUI();
                 }
             });
        RxBus.getDefault().toObserverable(RecordEvent.class)
             .compose(this.bindToLifecycle())
             .subscribe(s -> {
                 // Reloads from LitePal on every RecordEvent, but only a "delete" type also
                 // recounts and broadcasts the index's patrol count.
                 freshDetails();
                 if (!TextUtils.isEmpty(s.getType())&&s.getType().equals("delete")){
                     indexDto2.setPatrolNum(details.size());
                     RxBus.getDefault().post(new IndexEvent(indexDto2));
                 }
             });
        binding.rlBack.setOnClickListener(view -> finish());
        binding.tvSave.setOnClickListener(v -> {
            // The position is read from ACache under Range.POINT on each tap; an empty value means
            // no position yet, so saving is refused.
            strPoint= ACache.get(context).getAsString(Range.POINT);
            if (TextUtils.isEmpty(strPoint)){
                Toast.makeText(context,"当前坐标未获取到,请在坐标获取后再保存",Toast.LENGTH_SHORT).show();
                return;
            }
            // A size below 2 means only the placeholder is left, with no real photo.
            if (urls.size()<2){
                Toast.makeText(context,"请添加隐患相关照片...",Toast.LENGTH_SHORT).show();
                return;
            }
            saveData();
        });
    }

    private void freshUI(){
        if (urls.size()>1){
            binding.tvSave.setBackgroundResource(R.drawable.btn_patrol_save_enable);
            binding.tvSave.setEnabled(true);
            binding.tvSave.setClickable(true);
            binding.tvSave.setTextColor(Color.parseColor("#ffffff"));
        }else {
            binding.tvSave.setBackgroundResource(R.drawable.btn_patrol_save_disable);
            binding.tvSave.setEnabled(false);
            binding.tvSave.setClickable(false);
            binding.tvSave.setTextColor(Color.parseColor("#999999"));
        }
    }

    private void freshDetails(){
        details.clear();
        // Matches rows on both HazardId and HazardIndexId; a null or empty result leaves the list
        // empty before the adapter is notified.
        List<DataPatrolDetail> dataBean=LitePal.where("HazardId = ? and HazardIndexId = ?",String.valueOf(dangerBean.getId()),String.valueOf(indexDto2.getId()))
                                               .find(DataPatrolDetail.class);
        if (dataBean!=null&&dataBean.size()>0){
            details.addAll(dataBean);
        }
        detailAdapter.notifyDataSetChanged();
    }

    private void saveData(){
        // Builds the row from the intent data and the typed remark, using indexDto1's name as the
        // parent name, or "" when it is absent.
        DataPatrolDetail detail=new DataPatrolDetail();
        detail.setGuidId(guid);
        detail.setHazardName(dangerBean.getName());
        detail.setHazardId(dangerBean.getId());
        if (indexDto1!=null){
            detail.setParentName(indexDto1.getName());
        }else {
            detail.setParentName("");
        }
        detail.setParentId(indexDto2.getParentId());
        detail.setIndexName(indexDto2.getName());
        detail.setHazardIndexId(indexDto2.getId());
        detail.setRemark(binding.editContent.getText().toString());
        // The placeholder is removed so that only real photo paths are stored on the row.
        if(urls.contains("defualtUrl")){
            urls.remove("defualtUrl");
        }
        detail.setUrls(urls);
        detail.save();
        // Resets the form with the placeholder back, the remark cleared and a new guid, so the
        // next save creates a separate record.
        urls.clear();
        urls.add("defualtUrl");
        picEditAdapter.notifyDataSetChanged();
        binding.editContent.setText("");
        guid="id_"+System.currentTimeMillis();
        freshUI();
        freshDetails();
        // The patrol count is the number of stored rows for this hazard and index after the
        // reload, broadcast so listeners can update the index.
        indexDto2.setPatrolNum(details.size());
        RxBus.getDefault().post(new IndexEvent(indexDto2));
    }
}
