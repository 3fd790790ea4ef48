/*
 * Fills key and value rows of a safety record into tv_left and tv_right through CommonAdapter's
 * convert, showing a null or empty key or value as blank.
 */
package cn.calnevel.cxlevee.adapter;

import android.content.Context;
import android.text.TextUtils;

import cn.calnevel.cxlevee.R;
import cn.calnevel.cxlevee.bean.bean.CellBean;

import com.jiahuaandroid.basetools.adapter.recyclerview.CommonAdapter;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 安全记录
 */
public class  SafetyMessageAdapter extends CommonAdapter<CellBean> {
    /**
     * The same list passed to the base CommonAdapter, which supplies the rows.
     */
    private List<CellBean> list;


    public SafetyMessageAdapter(Context context, int layoutId, List<CellBean> list) {
        super(context, layoutId, list);
        this.list=list;
    }

    @Override
    protected void convert(ViewHolder holder, CellBean dto, int position) {

        holder.setText(R.id.tv_left, TextUtils.isEmpty(dto.getKey()) ? "" : dto.getKey());
        holder.setText(R.id.tv_right, TextUtils.isEmpty(dto.getValue()) ? "" : dto.getValue());
    }
}
