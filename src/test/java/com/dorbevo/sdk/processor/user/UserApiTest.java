/*
 * Exercises UserApi's sign-in paths and the requests they send to the CloudServer run by
 * CloudServerRule. The tests cover open-id sign-in once an id is bound, reporting the phone and
 * push token after login, and encrypting the account sent for the base URL. The server records its
 * accounts and every call it received, so the tests check both the results and what was sent.
 */
package com.dorbevo.sdk.processor.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Build;

import com.dorbevo.sdk.api.network.account.AccountService;
import com.dorbevo.sdk.api.network.base.bean.entity.OpenCreateResult;
import com.dorbevo.sdk.api.network.base.bean.request.ReportUserRequest;
import com.dorbevo.sdk.api.network.base.bean.request.ThirdAccountBindRequest;
import com.dorbevo.sdk.base.SDKDataAPI;
import com.dorbevo.sdk.security.DorbevoSecurityCreator;
import com.dorbevo.sdk.security.DorbevoSecurityRSAConfig;
import com.dorbevo.sdk.security.SecurityType;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import app.global.GlobalData;
import cloud.CloudServer;
import cloud.CloudServerRule;
import crypto.Md5Hasher;

/** UserApi's sign-in variants as the cloud stand-in answers them. */
@RunWith(RobolectricTestRunner.class)
public class UserApiTest {
    @Rule
    public CloudServerRule cloud = new CloudServerRule();
    private final UserApi api = UserApi.getInstance();

    /**
     * Scans the recorded calls from newest to oldest and returns the first whose path ends with
     * the given suffix. If none matches, the index drops below 0 and get throws, which fails the
     * test.
     */
    private CloudServer.Call last(String path) {
        for (int i = cloud.server.calls.size() - 1; ; i--) {
            if (cloud.server.calls.get(i).path.endsWith(path)) return cloud.server.calls.get(i);
        }
    }

    // An open id signs in once it is bound, after a password sign-in or a registration, or to the account made from its profile;
    // a signed-in account binds one more type
    @Test
    public void openIdSignsInOnceBound() {
        // The account stores the MD5 of the password bytes and region "US".
        CloudServer.Account a = cloud.server.addAccount("a@x.example", CloudServer.md5("pw1".getBytes()), "US");
        // Open id "g-1" of type 2 is not yet bound, so sign-in fails.
        assertFalse(api.thirdPartyLogin("g-1", 2, null).toBlocking().first().isLoginSuccess());
        assertTrue(api.thirdPartyBindAfterLogin("a@x.example", "pw1", null,
                new ThirdAccountBindRequest(2, "g-1", "google", "Ann", "")).toBlocking().first().isLoginAndBindSuccess());
        // Clears the session so the next sign-in starts from nothing and must set uid and account
        // itself.
        GlobalData.getInstance().clearSession();
        assertTrue(api.thirdPartyLogin("g-1", 2, null).toBlocking().first().isLoginSuccess());
        assertEquals(a.uid, GlobalData.getInstance().getUid());
        assertEquals("a@x.example", GlobalData.getInstance().getAccount());

        // The outbox holds the verification code for that email, which registration must supply.
        cloud.server.outbox.put("b@x.example", "123456");
        assertTrue(api.thirdPartyBindAfterRegister("b@x.example", "pw2", "US", "123456", null,
                new ThirdAccountBindRequest(3, "f-1", "facebook", "Bo", "")).toBlocking().first().isLoginAndBindSuccess());
        // openIds maps an open type to its id, here type 3 to "f-1".
        assertEquals("f-1", cloud.server.accounts.get("b@x.example").openIds.get(3));
        // Binding type 2 leaves the account with open types 3 and 2, in that order.
        assertEquals(Arrays.asList(3, 2), AccountService.getService().bindThirdAccount("b@x.example", "2", 1).toBlocking().first().getData().getOpen_types());

        OpenCreateResult made = AccountService.getService().createThirdAccount("", 2, "g-2", "Cy", "", "c@x.example", "", "", "1.0", 0, 0,
                "phone", "14", "us", "US").toBlocking().first().getData();
        assertEquals(cloud.server.accounts.get("c@x.example").uid, made.getUid());
        GlobalData.getInstance().clearSession();
        assertTrue(api.thirdPartyLogin("g-2", 2, null).toBlocking().first().isLoginSuccess());
        assertEquals(made.getUid(), GlobalData.getInstance().getUid());
    }

    // After sign-in the phone and the push token are reported; the token is kept
    @Test
    public void signInReportsThePhoneAndPushToken() {
        CloudServer.Account a = cloud.server.addAccount("a@x.example", CloudServer.md5("pw1".getBytes()), "US");
        // The push token "t1" is the second-to-last argument.
        ReportUserRequest report = new ReportUserRequest(0, 0, "", "", "", 0f, "US", "", "1.0", "android", "", "", "", "", "", "t1", "");
        // 1000 is the success code.
        assertEquals(1000, api.login("a@x.example", "pw1", "US", report).toBlocking().first().getCode());
        assertEquals("t1", a.pushToken);
        // The report carries the device's Build model and brand, filled in by the SDK.
        assertEquals(Build.MODEL, last("user/report").param("phone_model"));
        assertEquals(Build.BRAND, last("user/report").param("phone_brand"));
        assertEquals("t1", GlobalData.getInstance().getPushToken());
    }

    // With private data encrypted the brain gets md5***Base64(RSA) of the account, which the cloud's key opens
    @Test
    public void accountGoesToTheBrainEncrypted() {
        Context app = RuntimeEnvironment.getApplication();
        // Private data encryption is turned on before init, so init loads the public key named
        // next.
        SDKDataAPI.sharedInstance().getConfigOptions().setIsEncryptPrivateData(true);
        api.getInitGlobalDataObservable(app, "rsa_victure_public.pem").toBlocking().first();
        cloud.login("a@x.example");
        // The account parameter is two parts joined by "***": the MD5 of the account, then the
        // Base64 RSA ciphertext.
        String[] sent = last("account/get-baseurl").param("account").split("\\*\\*\\*");
        assertEquals(Md5Hasher.md5("a@x.example"), sent[0]);
        // The private key file must decrypt part 1 back to the plain account.
        DorbevoSecurityCreator cloudKey = new DorbevoSecurityCreator(app, SecurityType.SECURITY_TYPE_RSA,
                new DorbevoSecurityRSAConfig("stubs/server/cloud/rsa_victure_private.pem"));
        assertEquals("a@x.example", new String(cloudKey.decrypt(sent[1]), StandardCharsets.UTF_8));
        assertEquals(cloud.server.accounts.get("a@x.example").uid, GlobalData.getInstance().getUid());
    }
}
