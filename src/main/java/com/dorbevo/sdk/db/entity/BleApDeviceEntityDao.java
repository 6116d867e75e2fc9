/*
 * Maps BleApDeviceEntity objects to rows of BLE_AP_DEVICE_ENTITY through hooks that the greenDAO
 * AbstractDao base class calls on inserts, updates and loads. createTable and dropTable handle the
 * schema, bindValues writes an entity into a statement, and readKey and both readEntity methods
 * turn cursor columns back into objects. Every hook relies on one fixed column order in which
 * property ordinal, CREATE TABLE position, bind index minus one and cursor offset all line up, so
 * a column that is added or moved must change in all of them together.
 */
package com.dorbevo.sdk.db.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "BLE_AP_DEVICE_ENTITY".
 */
public class BleApDeviceEntityDao extends AbstractDao<BleApDeviceEntity, Long> {

    /**
     * DaoConfig exposes this name as tablename, which MigrationHelper uses, so it must match the
     * name in createTable and dropTable.
     */
    public static final String TABLENAME = "BLE_AP_DEVICE_ENTITY";

    /**
     * Each Property holds the ordinal, Java type, field name, primary-key flag and column name;
     * only Id is marked as primary key, on column _id. Query code builds conditions from these
     * constants, as UserRegionService does with another DAO's Properties.Account.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property User = new Property(1, String.class, "user", false, "USER");
        /**
         * Ordinal n is read at cursor offset n and bound at statement index n + 1, so DeviceId,
         * ordinal 2, is bound at 3 and read at offset + 2.
         */
        public final static Property DeviceId = new Property(2, String.class, "deviceId", false, "DEVICE_ID");
        public final static Property Version = new Property(3, String.class, "version", false, "VERSION");
        public final static Property Model = new Property(4, String.class, "model", false, "MODEL");
        public final static Property Name = new Property(5, String.class, "name", false, "NAME");
        public final static Property Account = new Property(6, String.class, "account", false, "ACCOUNT");
        public final static Property UpgradeState = new Property(7, int.class, "upgradeState", false, "UPGRADE_STATE");
        public final static Property Sort = new Property(8, int.class, "sort", false, "SORT");
        public final static Property Puuid = new Property(9, String.class, "puuid", false, "PUUID");
        public final static Property WifiLevel = new Property(10, int.class, "wifiLevel", false, "WIFI_LEVEL");
        public final static Property BatteryLevel = new Property(11, int.class, "batteryLevel", false, "BATTERY_LEVEL");
        public final static Property Uid = new Property(12, String.class, "uid", false, "UID");
        public final static Property Sn = new Property(13, String.class, "sn", false, "SN");
        public final static Property Mac = new Property(14, String.class, "mac", false, "MAC");
        public final static Property Online = new Property(15, int.class, "online", false, "ONLINE");
        /**
         * Time and HbServer are the long properties; every other numeric property is int except
         * Zone, a float.
         */
        public final static Property Time = new Property(16, long.class, "time", false, "TIME");
        public final static Property HbServer = new Property(17, long.class, "hbServer", false, "HB_SERVER");
        public final static Property HbPort = new Property(18, int.class, "hbPort", false, "HB_PORT");
        public final static Property OpenStatus = new Property(19, int.class, "openStatus", false, "OPEN_STATUS");
        public final static Property Zone = new Property(20, float.class, "zone", false, "ZONE");
        public final static Property Region = new Property(21, String.class, "region", false, "REGION");
        public final static Property Secret = new Property(22, String.class, "secret", false, "SECRET");
        public final static Property Ssid = new Property(23, String.class, "ssid", false, "SSID");
        public final static Property Password = new Property(24, String.class, "password", false, "PASSWORD");
        public final static Property DeviceType = new Property(25, int.class, "deviceType", false, "DEVICE_TYPE");
        /**
         * BleDeviceId, ordinal 26, is the last property, so a new column would take ordinal 27.
         */
        public final static Property BleDeviceId = new Property(26, String.class, "bleDeviceId", false, "BLE_DEVICE_ID");
    }

    public BleApDeviceEntityDao(DaoConfig config) {
        super(config);
    }

    /**
     * This constructor passes the DaoSession on to AbstractDao, while the other one omits it.
     */
    public BleApDeviceEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * With ifNotExists false, CREATE TABLE fails when the table already exists, so false suits
     * only a database where it is absent. AUTOINCREMENT keeps SQLite from reusing a deleted row's
     * key, and NOT NULL sits exactly on the columns backed by primitive fields.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"BLE_AP_DEVICE_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"USER\" TEXT," +
                "\"DEVICE_ID\" TEXT," +
                "\"VERSION\" TEXT," +
                "\"MODEL\" TEXT," +
                "\"NAME\" TEXT," +
                "\"ACCOUNT\" TEXT," +
                "\"UPGRADE_STATE\" INTEGER NOT NULL ," +
                "\"SORT\" INTEGER NOT NULL ," +
                "\"PUUID\" TEXT," +
                "\"WIFI_LEVEL\" INTEGER NOT NULL ," +
                "\"BATTERY_LEVEL\" INTEGER NOT NULL ," +
                "\"UID\" TEXT," +
                "\"SN\" TEXT," +
                "\"MAC\" TEXT," +
                "\"ONLINE\" INTEGER NOT NULL ," +
                "\"TIME\" INTEGER NOT NULL ," +
                "\"HB_SERVER\" INTEGER NOT NULL ," +
                "\"HB_PORT\" INTEGER NOT NULL ," +
                "\"OPEN_STATUS\" INTEGER NOT NULL ," +
                "\"ZONE\" REAL NOT NULL ," +
                "\"REGION\" TEXT," +
                "\"SECRET\" TEXT," +
                "\"SSID\" TEXT," +
                "\"PASSWORD\" TEXT," +
                "\"DEVICE_TYPE\" INTEGER NOT NULL ," +
                "\"BLE_DEVICE_ID\" TEXT);");
    }

    /**
     * With ifExists false, dropping a missing table raises an error instead of doing nothing.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BLE_AP_DEVICE_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BleApDeviceEntity entity) {
        // The null fields below are skipped rather than bound, so a statement reused from an
        // earlier entity would otherwise keep that entity's value in those slots.
        stmt.clearBindings();

        // A null id is left unbound, so the insert writes NULL into _id and SQLite picks the next
        // key; an id that is set is written as given.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        // Each nullable string is bound only when present, and a skipped slot stays NULL because
        // of clearBindings above.
        String user = entity.getUser();
        if (user != null) {
            stmt.bindString(2, user);
        }

        String deviceId = entity.getDeviceId();
        if (deviceId != null) {
            stmt.bindString(3, deviceId);
        }

        String version = entity.getVersion();
        if (version != null) {
            stmt.bindString(4, version);
        }

        String model = entity.getModel();
        if (model != null) {
            stmt.bindString(5, model);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(6, name);
        }

        String account = entity.getAccount();
        if (account != null) {
            stmt.bindString(7, account);
        }
        // Primitive fields are always bound, so an unset int is stored as 0, which satisfies the
        // NOT NULL columns.
        stmt.bindLong(8, entity.getUpgradeState());
        stmt.bindLong(9, entity.getSort());

        String puuid = entity.getPuuid();
        if (puuid != null) {
            stmt.bindString(10, puuid);
        }
        stmt.bindLong(11, entity.getWifiLevel());
        stmt.bindLong(12, entity.getBatteryLevel());

        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(13, uid);
        }

        String sn = entity.getSn();
        if (sn != null) {
            stmt.bindString(14, sn);
        }

        String mac = entity.getMac();
        if (mac != null) {
            stmt.bindString(15, mac);
        }
        stmt.bindLong(16, entity.getOnline());
        stmt.bindLong(17, entity.getTime());
        stmt.bindLong(18, entity.getHbServer());
        stmt.bindLong(19, entity.getHbPort());
        stmt.bindLong(20, entity.getOpenStatus());
        // The float zone is widened to double for the REAL column.
        stmt.bindDouble(21, entity.getZone());

        String region = entity.getRegion();
        if (region != null) {
            stmt.bindString(22, region);
        }

        String secret = entity.getSecret();
        if (secret != null) {
            stmt.bindString(23, secret);
        }

        String ssid = entity.getSsid();
        if (ssid != null) {
            stmt.bindString(24, ssid);
        }

        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(25, password);
        }
        stmt.bindLong(26, entity.getDeviceType());

        // Index 27 is the last slot and matches the 27 columns of createTable.
        String bleDeviceId = entity.getBleDeviceId();
        if (bleDeviceId != null) {
            stmt.bindString(27, bleDeviceId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BleApDeviceEntity entity) {
        // Wraps the raw Android statement so both overloads share the single binding routine
        // above.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Column _id sits at offset + 0, and a NULL there becomes a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public BleApDeviceEntity readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, so a row may carry other
        // columns before them, and values are read by position in the constructor's parameter
        // order. Nullable columns go through isNull so that NULL becomes null, while NOT NULL
        // columns are read directly.
        BleApDeviceEntity entity = new BleApDeviceEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5),
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6),
            cursor.getInt(offset + 7),
            cursor.getInt(offset + 8),
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9),
            cursor.getInt(offset + 10),
            cursor.getInt(offset + 11),
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12),
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13),
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14),
            cursor.getInt(offset + 15),
            cursor.getLong(offset + 16),
            cursor.getLong(offset + 17),
            cursor.getInt(offset + 18),
            cursor.getInt(offset + 19),
            cursor.getFloat(offset + 20),
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21),
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22),
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23),
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24),
            cursor.getInt(offset + 25),
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26)
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, BleApDeviceEntity entity, int offset) {
        // Uses the same positions as the constructor path but writes into an existing instance
        // through setters, so the object keeps its identity while its values are replaced.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUser(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDeviceId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setVersion(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setModel(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAccount(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setUpgradeState(cursor.getInt(offset + 7));
        entity.setSort(cursor.getInt(offset + 8));
        entity.setPuuid(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setWifiLevel(cursor.getInt(offset + 10));
        entity.setBatteryLevel(cursor.getInt(offset + 11));
        entity.setUid(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setSn(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setMac(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setOnline(cursor.getInt(offset + 15));
        entity.setTime(cursor.getLong(offset + 16));
        entity.setHbServer(cursor.getLong(offset + 17));
        entity.setHbPort(cursor.getInt(offset + 18));
        entity.setOpenStatus(cursor.getInt(offset + 19));
        entity.setZone(cursor.getFloat(offset + 20));
        entity.setRegion(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setSecret(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setSsid(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setPassword(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setDeviceType(cursor.getInt(offset + 25));
        entity.setBleDeviceId(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
    }

    @Override
    protected final Long updateKeyAfterInsert(BleApDeviceEntity entity, long rowId) {
        // Writes the row id from the insert back into the entity, so later update or delete calls
        // find the row by this key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(BleApDeviceEntity entity) {
        // A null entity gives a null key instead of a failure; otherwise the id is returned, and
        // it is still null before insert.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BleApDeviceEntity entity) {
        // An entity whose id is set counts as already stored.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returns true to match the setters that the three-argument readEntity uses to refill an
        // instance.
        return true;
    }

}
