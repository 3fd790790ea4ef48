/*
 * Shows each bid section's abbreviation in tv_left for a selection list, with rows supplied by
 * CommonAdapter from the given list; a null or empty abbreviation shows as blank.
 */
package cn.calnevel.cxlevee.adapter;

import android.content.Context;
import android.text.TextUtils;

import cn.calnevel.cxlevee.R;
import cn.calnevel.cxlevee.bean.dto.BidSectionDto;

import com.jiahuaandroid.basetools.adapter.recyclerview.CommonAdapter;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class SelectBidAdapter extends CommonAdapter<BidSectionDto> {
    /**
     * The same list reference handed to the base adapter.
     */
    private List<BidSectionDto> list;

    public SelectBidAdapter(Context context, int layoutId, List<BidSectionDto> list) {
        super(context, layoutId, list);
        this.list = list;
    }

    @Override
    protected void convert(ViewHolder holder, BidSectionDto dto, int position) {
        holder.setText(R.id.tv_left, TextUtils.isEmpty(dto.getAbbreviation()) ? "" : dto.getAbbreviation());
    }
}
