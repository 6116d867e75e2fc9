/*
 * Shows a list of SelectDeviceBean entries, each as an icon and a name in a FixTextIconView, and
 * reports a tapped entry to a DeviceSelectCallback. The data list and listener come from
 * BaseAdapter. Each bind picks the icon from the bean's type through IpcType and ResHelper. A tap
 * on the row container looks the entry up again by the holder's current position.
 */
package com.dj.victure.smart.scan.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import selection.DeviceSelectCallback;

import com.dj.victure.R;
import com.dj.victure.adapter.BaseAdapter;
import com.dj.victure.base.BaseApplication;
import com.dj.victure.bean.SelectDeviceBean;
import com.dj.victure.widget.FixTextIconView;
import com.dj.victure.widget.helper.ResHelper;
import com.dorbevo.sdk.bean.IpcType;

import util.ListUtils;

public class ModelSelectAdapter extends BaseAdapter<SelectDeviceBean, DeviceSelectCallback, ModelSelectAdapter.ModelSelectVH> {

    @Override
    public ModelSelectVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the application context held in BaseApplication. attachToRoot is false so
        // that RecyclerView itself attaches the row.
        View view = LayoutInflater.from(BaseApplication.mCtx).inflate(R.layout.item_model_select, parent, false);
        return new ModelSelectVH(view);
    }

    @Override
    public void onBindViewHolder(final ModelSelectVH holder, int position) {
        SelectDeviceBean deviceBean = data.get(position);
        holder.ftivModel.setTextIcon(ResHelper.getInstance().getDeviceSmallIconByType(IpcType.getIpcType(deviceBean.getType()).getType()));
        holder.ftivModel.setTextTitle(deviceBean.getName());
        holder.ftivModel.setTextTitleColor(R.color.model_select_title);
        holder.vModelSelectContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time rather than taken from the bind argument, so
                // it stays right after items move. NO_POSITION (-1) makes getDeviceAt return null.
                int position = holder.getAdapterPosition();
                if (listener != null) {
                    listener.onDeviceSelected(getDeviceAt(position));
                }
            }
        });
    }

    public SelectDeviceBean getDeviceAt(int position) {
        // Returns null for empty data or an index outside 0..size-1 instead of throwing, so the
        // callback may receive null.
        if (ListUtils.isEmpty(data) || position < 0 || position >= data.size()) return null;
        return data.get(position);
    }

    public static class ModelSelectVH extends RecyclerView.ViewHolder {
        @BindView(R.id.vModelSelectContainer)
        View vModelSelectContainer;
        @BindView(R.id.ftivModel)
        FixTextIconView ftivModel;

        public ModelSelectVH(View view) {
            super(view);
            // Fills the two @BindView fields through the generated
            // ModelSelectAdapter$ModelSelectVH_ViewBinding.
            ButterKnife.bind(this, view);
        }
    }
}
