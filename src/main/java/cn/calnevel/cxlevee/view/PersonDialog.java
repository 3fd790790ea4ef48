/*
 * Lets the user pick people from a list in a sheet anchored to the bottom of the screen and hands
 * the choice back on confirm. The caller passes the mode and a selection list through setIsSingle
 * before showing the dialog. onStart pushes that list to the adapter, and row taps toggle
 * PersonBean entries in it. The ok button posts a PersonSelectEvent carrying the mode and the list
 * on the default RxBus and then dismisses; the back button dismisses without posting.
 */
package cn.calnevel.cxlevee.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.calnevel.base.component.RxBus;
import cn.calnevel.cxlevee.R;
import cn.calnevel.cxlevee.adapter.SelectPersonAdapter;
import cn.calnevel.cxlevee.bean.bean.PersonBean;
import cn.calnevel.cxlevee.bean.dto.UserDto;
import cn.calnevel.cxlevee.databinding.DialogPersonBinding;
import cn.calnevel.cxlevee.event.PersonSelectEvent;
import cn.calnevel.cxlevee.utils.ScreenUtils;

import com.jiahuaandroid.basetools.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.List;

public class PersonDialog extends Dialog {
    private Context mContext;
    private DialogPersonBinding mBinding;
    private SelectPersonAdapter adapter;
    private List<UserDto.ContentDTO> list;
    /**
     * Null until setIsSingle runs. It is the caller's own list, so taps change it directly, even
     * if the user later presses back instead of ok.
     */
    private List<PersonBean> selectList;
    private boolean isSingle = false;
    public PersonDialog(@NonNull Context context, List<UserDto.ContentDTO> list) {
        super(context, R.style.DialogTheme);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_person, null, false);
        setContentView(mBinding.getRoot());
        mContext = context;
        this.list = list;
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.dialog_menu_animStyle);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Full width and 400 dp tall, converted to pixels by ScreenUtils.
        lp.height = ScreenUtils.dp2px(mContext,400);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new SelectPersonAdapter(mContext, R.layout.item_select_person, list);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.recyclerView.setAdapter(adapter);
        mBinding.back.setOnClickListener((v)->{
            dismiss();
        });
        mBinding.ok.setOnClickListener((v)->{
            PersonSelectEvent event = new PersonSelectEvent();
            event.setSingle(isSingle);
            event.setSelectList(selectList);
            RxBus.getDefault().post(event);
            dismiss();
        });
        mBinding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                return false;
            }
        });
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The bean is built from this row's id, username and nickname plus the current
                // mode; whether it is in selectList is decided by PersonBean equality.
                PersonBean bean = new PersonBean(list.get(position).getId(),list.get(position).getUsername(),isSingle,list.get(position).getNickName());
                // Tapping a person already selected removes them. Otherwise, in single mode the
                // list is cleared first, so it holds at most one entry. Example: with selection
                // [A] in single mode, tapping B gives [B], and tapping B again gives [].
                if(selectList.contains(bean)){
                    selectList.remove(bean);
                }else {
                    if(isSingle){
                        selectList.clear();
                    }
                    selectList.add(bean);
                }
                adapter.setSelectList(selectList);
                // A full refresh rebinds every row against the new selection, not only the row
                // that was tapped.
                adapter.notifyDataSetChanged();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs each time the dialog is shown, so a reused dialog reflects the selection the caller
        // last supplied.
        adapter.setSelectList(selectList);
        adapter.notifyDataSetChanged();
    }

    /**
     * Must be called before the dialog is shown and before any row tap, because onStart and the
     * click handler both use selectList.
     */
    public void setIsSingle(boolean isSingle, List<PersonBean> selectList) {
        this.isSingle = isSingle;
        this.selectList = selectList;
    }

}
