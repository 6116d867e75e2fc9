package com.dj.victure.smart.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dj.victure.R;
import com.dj.victure.base.DorbevoBaseMainFragment;
import com.dj.victure.bean.DeviceTypeInfo;
import com.dj.victure.smart.home.adapter.DeviceTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Tab 0: the device types strip and the device list.
 */
public class DeviceFragment extends DorbevoBaseMainFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_device, container, false);
        view.findViewById(R.id.ivLeft).setVisibility(View.GONE);
        ((TextView) view.findViewById(R.id.tvTitle)).setText(R.string.page_title_device);
        ((ImageView) view.findViewById(R.id.ivRight)).setImageResource(R.drawable.ic_add);
        RecyclerView rcvDeviceType = view.findViewById(R.id.rcvDeviceType);
        rcvDeviceType.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        DeviceTypeAdapter typeAdapter = new DeviceTypeAdapter();
        rcvDeviceType.setAdapter(typeAdapter);
        List<DeviceTypeInfo> types = new ArrayList<>();
        for (String type : getResources().getStringArray(R.array.device_types)) {
            types.add(new DeviceTypeInfo(type, types.isEmpty()));
        }
        typeAdapter.setDeviceTypes(types);
        typeAdapter.setListener(typeAdapter::selectPosition);
        RecyclerView rcvDevice = view.findViewById(R.id.rcvDevice);
        rcvDevice.setLayoutManager(new LinearLayoutManager(getContext()));
        return view;
    }
}
