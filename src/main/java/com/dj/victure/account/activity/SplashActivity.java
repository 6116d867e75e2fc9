package com.dj.victure.account.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.dj.victure.R;
import com.dj.victure.account.vc.SplashViewController;
import com.dj.victure.smart.home.activity.HomeActivity;

import app.global.GlobalDataAccessor;
import kotlin.Unit;

/**
 * The launcher: shows the app-open ad when one is due (or moves on without), asks for the privacy
 * agreement on the first run, then opens the home screen with the launch extras.
 */
public class SplashActivity extends BaseSplashActivity {

    private static final int REQUEST_AGREEMENT = 1;
    private boolean adDone;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        String uid = GlobalDataAccessor.getInstance().getUid();
        SplashViewController controller = new SplashViewController();
        setSplashViewController(controller);
        controller.initViewController(this);
        controller.setUid(uid == null ? "" : uid);
        controller.startAppOpenAdTask(this, state -> {
            // 1: the ad is showing, its dismissal follows; every other state moves on, once
            if (state != 1 && !adDone) {
                adDone = true;
                afterAd();
            }
            return Unit.INSTANCE;
        });
    }

    private void afterAd() {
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

    @Override
    protected void onDestroy() {
        getSplashViewController().release();
        super.onDestroy();
    }
}
