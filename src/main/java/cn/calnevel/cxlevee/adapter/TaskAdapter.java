/*
 * Shows safety patrol tasks as RecyclerView rows: onCreateViewHolder inflates the bound item
 * layout, onBindViewHolder passes each list entry to Holder.bindHolder, which fills the text views
 * and sets click and long-click handlers. A click opens the task screen through ARouter, and a
 * confirmed long press posts a TaskDeleteEvent on RxBus instead of touching the list.
 */
package cn.calnevel.cxlevee.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.calnevel.base.component.RxBus;
import cn.calnevel.cxlevee.LeveeApplication;
import cn.calnevel.cxlevee.R;
import cn.calnevel.cxlevee.base.BaseBindingHolder;
import cn.calnevel.cxlevee.bean.dto.MapDto;
import cn.calnevel.cxlevee.bean.dto.SafetyPatrolTaskDto;
import cn.calnevel.cxlevee.databinding.ItemTaskBinding;
import cn.calnevel.cxlevee.event.TaskDeleteEvent;
import cn.calnevel.cxlevee.utils.DateUtil;
import cn.calnevel.cxlevee.utils.DialogUtil;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TaskAdapter extends RecyclerView.Adapter<TaskAdapter.Holder> {

    /**
     * Stored by reference, so callers that change it must call the adapter's notify methods to
     * keep getItemCount and binds in step.
     */
    private List<SafetyPatrolTaskDto> list;
    /**
     * Maps a patrol type code to its display entry; starts empty so lookups before setMapType fall
     * back to the raw code.
     */
    private Map<String, MapDto.ContentDTO> mapType = new HashMap<>();

    /**
     * Does not notify, so rows already on screen keep their old labels until they are bound again.
     */
    public void setMapType(Map<String, MapDto.ContentDTO> mapType) {
        this.mapType = mapType;
    }

    public TaskAdapter(List<SafetyPatrolTaskDto> list) {
        this.list = list;
    }

    public class Holder extends BaseBindingHolder<SafetyPatrolTaskDto> {

        private ItemTaskBinding binding;

        public Holder(ItemTaskBinding binding) {
            super(binding);
            this.binding = binding;
        }

        @Override
        public void bindHolder(SafetyPatrolTaskDto patrolDto, int i) {
            binding.tvWhere.setText(mapType.get(patrolDto.getPatrolType()) == null ? patrolDto.getPatrolType() : mapType.get(patrolDto.getPatrolType()).getLabel());
            binding.tvDate.setText("「" + patrolDto.getPatrolName() + "」" + patrolDto.getPatrolDate());
            binding.tvState.setText(patrolDto.getTaskStatus() ? "巡查中" : "已结束");
            binding.tvXcrIn.setText(patrolDto.getOrganizationPersonName());
            // Shows the value's toString with every square bracket removed, so one printing as [A,
            // B] shows A, B; null shows blank.
            binding.tvCyryIn.setText(patrolDto.getPatrolPartPersonName() != null ?
                    patrolDto.getPatrolPartPersonName().toString().replace("[", "").replace("]", "") : "");
            binding.tvNum.setText(patrolDto.getProblemNum().toString());
            // An empty time leaves its side blank but the hyphen always stays, so a missing end
            // time leaves text ending in a hyphen.
            binding.tvDay.setText((TextUtils.isEmpty(patrolDto.getBeginTime()) ? "" : DateUtil.getHourMin(patrolDto.getBeginTime(), "yyyy-MM-dd'T'HH:mm:ss"))
                    + "-" + (TextUtils.isEmpty(patrolDto.getEndTime()) ? "" : DateUtil.getHourMin(patrolDto.getEndTime(), "yyyy-MM-dd'T'HH:mm:ss")));


            // Running tasks open for organizer or participants; finished tasks only for the organizer
            itemView.setOnClickListener(v -> {
                if (patrolDto.getTaskStatus()) {
                    // The user is read from the application's username context value; when neither
                    // check matches, the click does nothing.
                    if (patrolDto.getOrganizationPerson().equals(LeveeApplication.getInstance().getContextInfoString("username")) ||
                            patrolDto.getPatrolPartPerson().contains(LeveeApplication.getInstance().getContextInfoString("username")))
                        ARouter.getInstance().build("/app/safetyTask")
                                .withString("taskId", patrolDto.getId())
                                .withBoolean("taskNow", patrolDto.getTaskStatus())
                                .navigation();
                } else {
                    // In this branch taskNow is always passed as false.
                    if (patrolDto.getOrganizationPerson().equals(LeveeApplication.getInstance().getContextInfoString("username")))
                        ARouter.getInstance().build("/app/safetyTask")
                                .withString("taskId", patrolDto.getId())
                                .withBoolean("taskNow", patrolDto.getTaskStatus())
                                .navigation();

                }
            });
            // Listeners are replaced on every bind, so a recycled view always acts on its current
            // row's task.
            itemView.setOnLongClickListener(v -> {
                if (patrolDto.getOrganizationPerson().equals(LeveeApplication.getInstance().getContextInfoString("username")) ||
                        patrolDto.getPatrolPartPerson().contains(LeveeApplication.getInstance().getContextInfoString("username")))
                    DialogUtil.dlDone(itemView.getContext(), "是否删除当前任务", () -> {
                        // The row is not removed here; the event carries only the task id for its
                        // subscribers.
                        TaskDeleteEvent event = new TaskDeleteEvent();
                        event.setId(patrolDto.getId());
                        RxBus.getDefault().post(event);
                    });
                // Returning true consumes the long press, so the click handler does not also fire.
                return true;
            });
        }

    }


    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; viewType is ignored
        // since every row uses item_task.
        return new Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_task, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.bindHolder(list.get(position), position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


}
