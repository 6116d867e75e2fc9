/*
 * Plays the camera's live view and drives its pan-tilt motor: the arrows send single moves, +
 * saves the current position into the next free slot, and each list row turns the camera to its
 * slot. The number of saved slots is kept per device id in the ptz_presets preferences, and the
 * adapter reads it directly, so saving and redrawing are tied together through that one value. All
 * motor commands share one result listener that toasts any non-zero code.
 */
package com.dj.victure.smart.setting.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dj.victure.R;
import com.dj.victure.base.BaseActivity;
import com.dorbevo.sdk.device.bean.PTZControlType;
import com.dorbevo.sdk.listener.OnActionResultListener;
import com.dorbevo.sdk.media.DorbevoMediaPlayer;
import com.dorbevo.sdk.processor.cmd.DeviceCmdApi;

/**
 * PTZ presets over the live view: the arrows turn the camera, + saves its position as the next
 * of its three presets, a preset row turns the camera back there. The screen remembers how many
 * presets the camera holds.
 */
public class PresetPointActivity extends BaseActivity {
    /**
     * Slots are numbered 1 to MAX_PRESETS; saving past it is refused before any command is sent.
     */
    private static final int MAX_PRESETS = 3;

    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.player)
    DorbevoMediaPlayer player;
    @BindView(R.id.ivDirectionControlBg)
    ImageView ivDirectionControlBg;
    @BindView(R.id.ivGestureLeftArrow)
    ImageView ivGestureLeftArrow;
    @BindView(R.id.ivGestureTopArrow)
    ImageView ivGestureTopArrow;
    @BindView(R.id.ivGestureRightArrow)
    ImageView ivGestureRightArrow;
    @BindView(R.id.ivGestureBottomArrow)
    ImageView ivGestureBottomArrow;
    @BindView(R.id.ivPresetPointPreviewBg)
    ImageView ivPresetPointPreviewBg;
    @BindView(R.id.ivPresetPointAdd)
    ImageView ivPresetPointAdd;
    @BindView(R.id.tvPresetPointAddTip)
    TextView tvPresetPointAddTip;
    @BindView(R.id.vPresetPointContainer)
    View vPresetPointContainer;
    @BindView(R.id.rvPresetPointList)
    RecyclerView rvPresetPointList;

    private String deviceId;
    /**
     * Holds one int per device id: how many slots have been saved, 0 when none.
     */
    private SharedPreferences presets;
    /**
     * Shared by arrows, rows and saves; it runs on the UI thread because it builds a toast, and
     * stays silent on code 0.
     */
    private final OnActionResultListener result = code -> runOnUiThread(() -> {
        if (code != 0) Toast.makeText(this, getString(R.string.hub_failed, code), Toast.LENGTH_SHORT).show();
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preset_point);
        ButterKnife.bind(this);
        deviceId = getIntent().getStringExtra(DorbevoDeviceSettingActivity.EXTRA_DEVICE_ID);
        presets = getSharedPreferences("ptz_presets", MODE_PRIVATE);
        ivLeft.setImageResource(R.drawable.ic_back);
        tvTitle.setText(R.string.preset_title);
        ivPresetPointAdd.setImageResource(R.drawable.ic_preset_add);
        arrow(ivGestureLeftArrow, R.drawable.ic_arrow_left, PTZControlType.LEFT);
        arrow(ivGestureTopArrow, R.drawable.ic_arrow_up, PTZControlType.UP);
        arrow(ivGestureRightArrow, R.drawable.ic_arrow_right, PTZControlType.RIGHT);
        arrow(ivGestureBottomArrow, R.drawable.ic_arrow_down, PTZControlType.DOWN);
        rvPresetPointList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvPresetPointList.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_device, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView.findViewById(R.id.tvDeviceName)).setText(getString(R.string.preset_name, position + 1));
                // Row position 0 maps to slot 1, matching the numbering used when saving.
                holder.itemView.setOnClickListener(v -> DeviceCmdApi.getInstance().setPtzTurnPos(deviceId, position + 1, result));
            }

            @Override
            public int getItemCount() {
                // Read on every call instead of cached, so after a save notifyDataSetChanged is
                // enough to show the new row.
                return presets.getInt(deviceId, 0);
            }
        });
        // Starts the live view so the user can see where the camera points before saving; it is
        // released in onDestroy.
        player.play(deviceId);
    }

    private void arrow(ImageView view, int icon, PTZControlType move) {
        view.setImageResource(icon);
        view.setOnClickListener(v -> DeviceCmdApi.getInstance().ptzControl(deviceId, move, result));
    }

    @Override
    protected void onDestroy() {
        // The player is released before the activity is torn down.
        player.release();
        super.onDestroy();
    }

    @OnClick({R.id.ivLeft, R.id.ivPresetPointAdd})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ivLeft) {
            finish();
            return;
        }
        // Example: with two slots stored, next is 3 and is saved; with three stored, next is 4 and
        // the full toast is shown.
        int next = presets.getInt(deviceId, 0) + 1;
        if (next > MAX_PRESETS) {
            Toast.makeText(this, R.string.preset_full, Toast.LENGTH_SHORT).show();
            return;
        }
        DeviceCmdApi.getInstance().setPtzSavePos(deviceId, next, code -> runOnUiThread(() -> {
            if (code == 0) {
                // The count grows only after the camera confirms with code 0, so a failed save
                // leaves the same slot to try again.
                presets.edit().putInt(deviceId, next).apply();
                rvPresetPointList.getAdapter().notifyDataSetChanged();
            }
            // Still passed on so that a failure code is toasted.
            result.onResult(code);
        }));
    }
}
