/*
 * Presents hard contract sources in a centred card with rounded corners, built on the flyco
 * BaseDialog. The constructor connects a RecyclerView to an adapter that holds the dialog's own
 * list, wrapped in an EmptyWrapper that is given the no-data layout. setData later refills that
 * same list and refreshes the view through the wrapper.
 */
package cn.calnevel.cxlevee.view;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.calnevel.cxlevee.R;
import cn.calnevel.cxlevee.adapter.HardSourceAdapter;
import cn.calnevel.cxlevee.bean.dto.HardContractSource;
import cn.calnevel.cxlevee.databinding.LayoutDlHardSourceBinding;

import com.flyco.dialog.utils.CornerUtils;
import com.flyco.dialog.widget.base.BaseDialog;
import com.jiahuaandroid.basetools.adapter.recyclerview.wrapper.EmptyWrapper;

import java.util.ArrayList;
import java.util.List;

public class HardSourceDialog extends BaseDialog<HardSourceDialog> {
    private LayoutDlHardSourceBinding binding;
    private HardSourceAdapter adapter;
    /**
     * Owned by the dialog and shared by reference with the adapter, so it is only ever changed in
     * place, never replaced.
     */
    private List<HardContractSource> list = new ArrayList<>();
    private EmptyWrapper emptyWrapper;
    public HardSourceDialog(Context context) {
        super(context);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_dl_hard_source, null, false);
        binding.recycleView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new HardSourceAdapter(mContext, R.layout.item_recycle_hard_source,list);
        emptyWrapper = new EmptyWrapper(adapter);
        emptyWrapper.setEmptyView(R.layout.layout_no_data);
        binding.recycleView.setAdapter(emptyWrapper);
    }

    @Override
    public View onCreateView() {
        widthScale(0.85f);
        View view = binding.getRoot();
        // White background with corners rounded by 5 dp.
        view.setBackgroundDrawable(CornerUtils.cornerDrawable(Color.parseColor("#ffffff"), dp2px(5)));
        return view;
    }

    @Override
    public void setUiBeforShow() {

    }

    /**
     * data must not be null, because ArrayList.addAll throws on null. The refresh goes through the
     * wrapper rather than the adapter so the wrapper can switch to the no-data view when data is
     * empty.
     */
    public void setData(List<HardContractSource> data){
        list.clear();
        list.addAll(data);
        emptyWrapper.notifyDataSetChanged();
    }
}
