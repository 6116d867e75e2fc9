package com.dj.victure.smart.home.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.dj.victure.R;
import com.dj.victure.base.DorbevoBaseSupportActivity;
import com.dj.victure.smart.event.TabSelectedEvent;
import com.dj.victure.smart.event.TabSwitchEvent;
import com.dj.victure.smart.home.fragment.DeviceFragment;
import com.dj.victure.smart.home.fragment.MessageFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import me.yokeyword.eventbusactivityscope.EventBusActivityScope;

/**
 * The home screen: tab 0 devices, tab 1 messages.
 */
public class HomeActivity extends DorbevoBaseSupportActivity {

    private Fragment[] fragments;
    private TextView[] tabs;
    private int current = -1;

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
    }

    public int getCurrentTab() {
        return current;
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
        selectTab(event.position);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
