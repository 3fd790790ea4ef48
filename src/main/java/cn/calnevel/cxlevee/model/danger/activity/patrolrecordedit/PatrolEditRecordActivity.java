/*
 * Edits one stored patrol hazard record that arrives as detail. Its photo paths appear in a
 * three-column grid and its remark in a text box, and isEdited records whether anything has
 * changed. Photo add and delete events arrive over RxBus, filtered by this screen's route path,
 * and removed paths are collected in deletedUrls. Saving writes the remark and urls back through
 * LitePal by guidId and deletes the collected files. Deleting removes the row and all of its
 * files. Both actions post a RecordEvent and finish.
 */
package cn.calnevel.cxlevee.model.danger.activity.patrolrecordedit;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.calnevel.base.component.RxBus;
import cn.calnevel.cxlevee.R;
import cn.calnevel.cxlevee.adapter.PicEditAdapter;
import cn.calnevel.cxlevee.base.BaseActivity;
import cn.calnevel.cxlevee.bean.litepal.DataPatrolDetail;
import cn.calnevel.cxlevee.common.Constants;
import cn.calnevel.cxlevee.databinding.ActivityPatrolEditRecordBinding;
import cn.calnevel.cxlevee.event.AddPicEvent;
import cn.calnevel.cxlevee.event.RecordEvent;
import cn.calnevel.cxlevee.model.danger.activity.patrolmain.PatrolMainPresenter;
import cn.calnevel.cxlevee.utils.DialogUtil;
import cn.calnevel.cxlevee.utils.FileUtils;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

/**
 * This route path is also the event tag that initEvents filters on and that initData passes to the
 * adapter.
 */
@Route(path = "/app/patroledit")
public class PatrolEditRecordActivity extends BaseActivity<PatrolMainPresenter> implements PatrolEditRecordContract.View {
    private ActivityPatrolEditRecordBinding binding;
    private PicEditAdapter picEditAdapter;
    /**
     * Photo paths shown by the adapter, which is given this same list, so changes need
     * notifyDataSetChanged. It may end with the "defualtUrl" placeholder.
     */
    private List<String> urls;
    /**
     * Only ever set to true. It decides both the save button styling and whether the back button
     * asks for confirmation.
     */
    private boolean isEdited = false;
    public DataPatrolDetail detail;
    private String guid;
    /**
     * Paths reported as removed through AddPicEvent. Their files are deleted only when the record
     * is saved or deleted.
     */
    private List<String> deletedUrls;
    /**
     * The remark as loaded, compared with the text box to detect edits.
     */
    private String editContent = "";

    @Override
    protected View loadContentView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.activity_patrol_edit_record, null, false);
        return binding.getRoot();
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        binding.recyclePic.setLayoutManager(new GridLayoutManager(context, 3));
        binding.recyclePic.setNestedScrollingEnabled(false);
        binding.editContent.setHint("请在这里填写隐患");
    }

    @Override
    protected void initData() {
        super.initData();
        guid = detail.getGuidId();
        deletedUrls = new ArrayList<>();

        urls = detail.getUrls() == null ? new ArrayList<>() : detail.getUrls();
        // "defualtUrl" is the placeholder slot for adding a picture
        if (urls.size() < Constants.MaxPics) {
            urls.add("defualtUrl");
        }
        // The same path string is the type that initEvents accepts on AddPicEvent.
        picEditAdapter = new PicEditAdapter(context, urls, "/app/patroledit");
        picEditAdapter.setFastDelete(false);
        binding.recyclePic.setAdapter(picEditAdapter);
        editContent = detail.getRemark();
        binding.editContent.setText(TextUtils.isEmpty(editContent) ? "" : editContent);
        // isEdited is still false, so freshUI leaves the save button as the layout set it.
        freshUI();
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        RxBus.getDefault().toObserverable(AddPicEvent.class)
                .compose(this.bindToLifecycle())
                .subscribe(event -> {
                    // Other screens share the bus, so only events tagged with this route are
                    // handled.
                    if (!TextUtils.isEmpty(event.getType()) && event.getType().equals("/app/patroledit")) {
                        if (event.isAdd()) {
                            // New photos go to the front, which keeps the placeholder last.
                            // Example: with N-1 photos plus the placeholder at MaxPics N, adding
                            // one gives N+1 entries, so the placeholder is dropped.
                            urls.add(0, event.getPath());
                            if (urls.size() > Constants.MaxPics) {
                                if (urls.contains("defualtUrl")) {
                                    urls.remove("defualtUrl");
                                }
                            }
                            picEditAdapter.notifyDataSetChanged();
                        } else {
                            // A removal only records the path; urls is not changed here.
                            deletedUrls.add(event.getPath());
                        }
                        isEdited = true;
                        freshUI();
                    }
                });
        binding.rlBack.setOnClickListener(view -> {
            // Leaving with unsaved changes needs confirmation; otherwise the screen closes at
            // once.
            if (isEdited) {
                DialogUtil.dlDone(context, "您已对该条问题记录修改,确定要返回吗?若返回则该次修改将不会生效", () -> {
                    finish();
                });
            } else {
                finish();
            }
        });
        binding.tvSave.setOnClickListener(view -> {
            // Fewer than two entries means no photo besides the placeholder. For example,
            // ["defualtUrl"] has size 1, so a toast is shown instead of saving.
            if (urls.size() < 2) {
                Toast.makeText(context, "请添加隐患相关照片...", Toast.LENGTH_SHORT).show();
            } else {
                freshData();
            }
        });
        binding.tvDelete.setOnClickListener(view -> {
            DialogUtil.dlDone(context, "您确定要删除该条问题记录吗?", () -> {
                // The row is deleted first. Then the files for both the listed and the removed
                // photos are deleted, with the placeholder name taken out.
                LitePal.deleteAll(DataPatrolDetail.class, "guidId = ?", guid);
                List<String> files = new ArrayList<>();
                files.addAll(deletedUrls);
                files.addAll(urls);
                if (files.contains("defualtUrl")) {
                    files.remove("defualtUrl");
                }
                FileUtils.deleteFiles(files);
                // Posted so RecordEvent subscribers learn of the deletion.
                RxBus.getDefault().post(new RecordEvent("delete"));
                finish();
            });
        });
        binding.editContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // If a remark was loaded, any text that differs from it counts as an edit; if none
                // was loaded, any non-empty text does. Typing the text back to the original does
                // not clear isEdited.
                if (!TextUtils.isEmpty(editContent)) {
                    if (!editContent.equals(binding.editContent.getText().toString())) {
                        isEdited = true;
                    }
                } else {
                    if (!TextUtils.isEmpty(binding.editContent.getText().toString())) {
                        isEdited = true;
                    }
                }
                freshUI();
            }
        });
    }

    private void freshUI() {
        // Acts only after an edit. The save button is enabled and styled when urls has more than
        // one entry, and disabled otherwise.
        if (isEdited) {
            if (urls.size() > 1) {
                binding.tvSave.setBackgroundResource(R.drawable.btn_patrol_save_enable);
                binding.tvSave.setEnabled(true);
                binding.tvSave.setClickable(true);
                binding.tvSave.setTextColor(Color.parseColor("#ffffff"));
            } else {
                binding.tvSave.setBackgroundResource(R.drawable.btn_patrol_save_disable);
                binding.tvSave.setEnabled(false);
                binding.tvSave.setClickable(false);
                binding.tvSave.setTextColor(Color.parseColor("#999999"));
            }
        }
    }

    private void freshData() {
        // Nothing is written until the user confirms. The placeholder is removed first so that it
        // is not stored with the urls.
        DialogUtil.dlDone(context, "您确定要保存该条问题记录的修改吗?", () -> {
            detail.setRemark(binding.editContent.getText().toString());
            if (urls.contains("defualtUrl")) {
                urls.remove("defualtUrl");
            }
            detail.setUrls(urls);
            // Updates every row that matches guidId. Removed photo files are deleted only after
            // this database write.
            detail.updateAll("guidId = ?", guid);
            RxBus.getDefault().post(new RecordEvent("change"));
            FileUtils.deleteFiles(deletedUrls);
            finish();
        });
    }
}
