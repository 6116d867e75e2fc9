/*
 * The launcher packs a device id, the camera's SSID and its current password into extras. onCreate
 * shows the SSID and the current password, then builds a HotspotPresenter with this screen as its
 * view. The presenter field is filled only through setPresenter. A confirm click checks the new
 * password locally and sends it to the presenter together with the values from the extras. The
 * outcome returns through onSetHotspot, which either closes the screen or shows why the change
 * failed.
 */
package com.dj.victure.smart.mixipc.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dj.victure.R;
import com.dj.victure.base.BaseActivity;
import com.dj.victure.widget.InputFrameView;
import com.mivizo.quickui.button.FButton;

import presenter.ConfigPresenter;
import presenter.ScanView;
import presenter2.HotspotPresenter;

/**
 * Changes the password of a camera's own hotspot: the new one, typed twice, replaces the one the
 * app knows once the camera confirms that this is its current one.
 */
public class ModifyCameraPasswordActivity extends BaseActivity implements ScanView {
    /**
     * The same three keys are written by launch and read back in onCreate and onViewClicked, so
     * they must stay in step.
     */
    public static final String EXTRA_DEVICE_ID = "deviceId";
    public static final String EXTRA_SSID = "ssid";
    public static final String EXTRA_PASSWORD = "password";

    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.tvModifyCameraPasswordSSID)
    TextView tvModifyCameraPasswordSSID;
    @BindView(R.id.tvModifyCameraPasswordDefaultPw)
    TextView tvModifyCameraPasswordDefaultPw;
    @BindView(R.id.ipvModifyCameraPasswordNewPw)
    InputFrameView ipvModifyCameraPasswordNewPw;
    @BindView(R.id.ipvModifyCameraPasswordConfirmPw)
    InputFrameView ipvModifyCameraPasswordConfirmPw;
    @BindView(R.id.btnModifyCameraPasswordConfirm)
    FButton btnModifyCameraPasswordConfirm;

    /**
     * Stays null until setPresenter is called; onDestroy checks for that before releasing it.
     */
    private ConfigPresenter presenter;

    public static void launch(Context context, String deviceId, String ssid, String password) {
        context.startActivity(new Intent(context, ModifyCameraPasswordActivity.class).putExtra(EXTRA_DEVICE_ID, deviceId)
                .putExtra(EXTRA_SSID, ssid).putExtra(EXTRA_PASSWORD, password));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_camera_password);
        ButterKnife.bind(this);
        ivLeft.setImageResource(R.drawable.ic_back);
        tvTitle.setText(R.string.hotspot_password_title);
        tvModifyCameraPasswordSSID.setText(getIntent().getStringExtra(EXTRA_SSID));
        // The current password shown here is read back from this TextView when the change is sent,
        // rather than from the extra again.
        tvModifyCameraPasswordDefaultPw.setText(getIntent().getStringExtra(EXTRA_PASSWORD));
        // The instance is not kept here; this screen holds only the presenter that arrives through
        // setPresenter.
        new HotspotPresenter(this);
    }

    @Override
    public void setPresenter(@NonNull ConfigPresenter presenter) {
        this.presenter = presenter;
    }

    /** (1, 1) changed; (2, 2) the camera has another password; (2, 3) the camera did not answer. */
    @Override
    public void onSetHotspot(int state, int reason) {
        // Only state 1 counts as success and closes the screen. Any other state shows a toast and
        // leaves the screen open, so the user can try again.
        if (state == 1) {
            Toast.makeText(this, R.string.hotspot_password_changed, Toast.LENGTH_SHORT).show();
            finish();
        } else {
            // Reason 2 gets the wrong-old-password message. Every other reason, such as 3, gets
            // the generic failure message.
            Toast.makeText(this, reason == 2 ? R.string.hotspot_password_old_wrong : R.string.hotspot_password_failed, Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick({R.id.ivLeft, R.id.tvRight, R.id.btnModifyCameraPasswordConfirm})
    public void onViewClicked(View view) {
        // The back icon closes at once. Both tvRight and the confirm button fall through to the
        // same check and send.
        if (view.getId() == R.id.ivLeft) {
            finish();
            return;
        }
        String pwd = ipvModifyCameraPasswordNewPw.getText();
        // The new password needs at least 8 characters and must equal the confirmation. "abc1234"
        // fails for length, and "abc12345" against "abc12346" fails for mismatch. Both cases show
        // the same toast.
        if (pwd.length() < 8 || !pwd.equals(ipvModifyCameraPasswordConfirmPw.getText())) {
            Toast.makeText(this, R.string.hotspot_password_mismatch, Toast.LENGTH_SHORT).show();
            return;
        }
        // The argument order is device id, new password, SSID, then the current password taken
        // from the displayed field.
        presenter.verifyHotspotPassword(getIntent().getStringExtra(EXTRA_DEVICE_ID), pwd,
                getIntent().getStringExtra(EXTRA_SSID), tvModifyCameraPasswordDefaultPw.getText().toString());
    }

    @Override
    protected void onDestroy() {
        // Releases the presenter only if one was ever set.
        if (presenter != null) presenter.destroy();
        super.onDestroy();
    }
}
