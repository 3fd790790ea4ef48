/*
 * Shows the label of each dictionary entry in tv_left for a selection list; CommonAdapter supplies
 * the items and calls convert for each row, and a null or empty label shows blank.
 */
package cn.calnevel.cxlevee.adapter;

import android.content.Context;
import android.text.TextUtils;

import cn.calnevel.cxlevee.R;
import cn.calnevel.cxlevee.bean.dto.MapDto;

import com.jiahuaandroid.basetools.adapter.recyclerview.CommonAdapter;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class SelectMapAdapter extends CommonAdapter<MapDto.ContentDTO> {
    /**
     * The same list the base adapter renders.
     */
    private List<MapDto.ContentDTO> list;


    public SelectMapAdapter(Context context, int layoutId, List<MapDto.ContentDTO> list) {
        super(context, layoutId, list);
        this.list = list;
    }

    @Override
    protected void convert(ViewHolder holder, MapDto.ContentDTO dto, int position) {
        holder.setText(R.id.tv_left, TextUtils.isEmpty(dto.getLabel()) ? "" : dto.getLabel());
    }
}
