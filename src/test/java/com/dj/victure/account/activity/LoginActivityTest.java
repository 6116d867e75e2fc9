package com.dj.victure.account.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static util.Await.await;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dj.victure.R;
import com.dj.victure.smart.event.TabSwitchEvent;
import com.dj.victure.smart.home.activity.HomeActivity;
import com.dj.victure.widget.InputFrameView;
import com.dorbevo.sdk.db.dao.UserInfoService;
import com.dorbevo.sdk.helper.AccountHelper;
import com.dorbevo.sdk.processor.user.UserApi;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.global.GlobalData;
import cloud.CloudServer;
import cloud.CloudServerRule;
import me.yokeyword.eventbusactivityscope.EventBusActivityScope;

/** Sign-in, two-step sign-in, sign-up and password reset, typed and tapped, against the cloud stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * Before each test, the rule starts a new server, points the app's hosts at it and clears
     * GlobalData, so accounts, tokens and sessions never carry over between tests.
     */
    @Rule
    public CloudServerRule cloud = new CloudServerRule();

    /**
     * MD5 of "pw1": the form the server stores, and the form the sign-in test expects to see on
     * the wire.
     */
    private static final String PW1 = CloudServer.md5("pw1".getBytes());

    /** Runs the main looper until done: the calls answer from the IO threads. */

    private static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setup runs the screen through resume and makes it visible, so its views can be found and
        // clicked at once.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * The id must belong to an InputFrameView; any other view fails the cast.
     */
    private static void type(Activity a, int id, String text) {
        ((InputFrameView) a.findViewById(id)).setText(text);
    }

    /** A tap, then the main looper runs (the bound buttons take the next tap only after that). */
    private static void tap(Activity a, int id) {
        // performClick only calls the click listener; the work it posts runs in the idle that
        // follows.
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next screen the app asked for, checked to be of that class. */
    private static Intent next(Activity a, Class<?> screen) {
        // Takes the intent from the queue; when no screen was asked for, it is null and the line
        // after it throws.
        Intent next = shadowOf(a).getNextStartedActivity();
        // Compares class names only, so the extras are left for the caller to check.
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /**
     * The "code" extra is there so a test can check that it is passed on to HomeActivity.
     */
    private static LoginActivity signIn(String account, String password) {
        LoginActivity login = start(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("code", "42"));
        type(login, R.id.ipvAccount, account);
        type(login, R.id.ipvPsd, password);
        tap(login, R.id.btnSignIn);
        return login;
    }

    @Test
    public void signingInOpensHomeWithTheSessionStored() throws Exception {
        CloudServer.Account a = cloud.server.addAccount("a@x.example", PW1, "US");
        LoginActivity login = signIn("a@x.example", "pw1");
        // The sign-in answer comes back from an IO thread, so the test polls until the screen
        // finishes instead of checking at once.
        await(login::isFinishing);
        assertEquals("42", next(login, HomeActivity.class).getStringExtra("code"));
        assertEquals(a.uid, GlobalData.getInstance().getUid());
        // The server maps each token it issued to its uid, so the stored token must map back to
        // this account.
        assertEquals(a.uid, cloud.server.tokens.get(GlobalData.getInstance().getToken()));
        // The same token must also be stored in the user info database.
        assertEquals(GlobalData.getInstance().getToken(), UserInfoService.getInstance().getLoginUserInfo().getToken());
        CloudServer.Call call = null;
        // Keeps the last login call, which is the one this sign-in made.
        for (CloudServer.Call c : cloud.server.calls) if (c.path.endsWith("login/login")) call = c;
        // The password travels as its MD5 hash, not as typed.
        assertEquals(PW1, call.param("password"));
    }

    @Test
    public void aWrongPasswordIsToldAndNoOneIsSignedIn() throws Exception {
        cloud.server.addAccount("a@x.example", PW1, "US");
        LoginActivity login = signIn("a@x.example", "pw2");
        // Waits for a toast, since the error only arrives with the server's answer.
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(login.getString(R.string.login_password_error), ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        // A failed sign-in must leave no session behind.
        assertFalse(AccountHelper.getInstance().isLogin());
    }

    @Test
    public void twoStepSignInAsksForTheMailedCode() throws Exception {
        // With two-step sign-in set on the account, the first sign-in shows the code row instead
        // of finishing.
        cloud.server.addAccount("a@x.example", PW1, "US").twoAuth = 1;
        LoginActivity login = signIn("a@x.example", "pw1");
        View codeRow = login.findViewById(R.id.mbTwoAuthLogin);
        await(() -> codeRow.getVisibility() == View.VISIBLE);
        assertFalse(login.isFinishing());

        // Asks the server to mail a code; the server's outbox maps each account to the last code
        // it mailed.
        tap(login, R.id.btnTwoAuthLoginCheck);
        await(() -> cloud.server.outbox.containsKey("a@x.example"));
        ((EditText) login.findViewById(R.id.etTwoAuthLoginCode)).setText(cloud.server.outbox.get("a@x.example"));
        // Signing in again, now with the code filled in, completes the sign-in.
        tap(login, R.id.btnSignIn);
        await(login::isFinishing);
        next(login, HomeActivity.class);
        assertTrue(AccountHelper.getInstance().isLogin());
    }

    @Test
    public void signingUpWithTheMailedCodeCreatesTheAccountAndOpensHome() throws Exception {
        // Started without a "code" extra.
        LoginActivity login = start(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        type(login, R.id.ipvAccount, "b@x.example");
        tap(login, R.id.btnSignUp);
        // The code screen is built from the intent that sign-up asked for, so it gets the typed
        // account.
        InputVerifyCodeActivity verify = start(InputVerifyCodeActivity.class, next(login, InputVerifyCodeActivity.class));
        await(() -> cloud.server.outbox.containsKey("b@x.example"));
        // Right after the code is sent, the countdown shows 60 and the resend text stays disabled.
        await(() -> verify.tvCountdown.getText().toString().equals(verify.getString(R.string.verify_code_resend_in, 60)));
        assertFalse(verify.tvCountdown.isEnabled());
        String code = cloud.server.outbox.get("b@x.example");

        // a code that is not the mailed one stays on this screen
        type(verify, R.id.ipvVerifyCode, code.equals("000000") ? "111111" : "000000");
        // A wrong code is reported in tvMsg, and no next screen is opened.
        tap(verify, R.id.btnDone);
        await(() -> verify.tvMsg.getText().length() > 0);
        assertEquals(verify.getString(R.string.verify_code_error), verify.tvMsg.getText().toString());
        assertNull(shadowOf(verify).getNextStartedActivity());

        type(verify, R.id.ipvVerifyCode, code);
        tap(verify, R.id.btnDone);
        // Peeking leaves the intent in place, so next can take and check it.
        await(() -> shadowOf(verify).peekNextStartedActivity() != null);
        SetPasswordActivity set = start(SetPasswordActivity.class, next(verify, SetPasswordActivity.class));
        // Mismatched passwords are caught on the screen itself, so the toast is checked at once
        // without await.
        type(set, R.id.ipvCreatePsd, "pw2");
        type(set, R.id.ipvConfirmPsd, "pw3");
        tap(set, R.id.btnDone);
        assertEquals(set.getString(R.string.password_mismatch), ShadowToast.getTextOfLatestToast());
        type(set, R.id.ipvConfirmPsd, "pw2");
        tap(set, R.id.btnDone);
        await(set::isFinishing);
        next(set, HomeActivity.class);
        // The server now stores the MD5 of the password chosen here.
        assertEquals(CloudServer.md5("pw2".getBytes()), cloud.server.account("b@x.example").password);
        assertTrue(AccountHelper.getInstance().isLogin());
    }

    @Test
    public void aForgottenPasswordIsResetWithTheMailedCode() throws Exception {
        CloudServer.Account a = cloud.server.addAccount("a@x.example", PW1, "US");
        LoginActivity login = start(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        type(login, R.id.ipvAccount, "a@x.example");
        tap(login, R.id.forgetPsd);
        ForgotPsdActivity forgot = start(ForgotPsdActivity.class, next(login, ForgotPsdActivity.class));
        // The account typed on the sign-in screen is carried over to the reset screen.
        assertEquals("a@x.example", forgot.ipvAccount.getText());
        tap(forgot, R.id.btnDone);
        InputVerifyCodeActivity verify = start(InputVerifyCodeActivity.class, next(forgot, InputVerifyCodeActivity.class));
        // The shared code screen shows the reset title when reached from the forgot-password flow.
        assertEquals(verify.getString(R.string.forgot_password_title), ((TextView) verify.findViewById(R.id.tvTitle)).getText().toString());
        await(() -> cloud.server.outbox.containsKey("a@x.example"));
        type(verify, R.id.ipvVerifyCode, cloud.server.outbox.get("a@x.example"));
        tap(verify, R.id.btnDone);
        await(() -> shadowOf(verify).peekNextStartedActivity() != null);
        SetPasswordActivity set = start(SetPasswordActivity.class, next(verify, SetPasswordActivity.class));
        type(set, R.id.ipvCreatePsd, "pw2");
        type(set, R.id.ipvConfirmPsd, "pw2");
        tap(set, R.id.btnDone);
        await(set::isFinishing);
        // A reset ends on the sign-in screen, with the account passed on, rather than on home.
        assertEquals("a@x.example", next(set, LoginActivity.class).getStringExtra(InputVerifyCodeActivity.EXTRA_ACCOUNT));

        // The Account object the test holds is updated in place by the server.
        assertEquals(CloudServer.md5("pw2".getBytes()), a.password);
        // Direct sign-ins through UserApi: the old password now gets code 1053 and the new one
        // 1000, which shows the reset took effect on the server.
        assertEquals(1053, UserApi.getInstance().login("a@x.example", "pw1", "US", null).toBlocking().first().getCode());
        assertEquals(1000, UserApi.getInstance().login("a@x.example", "pw2", "US", null).toBlocking().first().getCode());
    }

    @Test
    public void aTabSwitchAfterLogoutLeadsSignedOutHomeToSignIn() {
        // Started with no one signed in, since this test never logs in.
        HomeActivity home = start(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        // The event is posted on the activity-scoped event bus, and the idle that follows delivers
        // it.
        EventBusActivityScope.getDefault(home).post(new TabSwitchEvent(0, true));
        shadowOf(Looper.getMainLooper()).idle();
        // With no session, home opens the sign-in screen and finishes itself.
        next(home, LoginActivity.class);
        assertTrue(home.isFinishing());
    }
}
