/*
 * Handles sign-in for this screen and hands the work to a LoginPresenter. onCreate builds a
 * LoginPresenterImpl, whose constructor calls attachPresenter to set the presenter field. Button
 * taps call the presenter, which answers through showStatus, showLoginResult or showMessage. Each
 * of these answers calls hideLoading to end the wait that onSignIn started. messageOf is
 * package-visible so that SetPasswordActivity shows server codes with the same texts. onStop drops
 * the calls still running, and onDestroy also detaches the view so late answers are ignored.
 */
package com.dj.victure.account.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dj.victure.R;
import com.dj.victure.account.presenter.LoginPresenterImpl;
import com.dj.victure.account.presenter.SendCodePresenter;
import com.dj.victure.base.DorbevoBaseSupportActivity;
import com.dj.victure.smart.home.activity.HomeActivity;
import com.dj.victure.widget.InputFrameView;
import com.dorbevo.common.utils.configure.RegionHelper;
import com.dorbevo.net.bean.StateCode;
import com.dorbevo.sdk.api.network.base.bean.BaseResponse;
import com.dorbevo.sdk.api.network.base.bean.entity.LoginResult;

import presenter3.LoginPresenter;
import presenter3.LoginView;

/**
 * Sign-in: account and password, and the mailed code when the account has two-factor login. Signed
 * in, it opens the home screen with the launch extras. "Forgot password?" and "Sign up" lead to the
 * code screens.
 */
public class LoginActivity extends DorbevoBaseSupportActivity implements LoginView {

    /**
     * Set only by attachPresenter, which the LoginPresenterImpl constructor calls at the end of
     * onCreate, so the click handlers can rely on it being non-null.
     */
    private LoginPresenter presenter;
    private InputFrameView ipvAccount;
    private InputFrameView ipvPsd;
    private View codeRow;
    private EditText etCode;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ipvAccount = findViewById(R.id.ipvAccount);
        ipvPsd = findViewById(R.id.ipvPsd);
        // onSignIn sends the typed code only while this row is visible; showStatus makes it
        // visible when the server asks for a mailed code.
        codeRow = findViewById(R.id.mbTwoAuthLogin);
        etCode = findViewById(R.id.etTwoAuthLoginCode);
        findViewById(R.id.btnSignIn).setOnClickListener(v -> onSignIn());
        // The password is passed along, but LoginPresenterImpl uses only the account and the
        // device's country code to request the code.
        findViewById(R.id.btnTwoAuthLoginCheck).setOnClickListener(v -> presenter.sendTwoAuthCode(ipvAccount.getText(), ipvPsd.getText()));
        findViewById(R.id.forgetPsd).setOnClickListener(v -> startActivity(new Intent(this, ForgotPsdActivity.class)
                .putExtra(InputVerifyCodeActivity.EXTRA_ACCOUNT, ipvAccount.getText())));
        findViewById(R.id.btnSignUp).setOnClickListener(v -> onSignUp());
        // The object needs no field here: its constructor registers itself through
        // attachPresenter.
        new LoginPresenterImpl(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // back from a password reset: the account is filled in, the password typed anew
        if (intent.hasExtra(InputVerifyCodeActivity.EXTRA_ACCOUNT)) {
            ipvAccount.setText(intent.getStringExtra(InputVerifyCodeActivity.EXTRA_ACCOUNT));
            ipvPsd.setText("");
        }
    }

    private void onSignIn() {
        // Both fields are required before any network call; the password field is not checked for
        // length or format.
        if (TextUtils.isEmpty(ipvAccount.getText()) || TextUtils.isEmpty(ipvPsd.getText())) {
            Toast.makeText(this, R.string.login_input_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        // With the code row visible and " 1234 " typed, the code sent is "1234". With the row
        // hidden it is "", which makes the presenter use the plain password login.
        String code = codeRow.getVisibility() == View.VISIBLE ? etCode.getText().toString().trim() : "";
        // Paired with the hideLoading call in each of the three answer methods, so every answer
        // ends the wait.
        showLoading(false);
        presenter.login(ipvAccount.getText(), ipvPsd.getText(), code, RegionHelper.getCountryCode(this));
    }

    private void onSignUp() {
        if (TextUtils.isEmpty(ipvAccount.getText())) {
            Toast.makeText(this, R.string.register_input_account, Toast.LENGTH_SHORT).show();
            return;
        }
        startActivity(new Intent(this, InputVerifyCodeActivity.class)
                .putExtra(InputVerifyCodeActivity.EXTRA_TYPE, SendCodePresenter.TYPE_REGISTER)
                .putExtra(InputVerifyCodeActivity.EXTRA_ACCOUNT, ipvAccount.getText()));
    }

    @Override
    public void attachPresenter(@NonNull LoginPresenter loginPresenter) {
        presenter = loginPresenter;
    }

    @Override
    public void showMessage(int statusFlag, String error) {
        hideLoading();
        Toast.makeText(this, messageOf(this, statusFlag, error), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoginResult(int resultCode, BaseResponse<LoginResult> loginResultBaseResponse) {
        hideLoading();
        // Any non-success code goes through showMessage, and so through messageOf, using the
        // server's own message text.
        if (resultCode != StateCode.SUCCESS.code) {
            showMessage(resultCode, loginResultBaseResponse.getMsg());
            return;
        }
        Intent home = new Intent(this, HomeActivity.class);
        // Launch extras are passed on unchanged, so the home screen receives whatever the launcher
        // was started with.
        if (getIntent().getExtras() != null) {
            home.putExtras(getIntent().getExtras());
        }
        startActivity(home);
        // Finishing the screen keeps Back on the home screen from returning to sign-in.
        finish();
    }

    @Override
    public void showStatus(int statusFlag) {
        hideLoading();
        if (statusFlag == LoginPresenterImpl.STATUS_TWO_AUTH) {
            codeRow.setVisibility(View.VISIBLE);
            Toast.makeText(this, R.string.login_two_auth_tip, Toast.LENGTH_SHORT).show();
        } else if (statusFlag == LoginPresenterImpl.STATUS_CODE_SENT) {
            // The sent-code toast names the account the code was mailed to.
            Toast.makeText(this, getString(R.string.verify_code_sent, ipvAccount.getText()), Toast.LENGTH_SHORT).show();
        }
    }

    /** The text for a server answer code: the account screens name the usual ones. */
    static String messageOf(android.content.Context context, int code, String error) {
        // Known codes get fixed texts; PARAMS_ERROR is shown as a wrong verification code. An
        // unknown code 500 with an empty error gives request_failed filled with "500".
        if (code == StateCode.PASSWORD_ERROR.code) return context.getString(R.string.login_password_error);
        if (code == StateCode.ACCOUNT_NOT_EXIST.code) return context.getString(R.string.account_not_exist);
        if (code == StateCode.ACCOUNT_EXIST.code) return context.getString(R.string.account_exist);
        if (code == StateCode.PARAMS_ERROR.code) return context.getString(R.string.verify_code_error);
        return context.getString(R.string.request_failed, TextUtils.isEmpty(error) ? String.valueOf(code) : error);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // stop only clears pending calls, so an answer arriving after the screen is hidden is
        // dropped and never shown.
        presenter.stop();
    }

    @Override
    protected void onDestroy() {
        // The presenter is destroyed before super so that it nulls its view and ignores late
        // answers.
        presenter.destroy();
        super.onDestroy();
    }
}
