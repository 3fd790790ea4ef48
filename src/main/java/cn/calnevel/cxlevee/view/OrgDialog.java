/*
 * Shows a sheet anchored to the bottom of the screen that lists organisation entries and
 * broadcasts the one the user taps. The constructor inflates the shared dialog_map layout, stores
 * the caller's list and sizes the window. onCreate binds a SelectOrgAdapter over that list. A tap
 * posts an OrgSelectEvent carrying the tapped element on the default RxBus and closes the dialog,
 * while the back button closes it without posting.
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
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.calnevel.base.component.RxBus;
import cn.calnevel.cxlevee.R;
import cn.calnevel.cxlevee.adapter.SelectOrgAdapter;
import cn.calnevel.cxlevee.bean.dto.OrgBiddingDto;
import cn.calnevel.cxlevee.databinding.DialogMapBinding;
import cn.calnevel.cxlevee.event.OrgSelectEvent;
import cn.calnevel.cxlevee.utils.ScreenUtils;

import com.jiahuaandroid.basetools.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.List;

public class OrgDialog extends Dialog {
    private Context mContext;
    private DialogMapBinding mBinding;
    private SelectOrgAdapter adapter;
    private List<OrgBiddingDto.DataDTO> list;
    private boolean isSingle = false;
    public OrgDialog(@NonNull Context context, List<OrgBiddingDto.DataDTO> list) {
        super(context, R.style.DialogTheme);
        // Inflated without a parent so the root can become the dialog's content view directly.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_map, null, false);
        setContentView(mBinding.getRoot());
        mContext = context;
        this.list = list;
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.dialog_menu_animStyle);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        // Full width, with a height of 400 dp converted to pixels by ScreenUtils.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = ScreenUtils.dp2px(mContext,400);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new SelectOrgAdapter(mContext, R.layout.item_select_map, list);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.recyclerView.setAdapter(adapter);
        mBinding.back.setOnClickListener((v)->{
            dismiss();
        });
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                OrgSelectEvent event = new OrgSelectEvent();
                // The adapter shares this list instance, so the row position maps straight to the
                // element.
                event.setDto(list.get(position));
                RxBus.getDefault().post(event);
                dismiss();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }
}
