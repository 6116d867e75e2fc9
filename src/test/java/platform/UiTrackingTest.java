/*
 * Robolectric tests for UI helpers: AppStateManager following activity lifecycles into foreground
 * and background events, a LiveData observer that shows and hides a dialog, and the default look
 * of the app's buttons. The tracker is a process-wide singleton, so the first test first drives
 * its count back to zero and then removes its listener when done.
 */
package platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import org.robolectric.RuntimeEnvironment;

import com.dorbevo.sdk.base.AppStateManager;
import com.mivizo.base.mvvm.LiveDataKtObserve3;
import com.mivizo.quickui.button.DorbevoButton;
import com.mivizo.quickui.button.FButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UiTrackingTest {
    private final Application app = RuntimeEnvironment.getApplication();

    // The app's start registers the tracker
    @Test
    public void foregroundAndBackgroundFollowTheActivities() {
        List<String> events = new ArrayList<>();
        // the count is process-wide: one left by another test starts at 0
        AppStateManager tracker = AppStateManager.getInstance();
        while (tracker.isInBackground()) tracker.onActivityStarted(null);
        while (!tracker.isInBackground()) tracker.onActivityStopped(null);
        // Added only after the count is back to zero, so the first event recorded is the
        // foreground switch from the activity below.
        tracker.addListener(new AppStateManager.AppStateManagerListener() {
            public void onAppForeground() { events.add("fg"); }
            public void onAppBackground() { events.add("bg"); }
        });

        // setup runs create, start and resume, which records "fg" and makes this activity the
        // foreground one.
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        assertSame(controller.get(), tracker.getForegroundActivity());
        // Stopping the only started activity records "bg"; starting it again records the second
        // "fg".
        controller.pause().stop();
        assertTrue(tracker.isInBackground());
        controller.start();
        assertEquals(List.of("fg", "bg", "fg"), events);
        // Without this the listener would keep appending to this test's list whenever later tests
        // start or stop activities.
        tracker.clearAllListener();
    }

    @Test
    public void liveDataShowsAndDismissesTheDialog() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Dialog dialog = new Dialog(activity);
        LiveDataKtObserve3<Boolean> observer = new LiveDataKtObserve3<>(dialog);
        // true shows the wrapped dialog and false dismisses it.
        observer.onChanged(true);
        assertTrue(dialog.isShowing());
        observer.onChanged(false);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void buttonsUseTheAppFont() {
        FButton button = new FButton(app);
        // A new FButton already has a typeface set, at most two lines, and ellipsizes at the end.
        assertNotNull(button.getTypeface());
        assertEquals(2, button.getMaxLines());
        assertEquals(TextUtils.TruncateAt.END, button.getEllipsize());
        // The bold_text attribute set to "false" still yields a typeface for DorbevoButton.
        assertNotNull(new DorbevoButton(app, Robolectric.buildAttributeSet()
                .addAttribute(com.mivizo.quickui.R.attr.bold_text, "false").build()).getTypeface());
    }
}
