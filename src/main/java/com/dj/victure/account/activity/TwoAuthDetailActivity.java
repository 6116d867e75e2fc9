/*
 * Shows whether two-factor sign-in is on, lists the trusted phones and lets the user switch the
 * feature. onCreate builds a TwoAuthPresenter, which registers itself through attachPresenter.
 * onStart and onStop forward to the presenter. Results come back through showUserInfo, which sets
 * the switch, and showDevices, which fills the list. showResult and showError only show toasts.
 * Tapping the switch on sends a code and opens a dialog whose confirm calls open. Tapping it off
 * calls close at once.
 */
package com.dj.victure.account.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dj.victure.R;
import com.dj.victure.base.BaseActivity;
import com.dorbevo.sdk.api.network.base.bean.BaseResponse;
import com.dorbevo.sdk.api.network.base.bean.entity.TwoAuthDevice;
import com.dorbevo.sdk.api.network.base.bean.entity.UserInfoResult;

import java.util.ArrayList;
import java.util.List;

import app.permissions.AlertHelper;
import presenter3.TwoAuthPresenter;
import presenter3.TwoAuthView;
import presenter3.UserInfoPresenter;

/**
 * Two-factor sign-in: whether it is on, the trusted phones (each can be removed), and its switch:
 * turning it on asks for the code mailed to the account.
 */
public class TwoAuthDetailActivity extends BaseActivity implements TwoAuthView {

    private TwoAuthPresenter presenter;
    private SwitchCompat lswTwoAuth;
    /**
     * Backs the adapter below; showDevices replaces its whole content, so the list never holds
     * stale rows.
     */
    private final List<TwoAuthDevice> devices = new ArrayList<>();
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(getLayoutInflater().inflate(R.layout.item_two_auth_device, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            TwoAuthDevice device = devices.get(position);
            ((TextView) holder.itemView.findViewById(R.id.tvTwoAuthDeviceName)).setText(device.getPhone_model());
            // A device is removed by its push token, not by its list position.
            holder.itemView.findViewById(R.id.btnTwoAuthDeviceRemove).setOnClickListener(v -> presenter.remove(device.getFcm_token()));
        }

        @Override
        public int getItemCount() {
            return devices.size();
        }
    };

    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, TwoAuthDetailActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_two_auth_detail);
        ImageView ivLeft = findViewById(R.id.ivLeft);
        ivLeft.setImageResource(R.drawable.shape_icon_back);
        ivLeft.setOnClickListener(v -> finish());
        findViewById(R.id.ivRight).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.tvTitle)).setText(R.string.two_auth_title);
        lswTwoAuth = findViewById(R.id.lswTwoAuth);
        // A click listener rather than a checked-change listener, so setChecked calls from
        // showUserInfo or the dialog never start presenter calls.
        lswTwoAuth.setOnClickListener(v -> {
            if (lswTwoAuth.isChecked()) {
                askCode();
            } else {
                presenter.close();
            }
        });
        RecyclerView rvTwoAuthDevices = findViewById(R.id.rvTwoAuthDevices);
        rvTwoAuthDevices.setLayoutManager(new LinearLayoutManager(this));
        rvTwoAuthDevices.setAdapter(adapter);
        new TwoAuthPresenter(this);
    }

    private void askCode() {
        // The code is requested before the dialog opens, so it can arrive while the user is on the
        // dialog.
        presenter.sendCode();
        EditText code = new EditText(this);
        code.setId(R.id.etTwoAuthLoginCode);
        // Cancelling or dismissing the dialog without confirming turns the switch back off,
        // because nothing was enabled.
        new AlertDialog.Builder(this).setTitle(R.string.two_auth_code).setView(code)
                .setPositiveButton(R.string.confirm, (d, w) -> presenter.open(code.getText().toString().trim()))
                .setNegativeButton(R.string.cancel, (d, w) -> lswTwoAuth.setChecked(false))
                .setOnCancelListener(d -> lswTwoAuth.setChecked(false))
                .show();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The presenter's start is tied to the screen being visible, so state is fetched each time
        // the screen returns.
        presenter.onStart();
    }

    @Override
    protected void onStop() {
        presenter.onStop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        presenter.destroy();
        super.onDestroy();
    }

    @Override
    public void attachPresenter(@NonNull UserInfoPresenter userInfoPresenter) {
        // The attached presenter must be a TwoAuthPresenter; any other UserInfoPresenter here
        // throws ClassCastException.
        presenter = (TwoAuthPresenter) userInfoPresenter;
    }

    @Override
    public void showDevices(List<TwoAuthDevice> twoAuthDeviceList) {
        devices.clear();
        // A null list empties the screen instead of failing.
        if (twoAuthDeviceList != null) devices.addAll(twoAuthDeviceList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showUserInfo(UserInfoResult userInfoResult) {
        // The switch shows on only when two_auth equals 1; a null result shows it off.
        lswTwoAuth.setChecked(userInfoResult != null && userInfoResult.getTwo_auth() == 1);
    }

    @Override
    public void showResult(BaseResponse baseResponse) {
        AlertHelper.showResourceShort(this, R.string.two_auth_update_success);
    }

    @Override
    public void showError(BaseResponse baseResponse) {
        AlertHelper.showResourceShort(this, R.string.me_request_failed);
    }
}
