/*
 * Builds the form for starting a safety patrol task, as six CellBean rows in a RecyclerView. Rows
 * are filled from the stored user info and from three presenter requests started in initData; each
 * result arrives in a show* callback that builds one dialog. Tapping rows 2, 3 or 5 opens the
 * patrol type, person tree or section dialog, but only once it has been built. Choices come back
 * as RxBus events, bound to the activity lifecycle, that write into fixed row indexes and into
 * selectList, mapMap and SectionId. The bottom button checks the rows, builds a
 * NewSafetyTaskQuery, asks for location permission and posts it; on success it opens the task
 * screen and finishes.
 */
package cn.calnevel.cxlevee.model.safety.activity.newTask;

import android.Manifest;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.calnevel.base.component.RxBus;
import cn.calnevel.cxlevee.LeveeApplication;
import cn.calnevel.cxlevee.R;
import cn.calnevel.cxlevee.adapter.CellAdapter;
import cn.calnevel.cxlevee.base.BaseActivity;
import cn.calnevel.cxlevee.bean.bean.CellBean;
import cn.calnevel.cxlevee.bean.bean.PersonBean;
import cn.calnevel.cxlevee.bean.dto.AuthDto;
import cn.calnevel.cxlevee.bean.dto.BidSectionDto;
import cn.calnevel.cxlevee.bean.dto.MapDto;
import cn.calnevel.cxlevee.bean.dto.OrgDto;
import cn.calnevel.cxlevee.bean.dto.SafetyPatrolTaskDto;
import cn.calnevel.cxlevee.bean.dto.UserDto;
import cn.calnevel.cxlevee.bean.dto.UserOrgDto;
import cn.calnevel.cxlevee.bean.query.NewSafetyTaskQuery;
import cn.calnevel.cxlevee.databinding.ActivityNewTaskBinding;
import cn.calnevel.cxlevee.event.BidSelectEvent;
import cn.calnevel.cxlevee.event.InputEvent;
import cn.calnevel.cxlevee.event.MapSelectEvent;
import cn.calnevel.cxlevee.event.NewTaskEvent;
import cn.calnevel.cxlevee.event.PersonSelectEvent;
import cn.calnevel.cxlevee.event.TreeSelectEvent;
import cn.calnevel.cxlevee.utils.DateUtil;
import cn.calnevel.cxlevee.utils.GsonUtil;
import cn.calnevel.cxlevee.utils.LogUtils;
import cn.calnevel.cxlevee.view.BidDialog;
import cn.calnevel.cxlevee.view.MapDialog;
import cn.calnevel.cxlevee.view.PersonDialog;
import cn.calnevel.cxlevee.view.tree.TreeSelectDialog;
import cn.calnevel.cxlevee.view.tree.TreeSelectItem;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jiahuaandroid.basetools.adapter.recyclerview.MultiItemTypeAdapter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/app/newTask")
public class NewTaskActivity extends BaseActivity<NewTaskPresenter> implements NewTaskContract.IView {
    private ActivityNewTaskBinding mBinding;
    /**
     * Rows by fixed index: 0 patrol date, 1 organizer nick name, 2 patrol type label, 3
     * participant names, 4 patrol name, 5 section name. The event handlers and the submit code use
     * these indexes, so the order in initData must not change.
     */
    private List<CellBean> beans = new ArrayList<>();
    private CellAdapter adapter;
    /**
     * Both values are taken once in initData: dateNow (date only) shows in row 0 and is sent as
     * the patrol date, and timeNow (date and time) is sent as the begin time.
     */
    private String dateNow;
    private String timeNow;
    /**
     * Logged-in user, parsed from the "userinfo" JSON in the application context; it supplies row
     * 1 and the organizer username and org id in the query.
     */
    private AuthDto dto;

    private PersonDialog personDialog;
    /**
     * Two-level tree built by showUsersByFirstOrg: level 0 group keys, level 1 people. The tree
     * dialog is given this same list, and showTree later reads its checked flags.
     */
    private List<TreeSelectItem> treeItems = new ArrayList<>();
    private TreeSelectDialog treeDialog;
    private List<PersonBean> singleSelectList = new ArrayList<>();
    /**
     * Participants sent on submit: replaced by a multi-select PersonSelectEvent, or rebuilt from
     * the tree's checked nodes on a TreeSelectEvent.
     */
    private List<PersonBean> selectList = new ArrayList<>();

    private MapDialog mapDialog;
    /**
     * Patrol type entries keyed by label, so submit can turn the label shown in row 2 back into
     * its value; a repeated label keeps the last entry.
     */
    private Map<String, MapDto.ContentDTO> mapMap = new HashMap<>();

    private BidDialog bidDialog;
    private List<BidSectionDto> bidList = new ArrayList<>();
    /**
     * Id of the chosen section; it stays null until a BidSelectEvent arrives.
     */
    private String SectionId;

    @Override
    protected View loadContentView() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.activity_new_task, null, false);
        return mBinding.getRoot();
    }

    @Override
    protected void initInject() {
        // Sets mPresenter through the activity component, which must happen before initData calls
        // the presenter.
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        // The adapter is given the beans list itself, so later changes to rows show after
        // notifyDataSetChanged.
        adapter = new CellAdapter(mContext, R.layout.item_cell, beans);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        super.initData();
        dateNow = new DateUtil().getNow("yyyy-MM-dd");
        timeNow = new DateUtil().getNow("yyyy-MM-dd'T'HH:mm:ss");
        // The stored user info must parse to a user with an org, because row 1 and the submit code
        // call getUser() without a null check.
        dto = gson.fromJson(LeveeApplication.getInstance().getContextInfoString("userinfo"), AuthDto.class);
        // The three requests run at the same time and can finish in any order; until each
        // finishes, its row does nothing when tapped.
        mPresenter.getUsersByFirstOrg();
        mPresenter.getMap();
        mPresenter.getBid();
        beans.add(new CellBean("巡查开始时间", dateNow));
        beans.add(new CellBean("组织巡查人", dto.getUser().getNickName()));
        beans.add(new CellBean("巡查类型", false));
        beans.add(new CellBean("参与人员", false, false));
        beans.add(new CellBean("巡查名称", true));
        beans.add(new CellBean("标段选择", false));
        adapter.notifyDataSetChanged();

        // A single-select event puts the first person's nick name into row 1, which needs a
        // non-empty list. A multi-select event joins the nick names with commas, e.g. [Li, Wang,
        // Zhao] gives "Li,Wang,Zhao", and puts the result into row 3.
        RxBus.getDefault().toObserverable(PersonSelectEvent.class)
                .compose(bindToLifecycle()).subscribe(event -> {
            if (event.isSingle()) {
                beans.get(1).setValue(event.getSelectList().get(0).getNickName());
                singleSelectList = event.getSelectList();
            } else {
                String v = "";
                for (int i = 0; i < event.getSelectList().size(); i++) {
                    v += event.getSelectList().get(i).getNickName();
                    if (i < event.getSelectList().size() - 1) {
                        v += ",";
                    }
                }
                beans.get(3).setValue(v);
                selectList = event.getSelectList();
            }
            adapter.notifyDataSetChanged();

        });
        RxBus.getDefault().toObserverable(MapSelectEvent.class)
                .compose(bindToLifecycle()).subscribe(event -> {
            beans.get(2).setValue(event.getDto().getLabel());
            adapter.notifyDataSetChanged();
        });
        // Writes typed text into the row at the event's position, without calling
        // notifyDataSetChanged.
        RxBus.getDefault().toObserverable(InputEvent.class)
                .compose(bindToLifecycle()).subscribe(event -> {
            beans.get(event.getPostion()).setValue(event.getInput());
        });
        RxBus.getDefault().toObserverable(BidSelectEvent.class)
                .compose(bindToLifecycle()).subscribe(event -> {
            beans.get(5).setValue(event.getDto().getName());
            SectionId = event.getDto().getId();
            adapter.notifyDataSetChanged();
        });

        // On confirming the tree, selectList is rebuilt from the checked level-1 nodes and their
        // nick names are joined into row 3. With nothing checked, row 3 becomes "", which submit
        // allows.
        RxBus.getDefault().toObserverable(TreeSelectEvent.class)
                .compose(bindToLifecycle()).subscribe(event -> {
            selectList.clear();
            showTree(treeItems);
            if (treeDialog!=null){
                treeDialog.dismiss();
            }
            LogUtils.e(gson.toJson(selectList));
            String v = "";

            for (int i = 0; i < selectList.size(); i++) {
                v += selectList.get(i).getNickName();
                if (i < selectList.size() - 1) {
                    v += ",";
                }

            }
            LogUtils.e(v);
            beans.get(3).setValue(v);
            adapter.notifyDataSetChanged();
        });
    }

    // Walks the tree and collects every checked person node into selectList
    private void showTree(List<TreeSelectItem> treeItems) {
        for (TreeSelectItem dto : treeItems) {
            if (dto.getItemLevel() == 1) {
                if (dto.isChecked) {
                    PersonBean personBean = new PersonBean(dto.getValue(), dto.getUserName(), false, dto.getNickName());
                    selectList.add(personBean);
                }
            }
            // Recurses into children. Nodes from showUsersByFirstOrg stop at level 1, whose child
            // lists are empty.
            if (dto.getChild().size() > 0) {
                showTree(dto.getChild());
            }
        }
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        mBinding.back.setOnClickListener(v -> {
            finish();
        });

        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Rows 0, 1 and 4 do nothing when tapped; only rows 2, 3 and 5 open a dialog.
                switch (position) {
                    case 2:
                        showMapType();
                        break;
                    case 3:
                        showPerson();
                        break;
                    case 5:
                        showBid();
                        break;
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        mBinding.bottom.setOnClickListener(v -> {
            // Every row except row 3 must have a value. The first empty row shows a toast with its
            // key and stops the submit.
            for (int i = 0; i < beans.size(); i++) {
                if (beans.get(i).getValue().equals("")&&i!=3) {
                    toast("请填入" + beans.get(i).getKey());
                    return;
                }
            }
            String checkedData = "";

                // Participants are sent as usernames, not nick names, joined with commas; an empty
                // selectList gives "".
                for (int i = 0; i < selectList.size(); i++) {
                    checkedData += selectList.get(i).getUserName();
                    if (i < selectList.size() - 1) {
                        checkedData += ",";
                    }
                }


            NewSafetyTaskQuery query = new NewSafetyTaskQuery();
            query.setOrganizationUnit(dto.getUser().getOrg().getId());
            query.setPatrolDate(beans.get(0).getValue());
            query.setOrganizationPerson(dto.getUser().getUsername());
            query.setPatrolPartPerson(checkedData);
            query.setPatrolName(beans.get(4).getValue());
            // Turns the label shown in row 2 back into its patrol type value through mapMap.
            query.setPatrolType(mapMap.get(beans.get(2).getValue()).getValue());
            query.setSectionId( SectionId);
            query.setTaskStatus(true);
            query.setBeginTime(timeNow);

            LogUtils.e(new GsonUtil().QueryToString(query));
            // The query is posted only after both location permissions are granted; otherwise a
            // toast is shown and the query is dropped.
            new RxPermissions(mContext)
                    .request(Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION)
                    .subscribe(granted -> {
                        if (granted) {
                            mPresenter.postSafetyPatrolTask(query);
                        } else {
                            toast("无权限");
                        }
                    });

        });

    }

    @Override
    public void showOrgTree(List<OrgDto> dto) {

    }

    /**
     * Builds one level-0 node per map key, with one level-1 child per user titled "nick (phone)"
     * whose value is the user id. A key with no users is left out, e.g. {"A":[u1,u2], "B":[]}
     * gives one group with two children. Nodes are appended to treeItems, and then the dialog is
     * created over that list.
     */
    @Override
    public void showUsersByFirstOrg(Map<String, List<UserOrgDto>> userMap) {
        for (String key : userMap.keySet()) {
            TreeSelectItem item = new TreeSelectItem();
            item.setTitle( key);
            item.setValue( key);
            item.setItemLevel(0);
            item.setChild(new ArrayList<>());
            for (UserOrgDto dto : userMap.get(key)) {
                TreeSelectItem itemc = new TreeSelectItem();
                itemc.setTitle(dto.getNickName() + "(" + dto.getPhone() + ")");
                itemc.setValue( dto.getId().toString());
                itemc.setChild(new ArrayList<>());
                itemc.setNickName(dto.getNickName());
                itemc.setUserName( dto.getUsername());
                itemc.setItemLevel(1);
                item.getChild().add(itemc);
            }
            if (item.getChild().size() > 0) {
                treeItems.add(item);
            }
        }
        treeDialog = new TreeSelectDialog(mContext, treeItems);
    }

    @Override
    public void showUsersData(UserDto dto) {

    }

    @Override
    public void showMapData(MapDto dto) {
        // Fills mapMap from the same entries the patrol type dialog shows.
        for (MapDto.ContentDTO contentDTO : dto.getContent()) {
            mapMap.put(contentDTO.getLabel(), contentDTO);
        }
        mapDialog = new MapDialog(mContext, dto.getContent());
    }

    @Override
    public void showBidData(List<BidSectionDto> list) {
        bidDialog = new BidDialog(mContext, list);
    }

    @Override
    public void showSafetyPatrolTaskData(SafetyPatrolTaskDto body) {
        // On success, posts a NewTaskEvent for other subscribers. It then opens the task screen
        // with the new task id and taskNow true, and finishes so that Back does not return to this
        // form.
        NewTaskEvent event = new NewTaskEvent();
        RxBus.getDefault().post(event);
        ARouter.getInstance().build("/app/safetyTask").withString("taskId",body.getId()).withBoolean("taskNow",true).navigation();
        finish();
    }

    private void showMapType() {
        // The dialog is null until its data has loaded, so a tap before then does nothing.
        if (mapDialog != null) {
            mapDialog.show();
        }
    }

    private void showPerson() {
        if (treeDialog != null) {
            treeDialog.show();
        }
    }
    private void showBid() {
        if (bidDialog != null) {
            bidDialog.show();
        }
    }
}
