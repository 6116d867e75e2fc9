package cloud;

import android.os.Bundle;

import com.dorbevo.sdk.api.network.account.AccountService;
import com.dorbevo.sdk.api.network.base.bean.entity.LoginResult;
import com.dorbevo.sdk.api.network.base.bean.entity.brain.BrainUrlResult;
import com.dorbevo.sdk.api.network.base.core.DorbevoServiceManager;
import com.dorbevo.sdk.api.network.base.core.NetConfigure;
import com.dorbevo.sdk.api.network.brain.BrainService;
import com.dorbevo.sdk.processor.user.UserApi;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import app.global.GlobalData;

/** Starts the cloud stand-in on a free port per test and points the app's hosts at it (dorbevo.server). */
public class CloudServerRule extends ExternalResource {
    public CloudServer server;

    @Override
    protected void before() throws Throwable {
        server = new CloudServer().start();
        System.setProperty("dorbevo.server", server.url());
        NetConfigure.getInstance().setAppId(CloudServer.APP_ID);
        NetConfigure.getInstance().setAppSecret(CloudServer.APP_SECRET);
        DorbevoServiceManager.getInstance().init(RuntimeEnvironment.getApplication(), NetConfigure.PLATFORM_VICTURE, 0, 0, false, "ua");
        GlobalData.getInstance().clearAll();
    }

    @Override
    protected void after() {
        server.stop();
        System.clearProperty("dorbevo.server");
    }

    /** Seeds the account, finds its servers through the brain and signs in, as the app does. */
    public CloudServer.Account signIn(String account) {
        CloudServer.Account a = server.addAccount(account, CloudServer.md5("pw1".getBytes()), "US");
        BrainUrlResult urls = BrainService.getService().getBrainUrlByAccountOrCountry(account, "US").toBlocking().first().getData();
        Bundle b = new Bundle();
        b.putString("web_url", urls.getWeb());
        b.putString("s3_url", urls.getS3());
        GlobalData.getInstance().applyUrlBundle(b);
        LoginResult r = AccountService.getService().login(account, a.password, "US", "1.0", 0f, "c").toBlocking().first().getData();
        Bundle t = new Bundle();
        t.putString("uid", r.getUid());
        t.putString("token", r.getApi_token());
        GlobalData.getInstance().applyUserTokenBundle(t);
        return a;
    }

    /** Seeds the account (password pw1) and signs in through UserApi.login: the session is stored as the app stores it. */
    public CloudServer.Account login(String account) {
        CloudServer.Account a = server.addAccount(account, CloudServer.md5("pw1".getBytes()), "US");
        UserApi.getInstance().login(account, "pw1", "US", null).toBlocking().first();
        return a;
    }
}
