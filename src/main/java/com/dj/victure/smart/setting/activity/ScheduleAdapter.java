/*
 * Binds each DetectionSchedule in its list to an item_device row, using ScheduleEditActivity.text
 * for the label and the enabled flag for state text, opacity and clickability. Owners may edit
 * schedules directly and then notify; set replaces the whole list and notifies by itself.
 */
package com.dj.victure.smart.setting.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dj.victure.R;
import com.dj.victure.bean.DetectionSchedule;

import java.util.ArrayList;
import java.util.List;

/** Rows of the schedule lists: the period and days, greyed out when the schedule is off. */
class ScheduleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Owned by the adapter but changed directly by the schedule screen, which must call
     * notifyDataSetChanged afterwards.
     */
    final List<DetectionSchedule> schedules = new ArrayList<>();

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_device, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DetectionSchedule s = schedules.get(position);
        TextView text = holder.itemView.findViewById(R.id.tvDeviceName);
        text.setText(ScheduleEditActivity.text(s));
        holder.itemView.setEnabled(s.enabled);
        text.setEnabled(s.enabled);
        // Off rows drop to 40% opacity as well as being disabled.
        text.setAlpha(s.enabled ? 1f : 0.4f);
        ((TextView) holder.itemView.findViewById(R.id.tvState)).setText(s.enabled ? R.string.state_on : R.string.state_off);
    }

    @Override
    public int getItemCount() {
        return schedules.size();
    }

    /**
     * Copies the given items into the held list, so later changes to the argument list do not show
     * here.
     */
    void set(List<DetectionSchedule> list) {
        schedules.clear();
        schedules.addAll(list);
        notifyDataSetChanged();
    }
}
