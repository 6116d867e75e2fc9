/*
 * Exercises HomeActivity under Robolectric: its three tab fragments switched by tap and by a
 * global TabSwitchEvent, what is shown after recreate, unregistering from EventBus on destroy, the
 * device-type strip's selection line, and the loading dialog. Tab changes are observed by a Tabs
 * subscriber on Home's activity-scoped bus, which records each TabSelectedEvent position.
 */
package com.dj.victure.smart.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dj.victure.R;
import com.dj.victure.smart.event.TabSelectedEvent;
import com.dj.victure.smart.event.TabSwitchEvent;
import com.dj.victure.smart.home.fragment.DeviceFragment;
import com.dj.victure.smart.home.fragment.MessageFragment;
import com.dorbevo.sdk.widget.DorbevoLoading;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import me.yokeyword.eventbusactivityscope.EventBusActivityScope;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    public static class Tabs {
        final List<Integer> selected = new ArrayList<>();

        @Subscribe
        public void onTab(TabSelectedEvent event) {
            selected.add(event.position);
        }
    }

    /**
     * Home hides inactive tab fragments rather than removing them, so the first one not hidden is
     * the current tab; returns null if all are hidden.
     */
    private static Fragment shown(HomeActivity home) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (!f.isHidden()) return f;
        }
        return null;
    }

    @Test
    public void tabsSwitchByTapAndByEvent() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        assertTrue(shown(home) instanceof DeviceFragment);
        Tabs tabs = new Tabs();
        EventBusActivityScope.getDefault(home).register(tabs);

        home.findViewById(R.id.tvTabMessage).performClick();
        MessageFragment messages = (MessageFragment) shown(home);
        assertEquals(home.getString(R.string.page_title_message), ((TextView) messages.getView().findViewById(R.id.tvTitle)).getText().toString());

        // Posted on the global bus, not the activity scope; idling the main looper lets it be
        // handled. The tap above recorded 1 and this switch records 0.
        EventBus.getDefault().post(new TabSwitchEvent(0, false));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(home) instanceof DeviceFragment);
        assertEquals(List.of(1, 0), tabs.selected);

        home.findViewById(R.id.tvTabMessage).performClick();
        // Recreated while on Messages: the three fragments come back, Devices is shown again, and
        // only one is visible, so no tab is shown twice.
        controller.recreate();
        home = controller.get();
        assertEquals(3, home.getSupportFragmentManager().getFragments().size());
        assertTrue(shown(home) instanceof DeviceFragment);
        assertEquals(1, home.getSupportFragmentManager().getFragments().stream().filter(f -> !f.isHidden()).count());

        controller.destroy();
        // Destroying Home must unregister it from the default bus.
        assertFalse(EventBus.getDefault().isRegistered(home));
    }

    @Test
    public void deviceTypeStripKeepsOneSelected() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView strip = shown(home).getView().findViewById(R.id.rcvDeviceType);
        assertEquals(3, strip.getAdapter().getItemCount());
        // After tapping the third item, the looper is idled and the strip is measured and laid
        // out, so the children rebind with the new selection.
        strip.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        strip.measure(0, 0);
        strip.layout(0, 0, 1000, 100);
        assertEquals(View.INVISIBLE, strip.getChildAt(0).findViewById(R.id.viewLine).getVisibility());
        assertEquals(View.VISIBLE, strip.getChildAt(2).findViewById(R.id.viewLine).getVisibility());
    }

    @Test
    public void loadingOverlayStepsUntilHidden() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.showLoading(false);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        DorbevoLoading loading = (DorbevoLoading) ((android.view.ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        // Advancing the main looper's clock by 200 ms moves the loading drawable to level 3;
        // hideLoading must both dismiss the dialog and set the view to GONE.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(View.VISIBLE, loading.getVisibility());
        assertEquals(3, loading.getDrawable().getLevel());
        home.hideLoading();
        assertFalse(dialog.isShowing());
        assertEquals(View.GONE, loading.getVisibility());
    }
}
