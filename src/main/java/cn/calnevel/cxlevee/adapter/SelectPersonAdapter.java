/*
 * Shows users with a checkbox, their organization name and their organization type. A row is
 * checked when its id matches the id of any PersonBean passed to setSelectList. Row data comes
 * from CommonAdapter through convert.
 */
package cn.calnevel.cxlevee.adapter;

import android.content.Context;
import android.text.TextUtils;

import cn.calnevel.cxlevee.R;
import cn.calnevel.cxlevee.bean.bean.PersonBean;
import cn.calnevel.cxlevee.bean.dto.UserDto;

import com.jiahuaandroid.basetools.adapter.recyclerview.CommonAdapter;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SelectPersonAdapter extends CommonAdapter<UserDto.ContentDTO> {
    private List<UserDto.ContentDTO> list;
    private List<PersonBean> selectList = new ArrayList<>();

    public SelectPersonAdapter(Context context, int layoutId, List<UserDto.ContentDTO> list) {
        super(context, layoutId, list);
        this.list = list;
    }

    @Override
    protected void convert(ViewHolder holder, UserDto.ContentDTO dto, int position) {
        //选择的人员
        holder.setChecked(R.id.checkbox, false);
        for (int i = 0; i < selectList.size(); i++) {
            // Only a selected id equal to the user's checks the row.
            if (selectList.get(i).getId().equals(dto.getId())) {
                holder.setChecked(R.id.checkbox, true);
            }
        }
        holder.setText(R.id.checkbox, TextUtils.isEmpty(dto.getNickName()) ? "" : dto.getNickName());
        // dto.getOrg() must be non-null for both organization fields.
        holder.setText(R.id.tv_mid, dto.getOrg().getName());
        holder.setText(R.id.tv_right, dto.getOrg().getOrgType());
    }

    /**
     * Copies the entries into the adapter's own list, so later changes to the caller's list do not
     * affect the checks. A null argument throws. Rows are not refreshed here.
     */
    public void setSelectList(List<PersonBean> selectList) {
        this.selectList.clear();
        this.selectList.addAll(selectList);
    }
}
