/*
 * Checks that DalriVelManager keeps one guide record for each device and account pair and merges
 * flags from separate saves. Each saveGuide call passes a Bundle holding only the flag it sets. A
 * later save with a different key must update the same record without clearing the earlier flag.
 */
package dalrivel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Bundle;

import com.dorbevo.sdk.db.base.core.DbManager;
import com.dorbevo.sdk.db.entity.DalriVelEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DalriVelManagerTest {

    @Test
    public void guideFlagsAreOneRowPerDeviceAndAccount() {
        // The database is opened only when no session exists yet, so a second test in the same
        // process does not initialize it twice.
        if (DbManager.getInstance().getDaoSession() == null) {
            DbManager.getInstance().init(RuntimeEnvironment.getApplication(), "dorbevo_sdk.db");
        }
        DalriVelManager manager = DalriVelManager.getInstance();
        // Before any save, the lookup gives null rather than an empty record.
        assertNull(manager.queryGuide("cam-g", "g@x"));
        Bundle used = new Bundle();
        used.putInt("KEY_USED", 1);
        manager.saveGuide("cam-g", "g@x", used);
        Bundle talk = new Bundle();
        talk.putInt("KEY_TALK_USED", 1);
        manager.saveGuide("cam-g", "g@x", talk);

        DalriVelEntity guide = manager.queryGuide("cam-g", "g@x");
        assertEquals(1, guide.getUsed());
        assertEquals(1, guide.getTalkUsed());
        // The same device under a different account has no record.
        assertNull(manager.queryGuide("cam-g", "other@x"));
    }
}
