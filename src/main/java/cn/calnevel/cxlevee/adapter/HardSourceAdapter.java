/*
 * Binds each row to the name of its hazard source and its monthly planned and actual patrol
 * counts.
 */
package cn.calnevel.cxlevee.adapter;

import android.content.Context;
import android.text.TextUtils;

import cn.calnevel.cxlevee.R;
import cn.calnevel.cxlevee.bean.dto.HardContractSource;

import com.jiahuaandroid.basetools.adapter.recyclerview.CommonAdapter;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class HardSourceAdapter extends CommonAdapter<HardContractSource> {
  private List<HardContractSource> list;
  public HardSourceAdapter(Context context, int layoutId, List<HardContractSource> datas) {
    super(context, layoutId, datas);
    this.list = datas;
  }

  @Override
  protected void convert(ViewHolder holder, HardContractSource bean, int position) {
    // A missing source or an empty name shows as blank text.
    holder.setText(R.id.tv_source_name,bean.getHazardSource()!=null&&!TextUtils.isEmpty(bean.getHazardSource().getName())?bean.getHazardSource().getName():"");
    // For example, 4 planned and 3 actual give 计划巡查4次，实际巡查3次.
    holder.setText(R.id.tv_num,"计划巡查"+bean.getMonthPlanDay()+"次，实际巡查"+bean.getMonthActualDay()+"次");
  }
}
