/*
 * Drives the SDK's AccountService and BrainService through their real HTTP stack against the local
 * CloudServer that CloudServerRule starts, then checks the answer codes and what the server
 * recorded in `calls`. Tests that expect a side effect collect local broadcasts with `heard` and
 * idle the main looper before reading the list. The last two tests build their own OkHttpClient
 * with HttpCommonInterceptor placed ahead of a stub interceptor that fakes the network's answer.
 * This shows how the interceptor treats an error status and a thrown failure.
 */
package com.dorbevo.sdk.api.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static util.Await.await;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dj.victure.R;
import com.dj.victure.account.activity.LoginActivity;
import com.dj.victure.smart.home.activity.HomeActivity;
import com.dorbevo.sdk.api.network.account.AccountService;
import com.dorbevo.sdk.api.network.base.bean.entity.brain.BrainUrlResult;
import com.dorbevo.sdk.api.network.base.core.HttpCommonInterceptor;
import com.dorbevo.sdk.api.network.base.core.NetConfigure;
import com.dorbevo.sdk.api.network.brain.BrainService;
import com.dorbevo.sdk.helper.AccountHelper;
import com.dorbevo.sdk.helper.SDKHelper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.global.GlobalData;
import cloud.CloudServer;
import cloud.CloudServerRule;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

@RunWith(RobolectricTestRunner.class)
public class CloudSessionTest {
    @Rule
    public CloudServerRule cloud = new CloudServerRule();

    /**
     * Registers a receiver for one action on the application's LocalBroadcastManager and returns
     * the live list it fills. Entries appear only after the main looper runs, because
     * LocalBroadcastManager.sendBroadcast posts delivery to it.
     */
    private List<Intent> heard(String action) {
        List<Intent> got = new ArrayList<>();
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                got.add(intent);
            }
        }, new IntentFilter(action));
        return got;
    }

    // The login path is signed short, later calls with uid and token; a wrong secret is refused
    @Test
    public void callsAreSignedAsTheServerChecks() {
        CloudServer.Account a = cloud.signIn("a@x.example");
        // After signIn, the last recorded call is the login itself, which carries no uid.
        assertNull(cloud.server.calls.get(cloud.server.calls.size() - 1).uid);
        // 1000 is the success code that every test here compares against; the lookup made after
        // sign-in must carry the account's uid.
        assertEquals(1000, AccountService.getService().getUidByAccount(a.account).toBlocking().first().getCode());
        assertEquals(a.uid, cloud.server.calls.get(cloud.server.calls.size() - 1).uid);
        // With a different app secret, the client's signature no longer matches what the server
        // computes, so the same lookup is refused with ILLEGAL_ACCESS.
        NetConfigure.getInstance().setAppSecret("other");
        assertEquals(CloudServer.ILLEGAL_ACCESS, AccountService.getService().getUidByAccount(a.account).toBlocking().first().getCode());
    }

    @Test
    public void accountLookupsAndDeleteUser() {
        CloudServer.Account a = cloud.signIn("a@x.example");
        AccountService s = AccountService.getService();
        assertEquals(a.uid, s.getUidByAccount("a@x.example").toBlocking().first().getData().getUid());
        assertEquals("a@x.example", s.getAccountByUid(a.uid).toBlocking().first().getData().getAccount());
        assertEquals(CloudServer.ACCOUNT_NOT_EXIST, s.getUidByAccount("b@x.example").toBlocking().first().getCode());
        // queryTokenTime gives the seconds left on the token. It must lie in (0, 604800], at most
        // seven days.
        int left = s.queryTokenTime().toBlocking().first().getData().getExpire_time();
        assertTrue(left > 0 && left <= 7 * 24 * 3600);
        // A freshly signed-in account has no third-party binds.
        assertTrue(s.thirdBindType().toBlocking().first().getData().isEmpty());
        assertEquals(1000, s.deleteUser(a.uid).toBlocking().first().getCode());
        // After deleteUser, a login with the old password is answered ACCOUNT_NOT_EXIST, so the
        // account is gone on the server.
        assertEquals(CloudServer.ACCOUNT_NOT_EXIST, s.login(a.account, a.password, "US", "1", 0f, "c").toBlocking().first().getCode());
    }

    // Region lookup by account or country; every region's servers
    @Test
    public void brainFindsAnAccountsServers() {
        // The account is registered with country DE. Asking with "US" still yields region "eu", so
        // the account's own country wins over the country argument.
        cloud.server.addAccount("de@x.example", "x", "DE");
        BrainUrlResult known = BrainService.getService().getBrainUrlByAccountOrCountry("de@x.example", "US").toBlocking().first().getData();
        assertEquals("eu", known.getRegion());
        // Every region's URLs are rooted at the local server, so the web address is `url()` plus
        // "web".
        assertEquals(cloud.server.url() + "web", known.getWeb());
        assertTrue(SDKHelper.isBrainUrlValid(known) && SDKHelper.checkIsAccountExistByBrain(known));
        // An unknown account still gets a result back, which checkIsAccountExistByBrain reports as
        // not existing.
        BrainUrlResult unknown = BrainService.getService().getBrainUrlByAccount("no@x.example").toBlocking().first().getData();
        assertFalse(SDKHelper.checkIsAccountExistByBrain(unknown));
        List<BrainUrlResult> all = BrainService.getService().getBrainAllUrl().toBlocking().first().getData().getList();
        assertEquals("eu", all.get(0).getRegion());
        assertEquals(cloud.server.url() + "web", all.get(1).getWeb());
        assertEquals(2, all.size());
    }

    // A clock that is off is refused with 1004 (update_gap_time), the brain time gives the gap
    @Test
    public void serverClockGivesTheGap() {
        CloudServer.Account a = cloud.signIn("a@x.example");
        // The receiver must be registered before the refused call, or the broadcast would be
        // missed.
        List<Intent> gap = heard("com.dorbevo.update_gap_time");
        // Moves the server clock 600 s ahead, so requests stamped with local time are refused with
        // REQUEST_TIME_ERROR.
        setClock(600);
        assertEquals(CloudServer.REQUEST_TIME_ERROR, AccountService.getService().getUidByAccount(a.account).toBlocking().first().getCode());
        // Runs the broadcast that was posted while the 1004 answer was handled.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, gap.size());
        int server = BrainService.getService().getBrainTime().toBlocking().first().getData().getTime();
        Bundle b = new Bundle();
        // Gap is server seconds minus local seconds: for example, server 1000600 minus local
        // 1000000 gives 600.
        b.putInt("gap_time", server - (int) (System.currentTimeMillis() / 1000));
        GlobalData.getInstance().applyGapTimeBundle(b);
        // The delta of 2 allows for seconds ticking between the brain call and this read.
        assertEquals(600, GlobalData.getInstance().getGapTime(), 2);
        // Once the gap is applied, the same lookup that was refused now succeeds.
        assertEquals(1000, AccountService.getService().getUidByAccount(a.account).toBlocking().first().getCode());
    }

    /**
     * Calls the test server's admin clock endpoint. Any IOException becomes an AssertionError, so
     * callers need no throws clause.
     */
    private void setClock(long offset) {
        try {
            new OkHttpClient().newCall(new Request.Builder().url(cloud.server.url() + "admin/clock?offset=" + offset).build()).execute().close();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    // 1909 gives the account's new country; 1056 (signed in elsewhere) signs out, and Home gives way to sign-in
    @Test
    public void accountCodesBecomeBroadcasts() {
        CloudServer.Account a = cloud.login("a@x.example");
        List<Intent> moved = heard("com.dorbevo.account_move");
        // Setting movedTo makes the server's next login answer report the account as moved to DE.
        a.movedTo = "DE";
        AccountService.getService().login(a.account, a.password, "US", "1", 0f, "c").toBlocking().first();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Issuing a fresh token server-side leaves the app holding an old one. Its next call is
        // then answered as signed in elsewhere.
        cloud.server.issueToken(a);
        // Opening the Me tab makes a network call, which meets that answer.
        home.findViewById(R.id.tvTabMe).performClick();
        // Waits until Home finishes, because sign-out and navigation happen asynchronously.
        await(home::isFinishing);
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertFalse(AccountHelper.getInstance().isLogin());
        assertEquals("DE", moved.get(0).getStringExtra("country_code"));
        assertEquals(a.account, moved.get(0).getStringExtra("account"));
    }

    // mend: an error status is not read for account codes (|| where && stood)
    @Test
    public void errorStatusBodyIsNotReadForCodes() throws Exception {
        List<Intent> forced = heard("com.danale.video.force_logout");
        // Interceptors run in the order they are added, so the stub's response passes back up
        // through HttpCommonInterceptor.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new HttpCommonInterceptor.Builder().addContext(RuntimeEnvironment.getApplication()).build())
                .addInterceptor(chain -> new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(500).message("err")
                        .body(ResponseBody.create(MediaType.parse("application/json"), "{\"code\":1056}")).build())
                .build();
        // The body carries 1056, but with status 500 no force-logout broadcast may follow.
        client.newCall(new Request.Builder().url(cloud.server.url() + "web/x").build()).execute().close();
        // Runs anything already posted, so that a broadcast, if sent, would be in the list.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(forced.isEmpty());
    }

    // mend: a timeout on the way reaches the caller as itself, not as a bare "Canceled"
    @Test
    public void networkFailureKeepsItsCause() {
        // The stub throws before any response exists. The caller must see that
        // SocketTimeoutException type from execute.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new HttpCommonInterceptor.Builder().addContext(RuntimeEnvironment.getApplication()).build())
                .addInterceptor(chain -> { throw new java.net.SocketTimeoutException("timeout"); })
                .build();
        assertThrows(java.net.SocketTimeoutException.class, () -> client.newCall(new Request.Builder().url(cloud.server.url() + "web/x").build()).execute());
    }
}
