/*
 * Shows each organization's name in tv_left for a selection list, with CommonAdapter driving the
 * rows from the given list; a null or empty name shows as blank.
 */
package cn.calnevel.cxlevee.adapter;

import android.content.Context;
import android.text.TextUtils;

import cn.calnevel.cxlevee.R;
import cn.calnevel.cxlevee.bean.dto.OrgBiddingDto;

import com.jiahuaandroid.basetools.adapter.recyclerview.CommonAdapter;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class SelectOrgAdapter extends CommonAdapter<OrgBiddingDto.DataDTO> {
    /**
     * The same list passed to the base CommonAdapter.
     */
    private List<OrgBiddingDto.DataDTO> list;


    public SelectOrgAdapter(Context context, int layoutId, List<OrgBiddingDto.DataDTO> list) {
        super(context, layoutId, list);
        this.list=list;
    }

    @Override
    protected void convert(ViewHolder holder, OrgBiddingDto.DataDTO dto, int position) {
        holder.setText(R.id.tv_left, TextUtils.isEmpty(dto.getName()) ? "" : dto.getName());
    }
}
