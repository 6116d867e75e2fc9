/*
 * Plays the activity stack by hand on Robolectric's main looper. It starts a screen, then
 * repeatedly runs the looper and calls follow, which pushes each activity the app asks for and
 * pops each one that finishes. The top of the stack is the screen that is shown, drawn to PNGs
 * and, when a display is present, into a Swing window. All Android calls stay on the test thread;
 * the Swing thread only queues clicks and shows images handed to it.
 */
package com.dj.victure;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.awt.GraphicsEnvironment;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import cloud.CloudServer;

/**
 * Not a test (Surefire skips the name): run by {@link Preview#main}. Starts the manifest's launcher
 * in the manifest's Application and follows the screens it opens, as the system would: each new
 * screen is started, a finished one is closed and its result handed back. Taps come from the window,
 * or from -Dpreview.taps (view id names, tapped in order when they show; id=text types the text into
 * that field instead). The cloud stand-in runs beside it with a demo account, and dorbevo.server
 * points the app at it before the app starts.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class PreviewScreen {
    /**
     * Sentinel put on the click queue when the window closes; the loop compares against it by
     * identity, so its contents never matter.
     */
    private static final int[] STOP = new int[0];

    /**
     * Pairs a running activity with the intent that started it, kept only when it was started for
     * a result, so that its result can be returned.
     */
    private static final class Screen {
        final ActivityController<? extends Activity> controller;
        final Intent forResult;

        Screen(ActivityController<? extends Activity> controller, Intent forResult) {
            this.controller = controller;
            this.forResult = forResult;
        }
    }

    /**
     * Pushed and popped at the head, so peek is always the screen on top.
     */
    private final Deque<Screen> stack = new ArrayDeque<>();
    /**
     * Running count that numbers the PNGs in the order they were taken.
     */
    private int shots;
    private static CloudServer cloud;
    private static final String DEMO_ACCOUNT = "demo@victure.example";
    private static final String DEMO_PASSWORD = "demo1234";

    @BeforeClass
    public static void startCloud() throws Exception {
        cloud = new CloudServer().start();
        System.setProperty("dorbevo.server", cloud.url());
        System.out.println("Preview: cloud stand-in at " + cloud.url());
        cloud.addAccount(DEMO_ACCOUNT, CloudServer.md5(DEMO_PASSWORD.getBytes()), "US");
        System.out.println("Preview: demo account " + DEMO_ACCOUNT + ", password " + DEMO_PASSWORD);
    }

    @AfterClass
    public static void stopCloud() {
        cloud.stop();
    }

    @Test
    public void show() throws Exception {
        // The launch intent comes from the manifest's launcher entry, the same one the home screen
        // would use.
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        start(launch, null);
        // Comma-separated id names; an empty or missing property means there are no scripted taps.
        String[] taps = System.getProperty("preview.taps", "").isEmpty() ? new String[0] : System.getProperty("preview.taps").split(",");
        int nextTap = 0;
        if (GraphicsEnvironment.isHeadless()) {
            System.out.println("Preview: headless (no DISPLAY), PNGs only");
            // Counts rounds in a row with no scripted tap. After 20 such rounds, or once no screen
            // is left, the headless run ends, which allows up to 100 s of looper time.
            int waits = 0;
            while (follow() && waits < 20) {
                if (nextTap < taps.length && tapId(taps[nextTap])) {
                    nextTap++;
                    waits = 0;
                } else {
                    // a screen that moves on by itself: the splash after its ad check (5 s at most), a sign-in's answer
                    Thread.sleep(100);
                    // Advances the looper clock by 5 s, so delayed posts such as timeouts run at
                    // once.
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
                    waits++;
                }
            }
            follow();
            return;
        }
        // Carries click positions from the Swing thread to this thread, where they are turned into
        // Android touches.
        LinkedBlockingQueue<int[]> clicks = new LinkedBlockingQueue<>();
        JLabel label = new JLabel(new ImageIcon(render(decor())));
        // One-element array, so the lambda below can assign the frame.
        JFrame[] frame = new JFrame[1];
        // Builds the window on the Swing thread and waits until it is visible, before the loop
        // starts using label and frame.
        SwingUtilities.invokeAndWait(() -> {
            frame[0] = new JFrame("Victure");
            frame[0].setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
            label.addMouseListener(new MouseAdapter() {
                // The label shows the rendered decor at its own size, so mouse positions are used
                // as decor pixels without scaling.
                @Override public void mouseReleased(MouseEvent e) { clicks.add(new int[] {e.getX(), e.getY()}); }
            });
            frame[0].addWindowListener(new WindowAdapter() {
                @Override public void windowClosed(WindowEvent e) { clicks.add(STOP); }
            });
            frame[0].add(label);
            frame[0].pack();
            frame[0].setVisible(true);
        });
        // preview.seconds limits the run; when it is 0 or unset, the loop runs until the window is
        // closed or the last screen finishes.
        long secs = Long.getLong("preview.seconds", 0);
        long until = secs > 0 ? System.currentTimeMillis() + secs * 1000 : Long.MAX_VALUE;
        while (System.currentTimeMillis() < until) {
            // Waits at most 50 ms, so the app keeps running and redrawing even when no click
            // arrives.
            int[] c = clicks.poll(50, TimeUnit.MILLISECONDS);
            if (c == STOP) break;
            if (c != null) tap(decor(), c[0], c[1]);
            // At most one scripted tap per round, and only once its view is shown; otherwise it is
            // tried again in the next round.
            if (nextTap < taps.length && tapId(taps[nextTap])) nextTap++;
            // Advances the looper by 50 ms each round, about the time the poll waited, so timers
            // and animations move on.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (!follow()) break;
            // Rendered and its title read here, because the activity must not be touched from the
            // Swing thread; only the finished image is handed over.
            BufferedImage img = render(decor());
            String title = stack.peek().controller.get().getClass().getSimpleName();
            SwingUtilities.invokeLater(() -> { label.setIcon(new ImageIcon(img)); frame[0].setTitle(title); label.repaint(); });
        }
        // Writes one final PNG of the screen left on top when the window closes or time runs out.
        if (!stack.isEmpty()) snap();
    }

    /**
     * setup takes the activity through create, start, resume and visible. The pending looper work
     * is then run so that anything its start posted has taken effect before follow looks.
     */
    private void start(Intent intent, Intent forResult) throws Exception {
        // asSubclass throws if the named component is not an Activity.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        stack.push(new Screen(Robolectric.buildActivity(cls, intent).setup(), forResult));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts what was asked, closes what finished; false once no screen is left. */
    private boolean follow() throws Exception {
        while (!stack.isEmpty()) {
            // Runs pending posts first, so starts and finishes that were posted to the looper are
            // visible below.
            shadowOf(Looper.getMainLooper()).idle();
            Activity top = stack.peek().controller.get();
            // Taking the intent removes it from the application's queue, so each started intent is
            // handled once.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // An intent without a component is taken from the queue and dropped, as there is no
            // class to build.
            if (next != null && next.getComponent() != null) {
                // The screen counts as started for a result only when the top screen's pending
                // for-result request has a matching filter. The request is then taken from the
                // queue as well.
                boolean forResult = shadowOf(top).peekNextStartedActivityForResult() != null
                        && shadowOf(top).getNextStartedActivityForResult().intent.filterEquals(next);
                // The started intent is kept as the request intent that receiveResult later
                // matches to its request code.
                start(next, forResult ? next : null);
                // Loops again, so a screen that itself starts another at once is followed through
                // to the end.
                continue;
            }
            Screen finished = null;
            // Any screen in the stack may be finishing, not only the top; the iteration runs from
            // the top down and stops at the first one found.
            for (Screen s : stack) {
                if (s.controller.get().isFinishing()) { finished = s; break; }
            }
            if (finished == null) {
                // Snaps once per activity instance, so a screen that stays shown over many rounds
                // gives a single PNG.
                if (top != lastShot) { snap(); lastShot = top; }
                return true;
            }
            stack.remove(finished);
            Activity gone = finished.controller.get();
            // The result goes to whichever screen is now on top, using the code and data the
            // finished screen set.
            if (finished.forResult != null && !stack.isEmpty()) {
                shadowOf(stack.peek().controller.get()).receiveResult(finished.forResult,
                        shadowOf(gone).getResultCode(), shadowOf(gone).getResultIntent());
            }
            // Takes the removed screen through its remaining lifecycle steps to destroyed.
            finished.controller.pause().stop().destroy();
        }
        return false;
    }

    /**
     * The activity that the last PNG was written for.
     */
    private Activity lastShot;

    /**
     * Returns false when the id name is unknown, or its view is missing or not shown, so the
     * callers try the same item again later.
     */
    private boolean tapId(String item) {
        Activity top = stack.peek().controller.get();
        String[] nameText = item.split("=", 2);
        // getIdentifier returns 0 for a name that has no id resource.
        int id = top.getResources().getIdentifier(nameText[0].trim(), "id", top.getPackageName());
        View v = id == 0 ? null : top.getWindow().getDecorView().findViewById(id);
        if (v == null || !v.isShown()) return false;
        // The split is limited to 2 parts, so the typed text may itself contain '='.
        if (nameText.length == 2) {
            // a field: its text box, or the first one inside it
            while (v instanceof ViewGroup) v = ((ViewGroup) v).getChildAt(0);
            ((TextView) v).setText(nameText[1]);
        } else {
            v.performClick();
        }
        // Runs the work the click or text change posted before the next round looks at the screen.
        shadowOf(Looper.getMainLooper()).idle();
        return true;
    }

    private View decor() {
        return stack.peek().controller.get().getWindow().getDecorView();
    }

    private void snap() throws Exception {
        Activity top = stack.peek().controller.get();
        File dir = new File("target/screens");
        dir.mkdirs();
        // Named by shot number and screen class, e.g. the third PNG of a LoginActivity is
        // 03-LoginActivity.png.
        File out = new File(dir, String.format("%02d-%s.png", ++shots, top.getClass().getSimpleName()));
        View decor = top.getWindow().getDecorView();
        // The decor must already be laid out; Bitmap.createBitmap rejects a width or height of 0.
        Bitmap bmp = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bmp));
        try (OutputStream os = new FileOutputStream(out)) {
            // PNG is lossless, so the quality argument has no effect.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("Preview: " + top.getClass().getSimpleName() + " -> " + out.getPath());
    }

    /**
     * Sends a down and then an up 50 ms later at the same point in decor coordinates, which views
     * treat as a click.
     */
    private static void tap(View decor, int x, int y) {
        long t = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0);
        decor.dispatchTouchEvent(down);
        decor.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
    }

    /**
     * Copies the drawn pixels row by row into a BufferedImage. Both hold packed, non-premultiplied
     * ARGB ints, so no conversion is needed.
     */
    private static BufferedImage render(View decor) {
        Bitmap bmp = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bmp));
        int w = bmp.getWidth(), h = bmp.getHeight();
        int[] px = new int[w * h];
        bmp.getPixels(px, 0, w, 0, 0, w, h);
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        img.setRGB(0, 0, w, h, px, 0, w);
        return img;
    }
}
