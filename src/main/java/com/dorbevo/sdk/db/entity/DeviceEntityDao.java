/*
 * Maps DeviceEntity objects to and from the DEVICE_ENTITY SQLite table through greenDAO's
 * AbstractDao, keyed by the Long id stored in the _id column. Properties lists each column with
 * its zero-based index, Java type, field name, key flag and column name. createTable declares the
 * same columns in the same order, bindValues writes an entity into a statement at one-based
 * parameter positions (index + 1), and the two readEntity methods read a cursor row from a given
 * offset. Every mapping here is by position rather than by name, so all four listings must stay
 * aligned. After an insert, greenDAO hands the new row id to updateKeyAfterInsert, which stores it
 * back in the entity.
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
 * DAO for table "DEVICE_ENTITY".
 */
public class DeviceEntityDao extends AbstractDao<DeviceEntity, Long> {

    /**
     * createTable and dropTable repeat this name as a quoted literal instead of using the
     * constant. Renaming the table means changing all three places.
     */
    public static final String TABLENAME = "DEVICE_ENTITY";

    /**
     * The first argument of each Property is its column's position, both in cursor rows (added to
     * the offset) and, plus one, in bind parameters. The fourth argument marks the primary key.
     */
    public static class Properties {
        /**
         * Id is the only property flagged as the primary key. It maps to the column "_id" rather
         * than "ID", and the other properties use upper-case column names.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property User = new Property(1, String.class, "user", false, "USER");
        public final static Property DeviceId = new Property(2, String.class, "deviceId", false, "DEVICE_ID");
        public final static Property Platform = new Property(3, int.class, "platform", false, "PLATFORM");
        public final static Property Version = new Property(4, String.class, "version", false, "VERSION");
        public final static Property Model = new Property(5, String.class, "model", false, "MODEL");
        public final static Property OpenCloud = new Property(6, boolean.class, "openCloud", false, "OPEN_CLOUD");
        public final static Property HasSdCard = new Property(7, boolean.class, "hasSdCard", false, "HAS_SD_CARD");
        public final static Property CloudTime = new Property(8, long.class, "cloudTime", false, "CLOUD_TIME");
        public final static Property Name = new Property(9, String.class, "name", false, "NAME");
        public final static Property BindType = new Property(10, int.class, "bindType", false, "BIND_TYPE");
        public final static Property Account = new Property(11, String.class, "account", false, "ACCOUNT");
        public final static Property UpgradeState = new Property(12, int.class, "upgradeState", false, "UPGRADE_STATE");
        public final static Property Sort = new Property(13, int.class, "sort", false, "SORT");
        public final static Property Is_google = new Property(14, int.class, "is_google", false, "IS_GOOGLE");
        public final static Property Is_alexa = new Property(15, int.class, "is_alexa", false, "IS_ALEXA");
        public final static Property Puuid = new Property(16, String.class, "puuid", false, "PUUID");
        public final static Property Wifi_level = new Property(17, int.class, "wifi_level", false, "WIFI_LEVEL");
        public final static Property Battery_level = new Property(18, int.class, "battery_level", false, "BATTERY_LEVEL");
        public final static Property BindId = new Property(19, int.class, "bindId", false, "BIND_ID");
        public final static Property Nickname = new Property(20, String.class, "nickname", false, "NICKNAME");
        public final static Property Uid = new Property(21, String.class, "uid", false, "UID");
        public final static Property Sn = new Property(22, String.class, "sn", false, "SN");
        public final static Property Mac = new Property(23, String.class, "mac", false, "MAC");
        public final static Property LocalIp = new Property(24, long.class, "localIp", false, "LOCAL_IP");
        public final static Property WanIp = new Property(25, long.class, "wanIp", false, "WAN_IP");
        public final static Property Online = new Property(26, int.class, "online", false, "ONLINE");
        public final static Property Time = new Property(27, long.class, "time", false, "TIME");
        public final static Property HbDomain = new Property(28, String.class, "hbDomain", false, "HB_DOMAIN");
        public final static Property HbServer = new Property(29, long.class, "hbServer", false, "HB_SERVER");
        public final static Property HbPort = new Property(30, int.class, "hbPort", false, "HB_PORT");
        public final static Property OpenStatus = new Property(31, int.class, "openStatus", false, "OPEN_STATUS");
        public final static Property Zone = new Property(32, float.class, "zone", false, "ZONE");
        public final static Property Region = new Property(33, String.class, "region", false, "REGION");
        public final static Property PModel = new Property(34, String.class, "pModel", false, "P_MODEL");
        public final static Property PVersion = new Property(35, String.class, "pVersion", false, "P_VERSION");
        public final static Property ModelType = new Property(36, int.class, "modelType", false, "MODEL_TYPE");
        public final static Property Secret = new Property(37, String.class, "secret", false, "SECRET");
        public final static Property IsTheft = new Property(38, int.class, "isTheft", false, "IS_THEFT");
        public final static Property IsNotice = new Property(39, int.class, "isNotice", false, "IS_NOTICE");
        public final static Property MqttOnline = new Property(40, int.class, "mqttOnline", false, "MQTT_ONLINE");
    }

    /**
     * Takes only the DaoConfig and passes no DaoSession to the base class.
     */
    public DeviceEntityDao(DaoConfig config) {
        super(config);
    }

    /**
     * Passes the DaoSession to the base class along with the configuration.
     */
    public DeviceEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * With ifNotExists true, the statement gets the IF NOT EXISTS prefix, so running it against an
     * existing table changes nothing. With false, execSQL fails if the table is already there.
     * Strings become nullable TEXT, primitive ints, longs and booleans become INTEGER NOT NULL,
     * and the float becomes REAL NOT NULL.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The column order in this literal must match the Properties indexes. "_id" is INTEGER
        // PRIMARY KEY AUTOINCREMENT, so it is SQLite's rowid, and SQLite assigns ever-increasing
        // values and never reuses one after a delete.
        db.execSQL("CREATE TABLE " + constraint + "\"DEVICE_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"USER\" TEXT," +
                "\"DEVICE_ID\" TEXT," +
                "\"PLATFORM\" INTEGER NOT NULL ," +
                "\"VERSION\" TEXT," +
                "\"MODEL\" TEXT," +
                "\"OPEN_CLOUD\" INTEGER NOT NULL ," +
                "\"HAS_SD_CARD\" INTEGER NOT NULL ," +
                "\"CLOUD_TIME\" INTEGER NOT NULL ," +
                "\"NAME\" TEXT," +
                "\"BIND_TYPE\" INTEGER NOT NULL ," +
                "\"ACCOUNT\" TEXT," +
                "\"UPGRADE_STATE\" INTEGER NOT NULL ," +
                "\"SORT\" INTEGER NOT NULL ," +
                "\"IS_GOOGLE\" INTEGER NOT NULL ," +
                "\"IS_ALEXA\" INTEGER NOT NULL ," +
                "\"PUUID\" TEXT," +
                "\"WIFI_LEVEL\" INTEGER NOT NULL ," +
                "\"BATTERY_LEVEL\" INTEGER NOT NULL ," +
                "\"BIND_ID\" INTEGER NOT NULL ," +
                "\"NICKNAME\" TEXT," +
                "\"UID\" TEXT," +
                "\"SN\" TEXT," +
                "\"MAC\" TEXT," +
                "\"LOCAL_IP\" INTEGER NOT NULL ," +
                "\"WAN_IP\" INTEGER NOT NULL ," +
                "\"ONLINE\" INTEGER NOT NULL ," +
                "\"TIME\" INTEGER NOT NULL ," +
                "\"HB_DOMAIN\" TEXT," +
                "\"HB_SERVER\" INTEGER NOT NULL ," +
                "\"HB_PORT\" INTEGER NOT NULL ," +
                "\"OPEN_STATUS\" INTEGER NOT NULL ," +
                "\"ZONE\" REAL NOT NULL ," +
                "\"REGION\" TEXT," +
                "\"P_MODEL\" TEXT," +
                "\"P_VERSION\" TEXT," +
                "\"MODEL_TYPE\" INTEGER NOT NULL ," +
                "\"SECRET\" TEXT," +
                "\"IS_THEFT\" INTEGER NOT NULL ," +
                "\"IS_NOTICE\" INTEGER NOT NULL ," +
                "\"MQTT_ONLINE\" INTEGER NOT NULL );");
    }

    /**
     * With ifExists false, the statement fails when the table is missing. With true, dropping an
     * absent table is a no-op.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DEVICE_ENTITY\"";
        db.execSQL(sql);
    }

    /**
     * Statement parameters are one-based, so property index n binds at position n + 1. For
     * example, Platform at index 3 binds at 4, and Zone at index 32 binds at 33.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, DeviceEntity entity) {
        // greenDAO reuses compiled statements. Nullable values are bound only when they are
        // non-null, so without clearing first, a value left by the previous entity would stay at a
        // skipped position and be written into this row.
        stmt.clearBindings();

        // A null id leaves position 1 unbound, which is NULL. On insert, SQLite then picks the key
        // itself.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String user = entity.getUser();
        if (user != null) {
            stmt.bindString(2, user);
        }

        String deviceId = entity.getDeviceId();
        if (deviceId != null) {
            stmt.bindString(3, deviceId);
        }
        // Primitive values are always bound, because their columns are NOT NULL and the values
        // themselves cannot be null.
        stmt.bindLong(4, entity.getPlatform());

        String version = entity.getVersion();
        if (version != null) {
            stmt.bindString(5, version);
        }

        String model = entity.getModel();
        if (model != null) {
            stmt.bindString(6, model);
        }
        // Booleans go in as 1L or 0L. The readers turn any non-zero value back into true.
        stmt.bindLong(7, entity.isOpenCloud() ? 1L: 0L);
        stmt.bindLong(8, entity.isHasSdCard() ? 1L: 0L);
        stmt.bindLong(9, entity.getCloudTime());

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(10, name);
        }
        stmt.bindLong(11, entity.getBindType());

        String account = entity.getAccount();
        if (account != null) {
            stmt.bindString(12, account);
        }
        stmt.bindLong(13, entity.getUpgradeState());
        stmt.bindLong(14, entity.getSort());
        stmt.bindLong(15, entity.getIs_google());
        stmt.bindLong(16, entity.getIs_alexa());

        String puuid = entity.getPuuid();
        if (puuid != null) {
            stmt.bindString(17, puuid);
        }
        stmt.bindLong(18, entity.getWifi_level());
        stmt.bindLong(19, entity.getBattery_level());
        stmt.bindLong(20, entity.getBindId());

        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(21, nickname);
        }

        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(22, uid);
        }

        String sn = entity.getSn();
        if (sn != null) {
            stmt.bindString(23, sn);
        }

        String mac = entity.getMac();
        if (mac != null) {
            stmt.bindString(24, mac);
        }
        stmt.bindLong(25, entity.getLocalIp());
        stmt.bindLong(26, entity.getWanIp());
        stmt.bindLong(27, entity.getOnline());
        stmt.bindLong(28, entity.getTime());

        String hbDomain = entity.getHbDomain();
        if (hbDomain != null) {
            stmt.bindString(29, hbDomain);
        }
        stmt.bindLong(30, entity.getHbServer());
        stmt.bindLong(31, entity.getHbPort());
        stmt.bindLong(32, entity.getOpenStatus());
        // The float is widened to double for the REAL column. A value such as 5.5f stores exactly,
        // and readEntity narrows it back with getFloat.
        stmt.bindDouble(33, entity.getZone());

        String region = entity.getRegion();
        if (region != null) {
            stmt.bindString(34, region);
        }

        String pModel = entity.getPModel();
        if (pModel != null) {
            stmt.bindString(35, pModel);
        }

        String pVersion = entity.getPVersion();
        if (pVersion != null) {
            stmt.bindString(36, pVersion);
        }
        stmt.bindLong(37, entity.getModelType());

        String secret = entity.getSecret();
        if (secret != null) {
            stmt.bindString(38, secret);
        }
        stmt.bindLong(39, entity.getIsTheft());
        stmt.bindLong(40, entity.getIsNotice());
        // Position 41 belongs to MqttOnline at index 40, the last column. The number of bound
        // positions has to equal the 41 columns in Properties.
        stmt.bindLong(41, entity.getMqttOnline());
    }

    /**
     * Wraps the raw Android statement in greenDAO's StandardDatabaseStatement so that both
     * statement kinds go through the single binding method above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DeviceEntity entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    /**
     * The offset is where this entity's columns start in the cursor row. It can be non-zero when
     * the row holds more columns than this entity's. The key sits at offset + 0, and SQL NULL
     * yields a null Long.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Builds a new instance by passing every column positionally to the full constructor. Nullable
     * TEXT columns and the key are checked with isNull first and become null. NOT NULL columns are
     * read directly with getInt, getLong, getShort or getFloat.
     */
    @Override
    public DeviceEntity readEntity(Cursor cursor, int offset) {
        DeviceEntity entity = new DeviceEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
            cursor.getInt(offset + 3),
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5),
            cursor.getShort(offset + 6) != 0,
            cursor.getShort(offset + 7) != 0,
            cursor.getLong(offset + 8),
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9),
            cursor.getInt(offset + 10),
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11),
            cursor.getInt(offset + 12),
            cursor.getInt(offset + 13),
            cursor.getInt(offset + 14),
            cursor.getInt(offset + 15),
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16),
            cursor.getInt(offset + 17),
            cursor.getInt(offset + 18),
            cursor.getInt(offset + 19),
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20),
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21),
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22),
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23),
            cursor.getLong(offset + 24),
            cursor.getLong(offset + 25),
            cursor.getInt(offset + 26),
            cursor.getLong(offset + 27),
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28),
            cursor.getLong(offset + 29),
            cursor.getInt(offset + 30),
            cursor.getInt(offset + 31),
            cursor.getFloat(offset + 32),
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33),
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34),
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35),
            cursor.getInt(offset + 36),
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37),
            cursor.getInt(offset + 38),
            cursor.getInt(offset + 39),
            cursor.getInt(offset + 40)
        );
        // Returns a new object on each call. For refilling an instance the caller already holds,
        // greenDAO uses the overload below.
        return entity;
    }

    /**
     * Overwrites every field of the given entity from the row at the offset, including its id,
     * using the same positions and null handling as the constructor path.
     */
    @Override
    public void readEntity(Cursor cursor, DeviceEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUser(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDeviceId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPlatform(cursor.getInt(offset + 3));
        entity.setVersion(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setModel(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        // Any non-zero stored value reads as true. A stored 2, for instance, comes back as true,
        // and only 0 gives false.
        entity.setOpenCloud(cursor.getShort(offset + 6) != 0);
        entity.setHasSdCard(cursor.getShort(offset + 7) != 0);
        entity.setCloudTime(cursor.getLong(offset + 8));
        entity.setName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setBindType(cursor.getInt(offset + 10));
        entity.setAccount(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setUpgradeState(cursor.getInt(offset + 12));
        entity.setSort(cursor.getInt(offset + 13));
        entity.setIs_google(cursor.getInt(offset + 14));
        entity.setIs_alexa(cursor.getInt(offset + 15));
        entity.setPuuid(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setWifi_level(cursor.getInt(offset + 17));
        entity.setBattery_level(cursor.getInt(offset + 18));
        entity.setBindId(cursor.getInt(offset + 19));
        entity.setNickname(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setUid(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setSn(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setMac(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setLocalIp(cursor.getLong(offset + 24));
        entity.setWanIp(cursor.getLong(offset + 25));
        entity.setOnline(cursor.getInt(offset + 26));
        entity.setTime(cursor.getLong(offset + 27));
        entity.setHbDomain(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setHbServer(cursor.getLong(offset + 29));
        entity.setHbPort(cursor.getInt(offset + 30));
        entity.setOpenStatus(cursor.getInt(offset + 31));
        // getFloat narrows the REAL value read from the column, the counterpart of bindDouble in
        // bindValues.
        entity.setZone(cursor.getFloat(offset + 32));
        entity.setRegion(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setPModel(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setPVersion(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setModelType(cursor.getInt(offset + 36));
        entity.setSecret(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setIsTheft(cursor.getInt(offset + 38));
        entity.setIsNotice(cursor.getInt(offset + 39));
        entity.setMqttOnline(cursor.getInt(offset + 40));
    }

    /**
     * rowId is SQLite's row id, which for an INTEGER PRIMARY KEY column equals _id. It is stored
     * in the entity so later updates and deletes can find the row, and it is also returned as the
     * key.
     */
    @Override
    protected final Long updateKeyAfterInsert(DeviceEntity entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * Returns null for a null entity, and otherwise the entity's id, which is itself null before
     * the first insert.
     */
    @Override
    public Long getKey(DeviceEntity entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, it dereferences its argument directly, so it expects a non-null entity. It
     * reports true once an id is set, whether by insert or by hand.
     */
    @Override
    public boolean hasKey(DeviceEntity entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true tells greenDAO that entities of this type may be updated, not only inserted,
     * loaded and deleted.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
