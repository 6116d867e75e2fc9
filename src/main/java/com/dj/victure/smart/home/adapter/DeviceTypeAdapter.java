/*
 * Shows device-type entries in a RecyclerView, coloring the selected entry's label and showing its
 * underline. setDeviceTypes replaces the list contents, and selectPosition marks exactly one entry
 * as selected; both then redraw every row. A click on a row only reports its position through the
 * listener given to setListener. Clicks change no selection state here, so the highlight moves
 * only when selectPosition is called.
 */
package com.dj.victure.smart.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dj.victure.R;
import com.dj.victure.base.BaseApplication;
import com.dj.victure.bean.DeviceTypeInfo;

import java.util.ArrayList;
import java.util.List;

public class DeviceTypeAdapter extends RecyclerView.Adapter<DeviceTypeAdapter.DeviceTypeViewHolder> {
    /**
     * The list is owned by the adapter: setDeviceTypes copies the entries into it rather than
     * keeping the caller's list.
     */
    List<DeviceTypeInfo> items = new ArrayList<>();
    private DeviceTypeSelectListener listener;

    @NonNull
    @Override
    public DeviceTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(BaseApplication.mCtx).inflate(R.layout.item_device_type,parent,false);
        return new DeviceTypeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DeviceTypeViewHolder holder, int position) {
        DeviceTypeInfo deviceTypeInfo = items.get(position);
        // the position travels with the view so the click handler can report it
        holder.rootView.setTag(position);
        holder.deviceType.setText(deviceTypeInfo.getDeviceType());
        int color = R.color.device_type_normal;
        if (deviceTypeInfo.isSelect()) {
            color = R.color.device_type_selected;
        }
        holder.deviceType.setTextColor(ContextCompat.getColor(BaseApplication.mCtx,color));
        // INVISIBLE rather than GONE keeps the line's layout space whether or not the entry is
        // selected.
        holder.viewLine.setVisibility(deviceTypeInfo.isSelect() ? View.VISIBLE : View.INVISIBLE);

        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Read at click time, so the value is the position from the most recent bind of
                // this view.
                int position = (Integer) view.getTag();
                if (listener != null) {
                    listener.onTypeClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Same as items.size(), so an empty list gives zero rows.
        return items.size() > 0 ? items.size() : 0;
    }


    public void setDeviceTypes(List<DeviceTypeInfo> deviceTypes) {
        // A null or empty argument is ignored, so the previously shown items stay on screen
        // instead of being cleared.
        if (deviceTypes != null && deviceTypes.size() > 0 && items != null) {
            if (items.size() > 0) {
                items.clear();
            }
            items.addAll(deviceTypes);
            notifyDataSetChanged();
        }
    }

    public class DeviceTypeViewHolder extends RecyclerView.ViewHolder {
        View rootView;
        @BindView(R.id.deviceType)
        TextView deviceType;
        @BindView(R.id.viewLine)
        View viewLine;

        public DeviceTypeViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            rootView = itemView;
        }
    }

    /**
     * Out-of-range positions are ignored with no redraw. For example, with three items,
     * selectPosition(1) sets the flags to false, true, false.
     */
    public void selectPosition(int position) {
        if (position >= 0 && position < items.size()) {
            for (int i = 0; i < items.size(); i++) {
                if (i == position) {
                    items.get(i).setSelect(true);
                } else {
                    items.get(i).setSelect(false);
                }
            }
            notifyDataSetChanged();
        }

    }

    public void setListener(DeviceTypeSelectListener listener) {
        this.listener = listener;
    }

    public interface DeviceTypeSelectListener {
        void onTypeClick(int position);
    }
}
