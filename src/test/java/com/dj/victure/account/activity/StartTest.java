/*
 * Robolectric tests for program start: the application's setup, the splash's routing, the
 * first-run privacy agreement and the restoring of a stored session. The splash chooses its next
 * screen in this order: the agreement screen if nothing has been agreed yet, sign-in if no one is
 * signed in, and home otherwise. Both sign-in and home receive the launch intent's extras. routed
 * lets the splash's background work finish and advances the looper clock until it starts
 * something. State carried between starts lives in shared preferences, the user database and
 * GlobalData, which some tests change directly to set up a case.
 */
package com.dj.victure.account.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.braderix.appcore.base.LogManger;
import com.dj.victure.R;
import com.dj.victure.base.BaseApplication;
import com.dj.victure.base.CrashHandler;
import com.dj.victure.base.DorbevoApplication;
import com.dj.victure.smart.home.activity.HomeActivity;
import com.dorbevo.common.utils.log.WatchDog;
import com.dorbevo.sdk.db.dao.UserInfoService;
import com.dorbevo.sdk.helper.AccountHelper;
import com.dorbevo.sdk.processor.user.UserApi;

import java.io.File;
import java.time.Duration;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import app.global.GlobalData;
import app.util.SharedPrefsUtils;
import cloud.CloudServer;
import cloud.CloudServerRule;

/** The program's start: application, launcher, first-run agreement, home. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Rule
    public CloudServerRule cloud = new CloudServerRule();

    private static Intent launch() {
        // Every launch carries code=42, so the tests can check that this extra is passed on to the
        // next screen.
        return new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class).putExtra("code", "42");
    }

    /** The splash moves on once the session is restored and the ad check is done: at the latest its 5-s fallback. */
    private static <T extends Activity> T routed(ActivityController<T> splash) throws InterruptedException {
        // At most 250 rounds, each a real 20 ms sleep for background threads plus one simulated
        // second on the looper: about 5 s of real time and 250 s of looper time, which is well
        // past the splash's 5-s fallback.
        for (int i = 0; i < 250 && shadowOf(splash.get()).peekNextStartedActivity() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        return splash.get();
    }

    private static String next(Activity splash) {
        // Removes the intent from the queue, so each call reads the next started screen.
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void applicationStartsAndInstallsItsParts() throws Exception {
        DorbevoApplication app = (DorbevoApplication) RuntimeEnvironment.getApplication();
        // The same application object is stored in two static fields, the crash handler becomes
        // the default uncaught-exception handler and the watchdog service is started.
        assertSame(app, BaseApplication.mCtx);
        assertSame(app, DorbevoApplication.getInstance());
        assertSame(CrashHandler.getInstance(), Thread.getDefaultUncaughtExceptionHandler());
        assertEquals(WatchDog.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        // the start logs through the file logger into the log folder
        StringBuilder logs = new StringBuilder();
        // Joins the text of every file in the log folder, so the check holds whichever file the
        // init line landed in.
        for (File f : new File(LogManger.INSTANCE.getLogDir()).listFiles()) {
            logs.append(new String(Files.readAllBytes(f.toPath())));
        }
        assertTrue(logs.toString().contains("YRLogManager.init() ok"));
    }

    @Test
    public void firstRunAgreementLeadsHomeWithTheLaunchExtras() throws Exception {
        cloud.login("a@x.example");
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, launch()).setup();
        ShadowActivity shadowSplash = shadowOf(routed(splash));
        // A started-for-result screen is recorded in both queues, so the plain queue is emptied
        // here; otherwise the home check below would read the agreement intent again.
        ShadowActivity.IntentForResult request = shadowSplash.getNextStartedActivityForResult();
        shadowSplash.getNextStartedActivity();
        assertEquals(FirstStartInstructionActivity.class.getName(), request.intent.getComponent().getClassName());

        // The agreement screen is built from the exact intent the splash asked for.
        FirstStartInstructionActivity consent = Robolectric.buildActivity(FirstStartInstructionActivity.class, request.intent).setup().get();
        consent.findViewById(R.id.btnPrivacyAgree).performClick();
        assertTrue(consent.isFinishing());
        assertTrue(FirstStartInstructionActivity.isAgreed(consent));
        assertEquals(Activity.RESULT_OK, shadowOf(consent).getResultCode());

        // Feeds RESULT_OK back to the splash, which then starts home with the launch extras and
        // finishes itself.
        shadowSplash.receiveResult(request.intent, Activity.RESULT_OK, null);
        Intent home = shadowSplash.getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("42", home.getStringExtra("code"));
        assertTrue(splash.get().isFinishing());

        // agreed once: the next start goes straight home
        SplashActivity again = routed(Robolectric.buildActivity(SplashActivity.class, launch()).setup());
        assertEquals(HomeActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());

        // no one signed in: sign-in, with the launch extras
        UserApi.getInstance().releaseDataObservable().toBlocking().first();
        SplashActivity signedOut = routed(Robolectric.buildActivity(SplashActivity.class, launch()).setup());
        Intent login = shadowOf(signedOut).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("42", login.getStringExtra("code"));
    }

    @Test
    public void theStoredSessionIsRestoredItsTokenRefreshedWhenLessThanADayIsLeft() throws Exception {
        // Marks the agreement as given straight in the preferences, so this test reaches session
        // restore without the agreement screen.
        SharedPrefsUtils.putInt2(RuntimeEnvironment.getApplication(), FirstStartInstructionActivity.PREFS, FirstStartInstructionActivity.KEY_PRIVACY_AGREED, 1);
        CloudServer.Account a = cloud.login("a@x.example");
        String old = GlobalData.getInstance().getToken();
        // Sets the expiry to one hour from now (3,600,000 ms), which is less than a day, so the
        // splash must refresh the token.
        UserInfoService.getInstance().updateRefreshToken(a.account, old, old, System.currentTimeMillis() + 3600_000L);
        // Clears the session held in memory, so the splash has to restore it from the database.
        GlobalData.getInstance().clearAll();
        assertEquals(HomeActivity.class.getName(), next(routed(Robolectric.buildActivity(SplashActivity.class, launch()).setup())));
        String fresh = GlobalData.getInstance().getToken();
        assertNotEquals(old, fresh);
        assertEquals(a.uid, GlobalData.getInstance().getUid());
        assertEquals(fresh, UserInfoService.getInstance().getLoginUserInfo().getToken());

        // the server refuses the refresh: signed out, sign-in
        cloud.server.tokens.clear();
        UserInfoService.getInstance().updateRefreshToken(a.account, fresh, fresh, System.currentTimeMillis() + 3600_000L);
        assertEquals(LoginActivity.class.getName(), next(routed(Robolectric.buildActivity(SplashActivity.class, launch()).setup())));
        assertFalse(AccountHelper.getInstance().isLogin());
    }

    @Test
    public void rejectingClosesEveryScreen() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch()).setup().get();
        // Built without an intent and separately from the splash; rejecting must still finish the
        // splash built before it.
        FirstStartInstructionActivity consent = Robolectric.buildActivity(FirstStartInstructionActivity.class).setup().get();
        consent.findViewById(R.id.btnPrivacyReject).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(consent.isFinishing());
        assertTrue(splash.isFinishing());
        assertTrue(!FirstStartInstructionActivity.isAgreed(consent));
    }

    @Test
    public void privacyLinkOpensThePolicyInTheApp() {
        FirstStartInstructionActivity consent = Robolectric.buildActivity(FirstStartInstructionActivity.class).setup().get();
        android.text.Spanned text = (android.text.Spanned) consent.tvPrivacy.getText();
        android.text.style.ClickableSpan[] links = text.getSpans(0, text.length(), android.text.style.ClickableSpan.class);
        // Exactly one link, covering the privacy_policy string; clicking it opens the in-app web
        // screen with the policy url and starts nothing else.
        assertEquals(1, links.length);
        assertEquals(consent.getString(R.string.privacy_policy),
                text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
        links[0].onClick(consent.tvPrivacy);
        Intent web = shadowOf(consent).getNextStartedActivity();
        assertEquals("https://www.maker.example/privacy?lang=en", web.getStringExtra("url"));
        assertNull(shadowOf(consent).getNextStartedActivity());
    }
}
