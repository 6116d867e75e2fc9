/*
 * Sets the password for a new account or a forgotten one, using the account, mailed code and type
 * that InputVerifyCodeActivity put in the intent. onViewClicked checks that the two password
 * fields are filled and match. It then calls either register or resetPassword and disables the
 * button until done runs. done turns a failing answer into a toast through
 * LoginActivity.messageOf. On success it moves on to the home screen or back to sign-in.
 */
package com.dj.victure.account.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.dj.victure.R;
import com.dj.victure.account.presenter.SendCodePresenter;
import com.dj.victure.base.BaseActivity;
import com.dj.victure.smart.home.activity.HomeActivity;
import com.dj.victure.widget.InputFrameView;
import com.dorbevo.common.utils.configure.RegionHelper;
import com.dorbevo.net.bean.StateCode;
import com.dorbevo.sdk.api.network.base.bean.BaseResponse;
import com.dorbevo.sdk.processor.user.UserApi;

import rx.Observable;
import rx.Observer;
import utils.RxUtil;

/**
 * The last step after the mailed code: creates the account (signed in, then home) or sets the
 * forgotten password anew (back to sign-in with the account filled in).
 */
public class SetPasswordActivity extends BaseActivity {

    InputFrameView ipvCreatePsd;
    InputFrameView ipvConfirmPsd;
    Button btnDone;
    TextView tvTitle;

    private int type;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_password);
        ButterKnife.bind(this);
        // A missing type extra counts as registration, both for the title and for the call made on
        // Done.
        type = getIntent().getIntExtra(InputVerifyCodeActivity.EXTRA_TYPE, SendCodePresenter.TYPE_REGISTER);
        tvTitle.setText(type == SendCodePresenter.TYPE_REGISTER ? R.string.register_title : R.string.forgot_password_title);
    }

    public void onViewClicked(View v) {
        // Any clicked view other than Done closes the screen.
        if (v.getId() != R.id.btnDone) {
            finish();
            return;
        }
        String password = ipvCreatePsd.getText();
        if (TextUtils.isEmpty(password)) {
            Toast.makeText(this, R.string.login_input_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        // Passwords must match exactly: "abc" and "abc " count as different, because neither side
        // is trimmed.
        if (!password.equals(ipvConfirmPsd.getText())) {
            Toast.makeText(this, R.string.password_mismatch, Toast.LENGTH_SHORT).show();
            return;
        }
        String account = getIntent().getStringExtra(InputVerifyCodeActivity.EXTRA_ACCOUNT);
        String code = getIntent().getStringExtra(InputVerifyCodeActivity.EXTRA_CODE);
        String country = RegionHelper.getCountryCode(this);
        boolean register = type == SendCodePresenter.TYPE_REGISTER;
        // Both calls are cast to BaseResponse so that one observer handles either answer.
        Observable<? extends BaseResponse> call = register
                ? UserApi.getInstance().register(account, password, country, code, null)
                : UserApi.getInstance().resetPassword(account, password, code, country);
        // Disabled to block a second submit while the call runs; done enables it again on every
        // outcome.
        btnDone.setEnabled(false);
        RxUtil.subscribeWithObserver("SetPassword", call.cast(BaseResponse.class), new Observer<BaseResponse>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // A transport error is reported as FAILED with the exception's message, so the
                // toast shows request_failed with that text.
                done(StateCode.FAILED.code, e.getMessage(), register, account);
            }

            @Override
            public void onNext(BaseResponse response) {
                done(response.getCode(), response.getMsg(), register, account);
            }
        });
    }

    private void done(int code, String msg, boolean register, String account) {
        btnDone.setEnabled(true);
        if (code != StateCode.SUCCESS.code) {
            Toast.makeText(this, LoginActivity.messageOf(this, code, msg), Toast.LENGTH_SHORT).show();
            return;
        }
        // Registration makes home the only screen in a new task. A reset returns to the existing
        // LoginActivity through CLEAR_TOP and SINGLE_TOP, and its onNewIntent fills in the account
        // and empties the password.
        Intent next = register
                ? new Intent(this, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                : new Intent(this, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .putExtra(InputVerifyCodeActivity.EXTRA_ACCOUNT, account);
        if (!register) Toast.makeText(this, R.string.password_reset_done, Toast.LENGTH_SHORT).show();
        startActivity(next);
        // Finishing removes this step from the back stack on either path.
        finish();
    }
}
