/*
 * Builds a version-1 SQLite file by hand, then opens it through DbManager so its upgrade path
 * runs. The file holds a DEVICE_CMD_RESULT_ENTITY row and a SERVER_NODE_ENTITY row. The test
 * checks that both rows survive and that the FORMAT_INFO JSON text reads back as an object. A PIR
 * plan, absent in version 1, must read as null. A plan set afterwards must round-trip through the
 * database.
 */
package com.dorbevo.sdk.db.base.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.dorbevo.sdk.bean.cmd.PirPlanResult;
import com.dorbevo.sdk.db.entity.DaoSession;
import com.dorbevo.sdk.db.entity.DeviceCmdResultEntity;
import com.dorbevo.sdk.db.entity.DeviceCmdResultEntityDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DbUpgradeTest {

    @Test
    public void version1RowsSurviveTheUpgradeAndObjectColumnsAreJson() {
        Context context = RuntimeEnvironment.getApplication();
        // Same file name as the one passed to DbManager.init below, so both open one database.
        SQLiteDatabase v1 = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("upgrade.db"), null);
        // The version-1 schema has no PIR plan column, so the upgrade has to supply it.
        v1.execSQL("CREATE TABLE \"DEVICE_CMD_RESULT_ENTITY\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "\"USER\" TEXT,\"DEVICE_ID\" TEXT,\"IS_LED_ON\" INTEGER NOT NULL,\"FORMAT_INFO\" TEXT)");
        v1.execSQL("CREATE TABLE \"SERVER_NODE_ENTITY\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT,\"ACCOUNT\" TEXT,\"WEB\" TEXT)");
        v1.execSQL("INSERT INTO \"DEVICE_CMD_RESULT_ENTITY\" (\"USER\",\"DEVICE_ID\",\"IS_LED_ON\",\"FORMAT_INFO\") VALUES (?,?,?,?)",
                new Object[]{"u1", "cam1", 1, "{\"total\":64,\"free\":32,\"formatStatus\":1}"});
        v1.execSQL("INSERT INTO \"SERVER_NODE_ENTITY\" (\"ACCOUNT\",\"WEB\") VALUES (?,?)", new Object[]{"a@x", "https://web"});
        // Writes user_version 1, so opening through DbManager sees an old schema and upgrades it.
        v1.setVersion(1);
        v1.close();

        DbManager.getInstance().init(context, "upgrade.db");
        DaoSession session = DbManager.getInstance().getDaoSession();
        assertEquals("https://web", session.getServerNodeEntityDao().loadAll().get(0).getWeb());
        List<DeviceCmdResultEntity> rows = session.getDeviceCmdResultEntityDao().queryBuilder()
                .where(DeviceCmdResultEntityDao.Properties.DeviceId.eq("cam1")).list();
        assertEquals(1, rows.size());
        DeviceCmdResultEntity row = rows.get(0);
        // The INTEGER 1 in IS_LED_ON reads back as true.
        assertTrue(row.getIsLedOn());
        assertEquals(32, row.getFormatInfo().getFree());
        assertNull(row.getPirPlanResult());

        PirPlanResult plan = new PirPlanResult();
        plan.setList(new boolean[]{true, false});
        row.setPirPlanResult(plan);
        session.getDeviceCmdResultEntityDao().update(row);
        // Clearing the session empties the greenDAO identity scope, so `load` reads the row from
        // disk instead of returning the object still in memory.
        session.clear();
        DeviceCmdResultEntity reloaded = session.getDeviceCmdResultEntityDao().load(row.getId());
        assertTrue(reloaded.getPirPlanResult().getList()[0]);
        // Format info written in version 1 is unchanged by the update.
        assertEquals(64, reloaded.getFormatInfo().getTotal());
    }
}
