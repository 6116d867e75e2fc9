/*
 * Binds the title bar and three input fields, then on confirm checks the input locally before
 * sending the account with the old and new password to UserApi.changePassword. The screen closes
 * only when the server answers with the success code; every other outcome leaves it open with a
 * failure message.
 */
package com.dj.victure.account.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dj.victure.R;
import com.dj.victure.base.BaseActivity;
import com.dj.victure.widget.InputFrameView;
import com.dorbevo.net.bean.StateCode;
import com.dorbevo.sdk.api.network.base.bean.BaseResponse;
import com.dorbevo.sdk.processor.user.UserApi;

import app.global.GlobalDataAccessor;
import app.permissions.AlertHelper;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import rx.Observer;
import utils.RxUtil;

/** Changes the signed-in account's password: the old one, the new one twice. */
public class ChangePasswordActivity extends BaseActivity {

    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivRight)
    ImageView ivRight;
    @BindView(R.id.ipvOldPsd)
    InputFrameView ipvOldPsd;
    @BindView(R.id.ipvNewPsd)
    InputFrameView ipvNewPsd;
    @BindView(R.id.ipvConfirmPsd)
    InputFrameView ipvConfirmPsd;
    @BindView(R.id.btnConfirm)
    Button btnConfirm;

    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, ChangePasswordActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        // Must follow setContentView, since binding looks the views up in that layout; the fields
        // are null before it.
        ButterKnife.bind(this);
        ivLeft.setImageResource(R.drawable.shape_icon_back);
        tvTitle.setText(R.string.change_password_title);
        // The title bar's right icon has no use on this screen.
        ivRight.setVisibility(View.GONE);
    }

    /**
     * Both the back icon and the confirm button land here; any view but ivLeft is treated as
     * confirm.
     */
    @OnClick({R.id.ivLeft, R.id.btnConfirm})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ivLeft) {
            finish();
            return;
        }
        String oldPsd = ipvOldPsd.getText();
        String newPsd = ipvNewPsd.getText();
        // The confirmation is not checked for emptiness on its own: with a non-empty new password,
        // an empty confirmation fails the match below.
        if (TextUtils.isEmpty(oldPsd) || TextUtils.isEmpty(newPsd)) {
            AlertHelper.showResourceShort(this, R.string.change_password_empty);
            return;
        }
        // e.g. new password abc with confirmation abd stops here and sends nothing.
        if (!newPsd.equals(ipvConfirmPsd.getText())) {
            AlertHelper.showResourceShort(this, R.string.change_password_mismatch);
            return;
        }
        // The account is read at click time, so it is the one signed in when confirming.
        RxUtil.subscribeWithObserver("ChangePassword", UserApi.getInstance().changePassword(GlobalDataAccessor.getInstance().getAccount(), oldPsd, newPsd), new Observer<BaseResponse>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // A failed request shows the same message as a refused change, and the screen
                // stays open.
                AlertHelper.showResourceShort(ChangePasswordActivity.this, R.string.change_password_fail);
            }

            @Override
            public void onNext(BaseResponse response) {
                // A null response counts as failure.
                if (response != null && response.getCode() == StateCode.SUCCESS.code) {
                    finish();
                } else {
                    AlertHelper.showResourceShort(ChangePasswordActivity.this, R.string.change_password_fail);
                }
            }
        });
    }
}
