/*
 * Takes the account, prefilled when an earlier screen passed one, and hands it to
 * InputVerifyCodeActivity with the forgot-password type. It sends nothing itself and stays in the
 * back stack below the code screen.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

import com.dj.victure.R;
import com.dj.victure.account.presenter.SendCodePresenter;
import com.dj.victure.base.BaseActivity;
import com.dj.victure.widget.InputFrameView;

/**
 * Forgotten password, step 1: the account to mail a code to. The code screen sends it.
 */
public class ForgotPsdActivity extends BaseActivity {

    TextView tvTitle;
    InputFrameView ipvAccount;
    Button btnDone;
    ConstraintLayout forgetPsdContainer;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_psd);
        ButterKnife.bind(this);
        tvTitle.setText(R.string.forgot_password_title);
        ((android.widget.ImageView) findViewById(R.id.ivLeft)).setImageResource(R.drawable.ic_back);
        String account = getIntent().getStringExtra(InputVerifyCodeActivity.EXTRA_ACCOUNT);
        // Without the extra the field stays empty.
        if (account != null) ipvAccount.setText(account);
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.btnDone) {
            // Only emptiness is checked here.
            if (TextUtils.isEmpty(ipvAccount.getText())) {
                Toast.makeText(this, R.string.register_input_account, Toast.LENGTH_SHORT).show();
                return;
            }
            // TYPE_FORGET makes the code screen mail and check a forgot-password code instead of a
            // registration one.
            startActivity(new Intent(this, InputVerifyCodeActivity.class)
                    .putExtra(InputVerifyCodeActivity.EXTRA_TYPE, SendCodePresenter.TYPE_FORGET)
                    .putExtra(InputVerifyCodeActivity.EXTRA_ACCOUNT, ipvAccount.getText()));
        } else {
            // Any other clicked view, such as the back arrow, closes the screen.
            finish();
        }
    }
}
