package com.dj.victure.account.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.dj.victure.R;
import com.dj.victure.account.vc.SplashViewController;
import com.dj.victure.smart.home.activity.HomeActivity;
import com.dorbevo.sdk.helper.AccountHelper;
import com.dorbevo.sdk.processor.user.UserApi;

import app.global.GlobalDataAccessor;
import kotlin.Unit;
import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The launcher: restores the stored session (its token refreshed when less than a day is left; a
 * refused refresh ends it), shows the app-open ad when one is due, or its ad frame once a native ad
 * is loaded (or moves on without), asks for the privacy agreement on the first run, then opens the
 * home screen, or sign-in when no one is signed in, with the launch extras.
 */
public class SplashActivity extends BaseSplashActivity {

    private static final int REQUEST_AGREEMENT = 1;
    private boolean adDone;
    private Subscription restore;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        restore = UserApi.getInstance().getInitGlobalDataObservable(this, "rsa_victure_public.pem")
                .flatMap(brainReady -> brainReady ? UserApi.getInstance().autoLogin(false) : Observable.just(true))
                .flatMap(valid -> valid ? Observable.just(true) : UserApi.getInstance().releaseDataObservable())
                .onErrorReturn(e -> true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(restored -> startAd());
    }

    private void startAd() {
        String uid = GlobalDataAccessor.getInstance().getUid();
        SplashViewController controller = new SplashViewController();
        setSplashViewController(controller);
        controller.initViewController(this);
        controller.setUid(uid == null ? "" : uid);
        LoadYRNativeAdViewCallback adFrame = new LoadYRNativeAdViewCallback(this, findViewById(R.id.tvSplashAd));
        controller.startAppOpenAdTask(this, state -> {
            adFrame.invoke(state);
            // 1: the app-open ad is showing, its dismissal follows, or the native ad is loaded, the
            // 5-s task follows; every other state moves on, once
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
        Intent intent = new Intent(this, AccountHelper.getInstance().isLogin() ? HomeActivity.class : LoginActivity.class);
        if (getIntent().getExtras() != null) {
            intent.putExtras(getIntent().getExtras());
        }
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        restore.unsubscribe();
        if (getSplashViewController() != null) getSplashViewController().release();
        super.onDestroy();
    }
}
