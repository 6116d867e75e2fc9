package com.dj.victure.account.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.dj.victure.R;
import com.dj.victure.base.BaseActivity;
import com.dj.victure.smart.home.activity.HomeActivity;

/**
 * The launcher: asks for the privacy agreement on the first run, then opens the home screen with
 * the launch extras.
 */
public class SplashActivity extends BaseActivity {

    private static final int REQUEST_AGREEMENT = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        if (FirstStartInstructionActivity.isAgreed(this)) {
            goNext();
        } else {
            startActivityForResult(new Intent(this, FirstStartInstructionActivity.class), REQUEST_AGREEMENT);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_AGREEMENT) {
            return;
        }
        if (resultCode == RESULT_OK) {
            goNext();
        } else {
            finish();
        }
    }

    private void goNext() {
        Intent intent = new Intent(this, HomeActivity.class);
        if (getIntent().getExtras() != null) {
            intent.putExtras(getIntent().getExtras());
        }
        startActivity(intent);
        finish();
    }
}
