/*
 * The type extra picks register or forgot-password behaviour for both sending and checking.
 * Sending goes through the SendCodeView handed in by attachView, whose answer comes back through
 * showAuthStatus: success starts the resend countdown, failure re-enables resend at once. A
 * successful check passes type, account and code on to SetPasswordActivity, and onDestroy stops
 * the countdown and releases the view.
 */
package com.dj.victure.account.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.dj.victure.R;
import com.dj.victure.account.presenter.SendCodePresenter;
import com.dj.victure.base.BaseActivity;
import com.dj.victure.widget.InputFrameView;
import com.dorbevo.common.utils.configure.RegionHelper;
import com.dorbevo.net.bean.StateCode;
import com.dorbevo.sdk.api.network.account.AccountService;
import com.dorbevo.sdk.api.network.base.bean.BaseResponse;

import presenter3.AuthView;
import presenter3.SendCodeView;
import rx.Observable;
import rx.Observer;
import utils.RxUtil;

/**
 * The mailed code, for a new account or a forgotten password: mails it on entry, counts down before
 * it may be sent again, checks what is typed and goes on to the password.
 */
public class InputVerifyCodeActivity extends BaseActivity implements AuthView {

    /**
     * ForgotPsdActivity uses these keys to start this screen, and the same keys carry the values
     * on to SetPasswordActivity.
     */
    public static final String EXTRA_TYPE = "type";
    public static final String EXTRA_ACCOUNT = "account";
    public static final String EXTRA_CODE = "code";
    /**
     * Seconds the resend link stays disabled after a code was sent.
     */
    private static final int RESEND_SECONDS = 60;

    InputFrameView ipvVerifyCode;
    Button btnDone;
    TextView tvDestination;
    TextView tvCountdown;
    TextView tvTitle;
    TextView tvMsg;

    private SendCodeView sendCodeView;
    private int type;
    private String account;
    private int secondsLeft;
    /**
     * Main-looper handler, so each tick runs on the UI thread and may touch views.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (secondsLeft > 0) {
                // Shows the value, then decrements it: from 60 the text reads 60, 59 and so on
                // down to 1, one per second, and the run after 1 shows the resend text, 60 s after
                // the start.
                tvCountdown.setText(getString(R.string.verify_code_resend_in, secondsLeft--));
                handler.postDelayed(this, 1000);
            } else {
                tvCountdown.setText(R.string.verify_code_resend);
                // tvCountdown's enabled state is the resend gate that onViewClicked checks.
                tvCountdown.setEnabled(true);
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_verify_code);
        ButterKnife.bind(this);
        // A missing type extra means registration.
        type = getIntent().getIntExtra(EXTRA_TYPE, SendCodePresenter.TYPE_REGISTER);
        account = getIntent().getStringExtra(EXTRA_ACCOUNT);
        tvTitle.setText(type == SendCodePresenter.TYPE_REGISTER ? R.string.register_title : R.string.forgot_password_title);
        tvDestination.setText(account);
        new SendCodePresenter(this, type, RegionHelper.getCountryCode(this));
        // send uses sendCodeView, which only attachView sets, so it must be attached before this
        // call.
        send();
    }

    private void send() {
        tvMsg.setText("");
        // Disabled until showAuthStatus answers, so taps can't send twice.
        tvCountdown.setEnabled(false);
        sendCodeView.onCodeSent(account);
    }

    @Override
    public void attachView(@NonNull SendCodeView sendCodeView) {
        this.sendCodeView = sendCodeView;
    }

    @Override
    public void showAuthStatus(int status) {
        if (status == StateCode.SUCCESS.code) {
            secondsLeft = RESEND_SECONDS;
            // Resend is only possible while tvCountdown is enabled, which it never is during a
            // countdown, so at most one tick chain is pending.
            tick.run();
        } else {
            tvMsg.setText(LoginActivity.messageOf(this, status, null));
            // A failed send allows resending at once, with no countdown.
            tvCountdown.setText(R.string.verify_code_resend);
            tvCountdown.setEnabled(true);
        }
    }

    public void onViewClicked(View v) {
        if (v.getId() == R.id.btnDone) {
            check(ipvVerifyCode.getText());
        } else if (v.getId() == R.id.tvCountdown) {
            // Taps while the countdown runs are ignored.
            if (tvCountdown.isEnabled()) send();
        } else {
            finish();
        }
    }

    private void check(String code) {
        // An empty code is refused here, without a request.
        if (TextUtils.isEmpty(code)) {
            tvMsg.setText(R.string.verify_code_empty);
            return;
        }
        Observable<BaseResponse> call = type == SendCodePresenter.TYPE_REGISTER
                ? AccountService.getService().checkRegisterVerifyCode(account, code)
                : AccountService.getService().checkForgetVerifyCode(account, code);
        RxUtil.subscribeWithObserver("InputVerifyCode", call, new Observer<BaseResponse>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // A failed request is shown as the generic failure code with the exception's
                // message.
                tvMsg.setText(LoginActivity.messageOf(InputVerifyCodeActivity.this, StateCode.FAILED.code, e.getMessage()));
            }

            @Override
            public void onNext(BaseResponse response) {
                if (response.getCode() != StateCode.SUCCESS.code) {
                    tvMsg.setText(LoginActivity.messageOf(InputVerifyCodeActivity.this, response.getCode(), response.getMsg()));
                    return;
                }
                // This screen stays open under the password screen, so going back returns here.
                startActivity(new Intent(InputVerifyCodeActivity.this, SetPasswordActivity.class)
                        .putExtra(EXTRA_TYPE, type).putExtra(EXTRA_ACCOUNT, account).putExtra(EXTRA_CODE, code));
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Drops pending ticks so none touch the views after the activity is gone.
        handler.removeCallbacksAndMessages(null);
        // sendCodeView must have been attached by now; it is released before the activity itself
        // is torn down.
        sendCodeView.destroy();
        super.onDestroy();
    }
}
