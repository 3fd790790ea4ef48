/*
 * Lists safety patrol problems, one SafetyPatrolProblemDto per row. The type and status labels
 * come from the dictionary maps set through setMapType and setMapStatus. The status text color
 * comes from getColor, and the type text color from the problem's severity. Tapping a row opens
 * the problem's web page through ARouter, and a long press hands the dto to the registered
 * OnItemLongClickListener.
 */
package cn.calnevel.cxlevee.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.calnevel.cxlevee.LeveeApplication;
import cn.calnevel.cxlevee.R;
import cn.calnevel.cxlevee.base.BaseBindingHolder;
import cn.calnevel.cxlevee.bean.dto.MapDto;
import cn.calnevel.cxlevee.bean.dto.SafetyPatrolProblemDto;
import cn.calnevel.cxlevee.databinding.ItemQuestionBinding;
import cn.calnevel.cxlevee.utils.LogUtils;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QuestionAdapter extends RecyclerView.Adapter<QuestionAdapter.Holder> {

    //点击事件
    private OnItemLongClickListener listener;
    private List<SafetyPatrolProblemDto> list;
    /**
     * Both maps start empty rather than null, so rows bound before the setters are called show
     * blank labels instead of failing.
     */
    private Map<String, MapDto.ContentDTO> mapStatus = new HashMap<>();
    private Map<String, MapDto.ContentDTO> mapType = new HashMap<>();

    public QuestionAdapter(List<SafetyPatrolProblemDto> list) {
        this.list = list;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false lets the row's layout params come from
        // the RecyclerView.
        return new Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_question, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.bindHolder(list.get(position), position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Only swaps the map and does not refresh the rows; the caller must notify the adapter for the
     * labels to change.
     */
    public void setMapType(Map<String, MapDto.ContentDTO> mapType) {
        this.mapType = mapType;
    }

    public void setMapStatus(Map<String, MapDto.ContentDTO> mapStatus) {
        this.mapStatus = mapStatus;
    }

    public class Holder extends BaseBindingHolder<SafetyPatrolProblemDto> {
        private ItemQuestionBinding binding;

        public Holder(@NonNull ItemQuestionBinding binding) {
            super(binding);
            this.binding = binding;
        }

        @Override
        public void bindHolder(SafetyPatrolProblemDto dto, int position) {
            // dto.getSafetyPatrolTask() must be non-null here and in the date and person lines
            // below; a null or empty section name shows as blank.
            binding.tvWhere.setText(TextUtils.isEmpty(dto.getSafetyPatrolTask().getSectionName()) ? "" : dto.getSafetyPatrolTask().getSectionName());
            // A problemType that mapType does not hold (yet: the list may answer before its
            // dictionary) shows blank; the fragment rebinds the rows when the dictionary arrives.
            MapDto.ContentDTO type = mapType.get(dto.getProblemType());
            binding.tvType.setText(type == null ? "" : type.getLabel());

            binding.tvState.setTextColor(ContextCompat.getColor(itemView.getContext(),R.color.black));
            // mapStatus has the same rule: a patrolStatus it does not hold shows blank.
            MapDto.ContentDTO status = mapStatus.get(dto.getPatrolStatus());
            binding.tvState.setText(status == null ? "" : status.getLabel());
            // getColor switches on the status string, so a null patrolStatus throws here even
            // though the label lookup above tolerates it.
            binding.tvState.setTextColor(getColor(itemView.getContext(),dto.getPatrolStatus()));

            binding.tvTime.setText(dto.getSafetyPatrolTask().getPatrolDate());

            // Only the exact string "GENERAL" gets grey; any other severity, including a different
            // case, is shown in red. getProblemSeverity() must be non-null.
            if (dto.getProblemSeverity().equals("GENERAL")){
                binding.tvType.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.grey_6a));
            } else {
                binding.tvType.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.red));
            }

            binding.tvXcr.setText(dto.getSafetyPatrolTask().getOrganizationPersonName());
            binding.tvZgryIn.setText(dto.getProblemUnitName());
            binding.tvDay.setText(dto.getFeedBackDate());

            itemView.setOnClickListener(v -> {
                LogUtils.e("跳转");
                // The page address depends on the application's "isCx" flag, and the problem id is
                // appended to the chosen address.
                String url=LeveeApplication.getInstance().getContextInfoBoolen("isCx")?"https://portal.example:10443/phone.html#/questionInfo?id=":"https://portal.example:10443/tx/phone.html#/questionInfo?id=";
                ARouter.getInstance().build("/app/safetyWeb")
                        .withString("url", url + dto.getId())
                        .navigation();
            });

            itemView.setOnLongClickListener(v -> {
                if (listener!=null){
                    listener.onClick(dto);
                }
                // Returning true consumes the long press, so the tap listener does not also open
                // the web page.
                return true;
            });
        }
    }


    public interface OnItemLongClickListener {
        void onClick(SafetyPatrolProblemDto dto);
    }


    /**
     * Maps a patrol status to its text color, for example "COMPLETED" to green and "POSTPONE" to
     * purple; any status outside the six cases falls through to home_blue.
     */
    private int getColor(Context mContext, String status) {
        switch (status) {
            case "RECTIFYING":
                return ContextCompat.getColor(mContext,R.color.red);
            case "DISTRIBUTING":
                return ContextCompat.getColor(mContext,R.color.home_yellow);
            case "CONFIRMING":
                return  ContextCompat.getColor(mContext,R.color.home_orange);
            case "AUDITING":
                return  ContextCompat.getColor(mContext,R.color.black);
            case "COMPLETED":
                return  ContextCompat.getColor(mContext,R.color.green);
            case "POSTPONE":
                return  ContextCompat.getColor(mContext,R.color.purple);
        }
        return  ContextCompat.getColor(mContext,R.color.home_blue);
    }
}
