package com.dj.victure.smart.home.fragment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.dj.victure.R;
import com.dj.victure.smart.home.activity.HomeActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.function.Consumer;

import app.global.GlobalData;
import cache.DataCache;
import cloud.CloudServer;
import cloud.CloudServerRule;
import session.SessionCache;

/** Signs in, opens Home and taps the Me tab, as a user does; then taps through it. */
public class MeTab {
    public final CloudServer.Account account;
    public final ActivityController<HomeActivity> controller;
    public final HomeActivity home;
    public final PersonFragment me;

    public MeTab(CloudServerRule cloud, String nickname, int twoAuth) {
        this(cloud, nickname, twoAuth, account -> { });
    }

    /** As above; {@code before} gets the account before Home opens, so Home's first loads find what it adds. */
    public MeTab(CloudServerRule cloud, String nickname, int twoAuth, Consumer<CloudServer.Account> before) {
        // A debounced tap at the end of an earlier test leaves taps off: its re-enable was queued on
        // the main looper, which Robolectric empties between tests.
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        SessionCache.getInstance().clear();
        DataCache.getInstance().clear();
        account = cloud.signIn("ann@x.example");
        account.nickname = nickname;
        account.twoAuth = twoAuth;
        Bundle b = new Bundle();
        b.putString("account", account.account);
        b.putString("password", "pw1");
        GlobalData.getInstance().applyAccountBundle(b);
        before.accept(account);
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        home = controller.get();
        home.findViewById(R.id.tvTabMe).performClick();
        me = (PersonFragment) home.getSupportFragmentManager().getFragments().get(2);
    }

    /** Taps a view of the tab (after the debounce of the previous tap) and returns what it started. */
    public Intent tap(int id) {
        shadowOf(Looper.getMainLooper()).idle();
        me.getView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(home).getNextStartedActivity();
    }

    /** Opens the account details, then taps one of its rows. */
    public Intent tapDetail(int id) {
        tap(R.id.btnToggleAccountInfo);
        return tap(id);
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        assertTrue(intent.getComponent().getClassName(), intent.getComponent().getClassName().equals(type.getName()));
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
