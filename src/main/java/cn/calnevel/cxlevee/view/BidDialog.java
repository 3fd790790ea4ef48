/*
 * Shows a sheet anchored to the bottom of the screen that lists bid sections and reports the one
 * the user taps. The constructor inflates the shared dialog_map layout, keeps the caller's list
 * and sizes the window. onCreate then builds a SelectBidAdapter over that same list and wires the
 * buttons. A row tap wraps the tapped element in a BidSelectEvent, posts it on the default RxBus
 * and closes the dialog; the back button closes it without posting anything.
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
import cn.calnevel.cxlevee.adapter.SelectBidAdapter;
import cn.calnevel.cxlevee.bean.dto.BidSectionDto;
import cn.calnevel.cxlevee.databinding.DialogMapBinding;
import cn.calnevel.cxlevee.event.BidSelectEvent;
import cn.calnevel.cxlevee.utils.ScreenUtils;

import com.jiahuaandroid.basetools.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.List;

public class BidDialog extends Dialog {
    private Context mContext;
    private DialogMapBinding mBinding;
    private SelectBidAdapter adapter;
    private List<BidSectionDto> list;
    private boolean isSingle = false;
    public BidDialog(@NonNull Context context, List<BidSectionDto> list) {
        super(context, R.style.DialogTheme);
        // Inflated with a null parent so its root can be set as the whole content view on the next
        // line.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_map, null, false);
        setContentView(mBinding.getRoot());
        mContext = context;
        this.list = list;
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.dialog_menu_animStyle);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        // Requests full width and a height of 400 dp, which ScreenUtils converts to pixels.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = ScreenUtils.dp2px(mContext,400);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new SelectBidAdapter(mContext, R.layout.item_select_map, list);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.recyclerView.setAdapter(adapter);
        mBinding.back.setOnClickListener((v)->{
            dismiss();
        });
        // The confirm button is hidden here because a single row tap both picks an item and closes
        // the dialog.
        mBinding.ok.setVisibility(View.GONE);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                BidSelectEvent event = new BidSelectEvent();
                // The adapter was built over this same list instance, so the row position indexes
                // it directly.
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
