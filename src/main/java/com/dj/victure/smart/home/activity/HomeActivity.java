package com.dj.victure.smart.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.dj.victure.R;
import com.dj.victure.account.activity.LoginActivity;
import com.dj.victure.admod.vc.GotoNextPageTask;
import com.dj.victure.admod.vc.NativeAdViewController;
import com.dj.victure.base.DorbevoBaseSupportActivity;
import com.dj.victure.smart.event.TabSelectedEvent;
import com.dj.victure.smart.event.TabSwitchEvent;
import com.dj.victure.smart.home.fragment.DeviceFragment;
import com.dj.victure.smart.home.fragment.MessageFragment;
import com.dorbevo.sdk.helper.AccountHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.global.GlobalDataAccessor;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;
import me.yokeyword.eventbusactivityscope.EventBusActivityScope;

/**
 * The home screen: tab 0 devices, tab 1 messages, and the native ad over them with its countdown.
 */
public class HomeActivity extends DorbevoBaseSupportActivity {

    private Fragment[] fragments;
    private TextView[] tabs;
    private int current = -1;
    private static final int AD_SECONDS = 5;
    private final Handler adHandler = new Handler(Looper.getMainLooper());
    private NativeAdViewController nativeAdViewController;
    private View adFrame;
    private TextView adCloseBtn;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        tabs = new TextView[]{findViewById(R.id.tvTabDevice), findViewById(R.id.tvTabMessage)};
        fragments = new Fragment[]{new DeviceFragment(), new MessageFragment()};
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            final int position = i;
            tabs[i].setOnClickListener(v -> selectTab(position));
            transaction.add(R.id.homeContainer, fragments[i]).hide(fragments[i]);
        }
        transaction.commitNow();
        selectTab(0);
        EventBus.getDefault().register(this);
        // the tabs post TabSwitchEvent on this activity's bus
        EventBusActivityScope.getDefault(this).register(this);
        initNativeAd();
    }

    private void initNativeAd() {
        addContentView(getLayoutInflater().inflate(R.layout.layout_home_ad, null),
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        adFrame = findViewById(R.id.home_ad_frame);
        adCloseBtn = findViewById(R.id.home_ad_close_btn);
        adCloseBtn.setOnClickListener(v -> closeAd());
        String uid = GlobalDataAccessor.getInstance().getUid();
        nativeAdViewController = new NativeAdViewController();
        nativeAdViewController.initViewController(this);
        nativeAdViewController.setUid(uid == null ? "" : uid);
        nativeAdViewController.setOnActionListener((action, value) -> {
            onAdAction(action, value);
            return Unit.INSTANCE;
        });
        nativeAdViewController.registerAdModeListener();
        nativeAdViewController.initAd(this);
    }

    private void onAdAction(String action, Object value) {
        if ("ad_view_action_load_ad_view".equals(action)) {
            adFrame.setVisibility(View.VISIBLE);
            Ref.IntRef count = new Ref.IntRef();
            count.element = AD_SECONDS;
            GotoNextPageTask task = new GotoNextPageTask(nativeAdViewController, count);
            adHandler.removeCallbacksAndMessages(null);
            adHandler.post(new Runnable() {
                @Override
                public void run() {
                    task.invoke(System.currentTimeMillis());
                    if (count.element >= 0 && adFrame.getVisibility() == View.VISIBLE) {
                        adHandler.postDelayed(this, 1000);
                    }
                }
            });
        } else if ("ad_view_action_update_count_view".equals(action)) {
            int count = (Integer) value;
            adCloseBtn.setText(getString(R.string.home_ad_close_count, count));
            if (count <= 0) {
                closeAd();
            }
        }
    }

    private void closeAd() {
        adHandler.removeCallbacksAndMessages(null);
        adFrame.setVisibility(View.GONE);
    }

    void selectTab(int position) {
        if (position == current || position < 0 || position >= fragments.length) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (i == position) {
                transaction.show(fragments[i]);
            } else {
                transaction.hide(fragments[i]);
            }
            tabs[i].setTextColor(ContextCompat.getColor(this, i == position ? R.color.tab_selected : R.color.tab_normal));
        }
        transaction.commitNow();
        current = position;
        EventBusActivityScope.getDefault(this).post(new TabSelectedEvent(position));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTabSwitchEvent(TabSwitchEvent event) {
        // flag: after a logout; signed out, sign-in takes the place of home
        if (event.flag && !AccountHelper.getInstance().isLogin()) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
            return;
        }
        selectTab(event.position);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        EventBusActivityScope.getDefault(this).unregister(this);
        adHandler.removeCallbacksAndMessages(null);
        nativeAdViewController.unregisterAdModeListener();
        super.onDestroy();
    }
}
