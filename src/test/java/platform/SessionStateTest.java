/*
 * Robolectric tests for session-level state: GlobalData values and their change notifications,
 * StateCode number mapping, KvStore values kept per id, the SessionManager activity window and
 * DataEffectCache expiry. MMKV is initialized before every test so the stores used here have a
 * root directory in the test application. Tests share the GlobalData and GlobalDataAccessor
 * singletons, so values set in one test can still be present in another.
 */
package platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import org.robolectric.RuntimeEnvironment;

import com.dorbevo.common.bean.DataEffect;
import com.dorbevo.common.bean.DataEffectCache;
import com.dorbevo.net.bean.StateCode;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.global.GlobalData;
import app.global.GlobalDataAccessor;
import session.SessionManager;
import storage.KvStore;

@RunWith(RobolectricTestRunner.class)
public class SessionStateTest {
    @Before
    public void startStore() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
    }

    @Test
    public void globalDataNotifiesAndKeepsStoredValues() {
        List<Integer> types = new ArrayList<>();
        // The listener gets a type number and the bundle for each change; other changes may notify
        // first, so only the last type is checked.
        GlobalDataAccessor.getInstance().registerListener((type, bundle) -> types.add(type));
        Bundle token = new Bundle();
        token.putString("token", "t1");
        GlobalData.getInstance().applyTokenBundle(token);
        // Applying a token bundle reports type 4.
        assertEquals(Integer.valueOf(4), types.get(types.size() - 1));
        assertEquals("t1", GlobalDataAccessor.getInstance().getToken());

        Bundle gap = new Bundle();
        gap.putInt("gap_time", 42);
        GlobalData.getInstance().applyGapTimeBundle(gap);
        Bundle phone = new Bundle();
        phone.putString("phone_id", "phone-1");
        GlobalData.getInstance().applyPhoneIdBundle(phone);
        // clearSession resets the token to "" but keeps the gap time of 42.
        GlobalData.getInstance().clearSession();
        assertEquals("", GlobalDataAccessor.getInstance().getToken());
        assertEquals(42, GlobalDataAccessor.getInstance().getGapTime());

        GlobalData.getInstance().clearAll();
        assertEquals("", GlobalData.getInstance().getPhoneId());
        // restore brings "phone-1" back after clearAll emptied it, so the phone id was stored and
        // clearAll cleared only the value in memory.
        GlobalData.getInstance().restore();
        assertEquals("phone-1", GlobalData.getInstance().getPhoneId());
    }

    // API_DEPRECATED was 1010 like PARAMS_ERROR, so 1011 read as UNKNOWN
    @Test
    public void stateCodesMapBothWays() {
        assertEquals(StateCode.TOKEN_EXPIRED, StateCode.getState(1006));
        assertEquals(StateCode.PARAMS_ERROR, StateCode.getState(1010));
        assertEquals(StateCode.API_DEPRECATED, StateCode.getState(1011));
        // A number with no matching code falls back to UNKNOWN.
        assertEquals(StateCode.UNKNOWN, StateCode.getState(4242));
        // DATA_CACHE must round-trip through its own intValue.
        assertEquals(StateCode.DATA_CACHE, StateCode.getState(StateCode.DATA_CACHE.intValue()));
    }

    @Test
    public void kvStoreKeepsValuesPerId() {
        new KvStore("kv_test").encodeInt("a", 3);
        // Written through the two-argument constructor with false, yet read back below by a plain
        // instance with the same id.
        new KvStore("kv_test", false).encodeString("s", "x");
        KvStore store = new KvStore("kv_test");
        assertEquals(3, store.decodeInt2("a", 0));
        assertEquals("x", store.decodeString2("s", null));
        assertFalse(store.decodeBool2("missing", false));
        // A different id does not see "a", so the default 7 comes back.
        assertEquals(7, new KvStore("other_id").decodeInt2("a", 7));
    }

    @Test
    public void sessionIsActiveForTenSeconds() {
        SessionManager manager = new SessionManager();
        // The first argument is 1 in every call here; a second argument of 1 with a current
        // timestamp counts as active.
        manager.update(1, 1, System.currentTimeMillis());
        assertTrue(manager.isActive());
        // A timestamp 20,000 ms old is past the ten-second window.
        manager.update(1, 1, System.currentTimeMillis() - 20_000);
        assertFalse(manager.isActive());
        // A second argument of 0 is inactive even with a current timestamp.
        manager.update(1, 0, System.currentTimeMillis());
        assertFalse(manager.isActive());
        manager.setStartTime(System.currentTimeMillis() - 1);
        // A start time 1 ms in the past is enough for isReady.
        assertTrue(manager.isReady());
    }

    @Test
    public void dataEffectCacheAnswersByExpiry() {
        DataEffectCache cache = new DataEffectCache();
        // The second argument is an absolute expiry time in milliseconds: 60,000 ms ahead is live,
        // 1 ms ago has expired.
        cache.put("live", new DataEffect<>("v", System.currentTimeMillis() + 60_000));
        cache.put("old", new DataEffect<>("v", System.currentTimeMillis() - 1));
        boolean[] answer = new boolean[1];
        // The cast gives the lambda the CheckDataCallback type; answer is read right after, so the
        // callback runs before checkDataEffective returns.
        cache.checkDataEffective("live", (DataEffectCache.CheckDataCallback) effective -> answer[0] = effective);
        assertTrue(answer[0]);
        assertFalse(cache.isDataEffective("old"));
        // A key that was never put counts as not effective.
        assertFalse(cache.isDataEffective("none"));
        cache.remove("live");
        assertNull(cache.get("live"));
    }
}
