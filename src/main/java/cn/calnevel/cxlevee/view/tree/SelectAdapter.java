/*
 * Binds each TreeSelectItem to a row of the given layout, showing its title in tvTitle and its
 * checked flag in the checkbox.
 */
package cn.calnevel.cxlevee.view.tree;

import android.content.Context;

import cn.calnevel.cxlevee.R;
import cn.calnevel.cxlevee.utils.LogUtils;

import com.jiahuaandroid.basetools.adapter.recyclerview.CommonAdapter;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class SelectAdapter extends CommonAdapter<TreeSelectItem> {

    private Context mContext;
    private List<TreeSelectItem> list;

    public SelectAdapter(Context context, int layoutId, List<TreeSelectItem> datas) {
        super(context, layoutId, datas);
        this.mContext = context;
        this.list = datas;
    }

    /**
     * Runs on every row bind, so the checkbox mirrors the item's current flag.
     */
    @Override
    protected void convert(ViewHolder holder, TreeSelectItem item, int position) {
        holder.setText(R.id.tvTitle, item.getTitle());
        holder.setChecked(R.id.checkbox, item.isChecked());
        // Logs the checked flag at error level on every bind.
        LogUtils.e(item.isChecked());
    }
}
