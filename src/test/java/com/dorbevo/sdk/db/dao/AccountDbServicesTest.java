/*
 * Checks the account-related DAO services on the shared dorbevo_sdk.db. UserInfoService must keep
 * one row per account and auto-login only for the latest login. ServerNodeService and
 * UserRegionService must each keep only the latest value per account. The @Before step opens the
 * database only when no session exists, since DbManager is a singleton that start-up or an earlier
 * test may already have opened.
 */
package com.dorbevo.sdk.db.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dorbevo.sdk.db.base.core.DbManager;
import com.dorbevo.sdk.db.entity.ServerNodeEntity;
import com.dorbevo.sdk.db.entity.UserInfoEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AccountDbServicesTest {

    @Before
    public void openDb() {
        if (DbManager.getInstance().getDaoSession() == null) {
            DbManager.getInstance().init(RuntimeEnvironment.getApplication(), "dorbevo_sdk.db");
        }
    }

    /**
     * Counts rows whose account equals the given one. Rows with a null account never match.
     */
    private static int rowsOf(String account) {
        int rows = 0;
        for (UserInfoEntity user : UserInfoService.getInstance().getAllUserInfo()) {
            rows += account.equals(user.getAccount()) ? 1 : 0;
        }
        return rows;
    }

    @Test
    public void loginsKeepOneRowPerAccountAndOneAutoLogin() {
        UserInfoService users = UserInfoService.getInstance();
        users.addUserInfo("anna@x", "pw1", "uid1", "tok1", 1, "ref1", 100L, 1, "", 0);
        // A second add for the same account, with new password and token, must replace the first
        // row, not add another.
        users.addUserInfo("anna@x", "pw2", "uid1", "tok2", 1, "ref2", 200L, 1, "", 0);
        users.addUserInfo("ben@x", "pw", "uid2", "tok", 1, "ref", 300L, 1, "", 0);

        assertEquals(1, rowsOf("anna@x"));
        assertEquals(1, rowsOf("ben@x"));
        // Ben was added last, so he is the login user, and Anna's auto-login has dropped to 0.
        assertEquals("ben@x", users.getLoginUserInfo().getAccount());
        assertTrue(users.checkUserInfoAvailable(users.getLoginUserInfo()));
        assertEquals(0, users.getUserInfoByAccount("anna@x").getAutoLogin());

        // The new token must be read back through the login-user lookup for the same account.
        users.updateRefreshToken("ben@x", "tok9", "ref9", 900L);
        assertEquals("tok9", users.getLoginUserInfoByAccount("ben@x").getToken());
        // Deleting Anna removes her row, so the plain lookup returns null.
        users.deleteLoginUserInfo("anna@x");
        assertNull(users.getUserInfoByAccount("anna@x"));
    }

    @Test
    public void serverNodeAndRegionAreKeptPerAccount() {
        ServerNodeService nodes = ServerNodeService.getInstance();
        nodes.addServerNode("cora@x", "https://web1", "p2p1", "s31", "eu", "ss1");
        // A second node for the same account replaces the first, so web2 and "us" are read back.
        nodes.addServerNode("cora@x", "https://web2", "p2p2", "s32", "us", "ss2");

        ServerNodeEntity node = nodes.getServerNodeByAccount("cora@x");
        assertEquals("https://web2", node.getWeb());
        assertEquals("us", node.getRegion());
        assertTrue(nodes.checkServerNodeAvailable(node));
        nodes.deleteServerNodeByAccount("cora@x");
        assertNull(nodes.getServerNodeByAccount("cora@x"));

        UserRegionService.getInstance().addUserRegion("cora@x", "DE");
        // Adding a second country for the same account replaces DE with FR.
        UserRegionService.getInstance().addUserRegion("cora@x", "FR");
        assertEquals("FR", UserRegionService.getInstance().getUserRegionByAccount("cora@x").getCountryCode());
    }
}
