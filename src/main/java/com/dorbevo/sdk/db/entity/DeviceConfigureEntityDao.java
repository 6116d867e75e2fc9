/*
 * Maps DeviceConfigureEntity objects to rows of the SQLite table DEVICE_CONFIGURE_ENTITY through
 * greenDAO's AbstractDao, using a Long key. The Properties ordinals fix one column order, which
 * createTable, bindValues and both readEntity overloads all follow. Ordinal n is read from cursor
 * column offset + n and written to statement parameter n + 1. bindValues turns an entity into
 * statement parameters, the readEntity overloads turn a cursor row back into an entity, and
 * updateKeyAfterInsert, getKey and hasKey manage the nullable id that separates new rows from
 * stored ones. createTable must run before any read or write, and dropTable removes the table with
 * all its rows.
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
 * DAO for table "DEVICE_CONFIGURE_ENTITY".
 */
public class DeviceConfigureEntityDao extends AbstractDao<DeviceConfigureEntity, Long> {

    /**
     * The table name is repeated as a quoted literal in createTable and dropTable, so renaming it
     * means changing all three.
     */
    public static final String TABLENAME = "DEVICE_CONFIGURE_ENTITY";

    /**
     * Each Property records its ordinal, Java type, field name, primary-key flag and column name.
     * The ordinal is the column's position: for example, DeviceId, with ordinal 1, is bound at
     * parameter 2 and read from cursor column offset + 1. Query code can use these constants to
     * name columns without string literals.
     */
    public static class Properties {
        /**
         * The only property flagged as the primary key. Its column is named _id, and it maps to
         * the nullable Long id, so it can be left unset before an insert.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property DeviceId = new Property(1, String.class, "deviceId", false, "DEVICE_ID");
        public final static Property User = new Property(2, String.class, "user", false, "USER");
        public final static Property UpgradeTime = new Property(3, long.class, "upgradeTime", false, "UPGRADE_TIME");
        public final static Property IgnoreVersion = new Property(4, String.class, "ignoreVersion", false, "IGNORE_VERSION");
        public final static Property Active = new Property(5, boolean.class, "active", false, "ACTIVE");
        public final static Property Puuid = new Property(6, String.class, "puuid", false, "PUUID");
        public final static Property Model = new Property(7, String.class, "model", false, "MODEL");
        public final static Property Version = new Property(8, String.class, "version", false, "VERSION");
        public final static Property Sn = new Property(9, String.class, "sn", false, "SN");
        public final static Property Mac = new Property(10, String.class, "mac", false, "MAC");
        public final static Property BindType = new Property(11, int.class, "bindType", false, "BIND_TYPE");
        public final static Property IsNotice = new Property(12, int.class, "isNotice", false, "IS_NOTICE");
        public final static Property PModel = new Property(13, String.class, "pModel", false, "P_MODEL");
        public final static Property PVersion = new Property(14, String.class, "pVersion", false, "P_VERSION");
        public final static Property ModelType = new Property(15, int.class, "modelType", false, "MODEL_TYPE");
        public final static Property IsTheft = new Property(16, int.class, "isTheft", false, "IS_THEFT");
        public final static Property StartTime = new Property(17, long.class, "startTime", false, "START_TIME");
        public final static Property EndTime = new Property(18, long.class, "endTime", false, "END_TIME");
        public final static Property FileTime = new Property(19, int.class, "fileTime", false, "FILE_TIME");
        public final static Property TotalTime = new Property(20, long.class, "totalTime", false, "TOTAL_TIME");
        public final static Property Status = new Property(21, int.class, "status", false, "STATUS");
        public final static Property Owner = new Property(22, String.class, "owner", false, "OWNER");
        public final static Property IsEvent = new Property(23, int.class, "isEvent", false, "IS_EVENT");
        public final static Property IsFree = new Property(24, int.class, "isFree", false, "IS_FREE");
        public final static Property Total = new Property(25, int.class, "total", false, "TOTAL");
        public final static Property Free = new Property(26, int.class, "free", false, "FREE");
        public final static Property FormatStatus = new Property(27, int.class, "formatStatus", false, "FORMAT_STATUS");
        public final static Property Rotate = new Property(28, boolean.class, "rotate", false, "ROTATE");
        public final static Property AudioRecord = new Property(29, boolean.class, "audioRecord", false, "AUDIO_RECORD");
        public final static Property Led = new Property(30, boolean.class, "led", false, "LED");
        public final static Property LoopRecord = new Property(31, boolean.class, "loopRecord", false, "LOOP_RECORD");
        public final static Property Sleep = new Property(32, boolean.class, "sleep", false, "SLEEP");
        public final static Property Icr = new Property(33, int.class, "icr", false, "ICR");
        public final static Property MotionTracking = new Property(34, boolean.class, "motionTracking", false, "MOTION_TRACKING");
        public final static Property BatteryLevel = new Property(35, int.class, "batteryLevel", false, "BATTERY_LEVEL");
        public final static Property BatteryStatus = new Property(36, int.class, "batteryStatus", false, "BATTERY_STATUS");
        public final static Property Ai = new Property(37, boolean.class, "ai", false, "AI");
        public final static Property Ir = new Property(38, int.class, "ir", false, "IR");
        public final static Property PirEnable = new Property(39, boolean.class, "pirEnable", false, "PIR_ENABLE");
        public final static Property PirDuration = new Property(40, int.class, "pirDuration", false, "PIR_DURATION");
        public final static Property PirSensitivityLevel = new Property(41, int.class, "pirSensitivityLevel", false, "PIR_SENSITIVITY_LEVEL");
        public final static Property PirDelay = new Property(42, int.class, "pirDelay", false, "PIR_DELAY");
        /**
         * The highest ordinal is 43, giving 44 columns in total. bindValues binds parameters 1 to
         * 44, and readEntity reads offsets 0 to 43.
         */
        public final static Property PirSiren = new Property(43, boolean.class, "pirSiren", false, "PIR_SIREN");
    }

    /**
     * Builds the DAO from a DaoConfig alone, without a DaoSession.
     */
    public DeviceConfigureEntityDao(DaoConfig config) {
        super(config);
    }

    /**
     * The same as the other constructor, but also hands the DaoSession to the base class.
     */
    public DeviceConfigureEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the table with the columns in Properties ordinal order. With ifNotExists set to
     * true, calling it on a database that already has the table does nothing instead of failing.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // This expands to an empty string when ifNotExists is false, so CREATE TABLE then fails if
        // the table already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The _id column is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite assigns a new,
        // never-reused row id when it receives NULL. String fields become nullable TEXT columns.
        // Every primitive field, booleans included, becomes INTEGER NOT NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"DEVICE_CONFIGURE_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"DEVICE_ID\" TEXT," +
                "\"USER\" TEXT," +
                "\"UPGRADE_TIME\" INTEGER NOT NULL ," +
                "\"IGNORE_VERSION\" TEXT," +
                "\"ACTIVE\" INTEGER NOT NULL ," +
                "\"PUUID\" TEXT," +
                "\"MODEL\" TEXT," +
                "\"VERSION\" TEXT," +
                "\"SN\" TEXT," +
                "\"MAC\" TEXT," +
                "\"BIND_TYPE\" INTEGER NOT NULL ," +
                "\"IS_NOTICE\" INTEGER NOT NULL ," +
                "\"P_MODEL\" TEXT," +
                "\"P_VERSION\" TEXT," +
                "\"MODEL_TYPE\" INTEGER NOT NULL ," +
                "\"IS_THEFT\" INTEGER NOT NULL ," +
                "\"START_TIME\" INTEGER NOT NULL ," +
                "\"END_TIME\" INTEGER NOT NULL ," +
                "\"FILE_TIME\" INTEGER NOT NULL ," +
                "\"TOTAL_TIME\" INTEGER NOT NULL ," +
                "\"STATUS\" INTEGER NOT NULL ," +
                "\"OWNER\" TEXT," +
                "\"IS_EVENT\" INTEGER NOT NULL ," +
                "\"IS_FREE\" INTEGER NOT NULL ," +
                "\"TOTAL\" INTEGER NOT NULL ," +
                "\"FREE\" INTEGER NOT NULL ," +
                "\"FORMAT_STATUS\" INTEGER NOT NULL ," +
                "\"ROTATE\" INTEGER NOT NULL ," +
                "\"AUDIO_RECORD\" INTEGER NOT NULL ," +
                "\"LED\" INTEGER NOT NULL ," +
                "\"LOOP_RECORD\" INTEGER NOT NULL ," +
                "\"SLEEP\" INTEGER NOT NULL ," +
                "\"ICR\" INTEGER NOT NULL ," +
                "\"MOTION_TRACKING\" INTEGER NOT NULL ," +
                "\"BATTERY_LEVEL\" INTEGER NOT NULL ," +
                "\"BATTERY_STATUS\" INTEGER NOT NULL ," +
                "\"AI\" INTEGER NOT NULL ," +
                "\"IR\" INTEGER NOT NULL ," +
                "\"PIR_ENABLE\" INTEGER NOT NULL ," +
                "\"PIR_DURATION\" INTEGER NOT NULL ," +
                "\"PIR_SENSITIVITY_LEVEL\" INTEGER NOT NULL ," +
                "\"PIR_DELAY\" INTEGER NOT NULL ," +
                "\"PIR_SIREN\" INTEGER NOT NULL );");
    }

    /**
     * Drops the table and all its rows. With ifExists set to true, a missing table is not an
     * error.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DEVICE_CONFIGURE_ENTITY\"";
        db.execSQL(sql);
    }

    /**
     * Writes every field into the statement's 1-based parameters in ordinal order, parameter n + 1
     * for ordinal n. The same routine serves inserts and updates, and the base class supplies the
     * statement.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, DeviceConfigureEntity entity) {
        // Nullable fields below are skipped when null instead of being bound, so this clearing is
        // what leaves their parameters NULL. Without it, a reused statement would keep the
        // previous entity's value in that slot and write it into this row.
        stmt.clearBindings();

        // A null id stays unbound, so an insert passes NULL to the AUTOINCREMENT key and SQLite
        // picks the row id. A non-null id is written as is.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        // Each nullable String follows this pattern: bind it when present, otherwise leave the
        // parameter NULL from clearBindings. The column then reads back as null.
        String deviceId = entity.getDeviceId();
        if (deviceId != null) {
            stmt.bindString(2, deviceId);
        }

        String user = entity.getUser();
        if (user != null) {
            stmt.bindString(3, user);
        }
        // Primitive fields are bound on every call, with no null check, which matches their NOT
        // NULL columns.
        stmt.bindLong(4, entity.getUpgradeTime());

        String ignoreVersion = entity.getIgnoreVersion();
        if (ignoreVersion != null) {
            stmt.bindString(5, ignoreVersion);
        }
        // Booleans are written as 1L or 0L because the column is INTEGER.
        stmt.bindLong(6, entity.getActive() ? 1L: 0L);

        String puuid = entity.getPuuid();
        if (puuid != null) {
            stmt.bindString(7, puuid);
        }

        String model = entity.getModel();
        if (model != null) {
            stmt.bindString(8, model);
        }

        String version = entity.getVersion();
        if (version != null) {
            stmt.bindString(9, version);
        }

        String sn = entity.getSn();
        if (sn != null) {
            stmt.bindString(10, sn);
        }

        String mac = entity.getMac();
        if (mac != null) {
            stmt.bindString(11, mac);
        }
        // int fields are widened to long for bindLong. On reading they are narrowed back with
        // getInt.
        stmt.bindLong(12, entity.getBindType());
        stmt.bindLong(13, entity.getIsNotice());

        String pModel = entity.getPModel();
        if (pModel != null) {
            stmt.bindString(14, pModel);
        }

        String pVersion = entity.getPVersion();
        if (pVersion != null) {
            stmt.bindString(15, pVersion);
        }
        stmt.bindLong(16, entity.getModelType());
        stmt.bindLong(17, entity.getIsTheft());
        // The long time fields are bound at their full width. They occupy parameters 18, 19 and
        // 21, with fileTime, an int, between them at parameter 20.
        stmt.bindLong(18, entity.getStartTime());
        stmt.bindLong(19, entity.getEndTime());
        stmt.bindLong(20, entity.getFileTime());
        stmt.bindLong(21, entity.getTotalTime());
        stmt.bindLong(22, entity.getStatus());

        String owner = entity.getOwner();
        if (owner != null) {
            stmt.bindString(23, owner);
        }
        stmt.bindLong(24, entity.getIsEvent());
        stmt.bindLong(25, entity.getIsFree());
        stmt.bindLong(26, entity.getTotal());
        stmt.bindLong(27, entity.getFree());
        stmt.bindLong(28, entity.getFormatStatus());
        // The run of booleans, interleaved with the int fields icr, batteryLevel, batteryStatus,
        // ir and the pir values, must keep the parameter numbers shown here. Each is one more than
        // its Properties ordinal.
        stmt.bindLong(29, entity.getRotate() ? 1L: 0L);
        stmt.bindLong(30, entity.getAudioRecord() ? 1L: 0L);
        stmt.bindLong(31, entity.getLed() ? 1L: 0L);
        stmt.bindLong(32, entity.getLoopRecord() ? 1L: 0L);
        stmt.bindLong(33, entity.getSleep() ? 1L: 0L);
        stmt.bindLong(34, entity.getIcr());
        stmt.bindLong(35, entity.getMotionTracking() ? 1L: 0L);
        stmt.bindLong(36, entity.getBatteryLevel());
        stmt.bindLong(37, entity.getBatteryStatus());
        stmt.bindLong(38, entity.getAi() ? 1L: 0L);
        stmt.bindLong(39, entity.getIr());
        stmt.bindLong(40, entity.getPirEnable() ? 1L: 0L);
        stmt.bindLong(41, entity.getPirDuration());
        stmt.bindLong(42, entity.getPirSensitivityLevel());
        stmt.bindLong(43, entity.getPirDelay());
        // The last parameter, 44, matches ordinal 43 and the last constructor argument in
        // readEntity.
        stmt.bindLong(44, entity.getPirSiren() ? 1L: 0L);
    }

    /**
     * Wraps the raw Android SQLiteStatement in a StandardDatabaseStatement so that both statement
     * types go through the single binding routine above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DeviceConfigureEntity entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    /**
     * Reads only the _id column, at offset + 0, without building an entity. It returns null when
     * that column is NULL.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Builds a new entity from one cursor row. offset is where this entity's first column sits, so
     * the row may hold other columns before it. For example, with offset 5, _id is read from
     * column 5 and PIR_SIREN from column 48.
     */
    @Override
    public DeviceConfigureEntity readEntity(Cursor cursor, int offset) {
        // The arguments follow the constructor's parameter order exactly. TEXT columns are checked
        // with isNull and become null. Primitive columns are read directly, since they are NOT
        // NULL. Boolean columns are read as a short and compared with 0, so 1 and any other
        // nonzero value give true.
        DeviceConfigureEntity entity = new DeviceConfigureEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
            cursor.getLong(offset + 3),
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),
            cursor.getShort(offset + 5) != 0,
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6),
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7),
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8),
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9),
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10),
            cursor.getInt(offset + 11),
            cursor.getInt(offset + 12),
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13),
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14),
            cursor.getInt(offset + 15),
            cursor.getInt(offset + 16),
            cursor.getLong(offset + 17),
            cursor.getLong(offset + 18),
            cursor.getInt(offset + 19),
            cursor.getLong(offset + 20),
            cursor.getInt(offset + 21),
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22),
            cursor.getInt(offset + 23),
            cursor.getInt(offset + 24),
            cursor.getInt(offset + 25),
            cursor.getInt(offset + 26),
            cursor.getInt(offset + 27),
            cursor.getShort(offset + 28) != 0,
            cursor.getShort(offset + 29) != 0,
            cursor.getShort(offset + 30) != 0,
            cursor.getShort(offset + 31) != 0,
            cursor.getShort(offset + 32) != 0,
            cursor.getInt(offset + 33),
            cursor.getShort(offset + 34) != 0,
            cursor.getInt(offset + 35),
            cursor.getInt(offset + 36),
            cursor.getShort(offset + 37) != 0,
            cursor.getInt(offset + 38),
            cursor.getShort(offset + 39) != 0,
            cursor.getInt(offset + 40),
            cursor.getInt(offset + 41),
            cursor.getInt(offset + 42),
            cursor.getShort(offset + 43) != 0
        );
        // The new entity is returned without being stored anywhere else by this method.
        return entity;
    }

    /**
     * Overwrites every field of an existing entity from the cursor row, using the same offsets and
     * conversions as the constructing overload. A change to one must be made in the other too.
     */
    @Override
    public void readEntity(Cursor cursor, DeviceConfigureEntity entity, int offset) {
        // A NULL _id sets the id back to null, so hasKey will then report false for this object.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDeviceId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUser(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUpgradeTime(cursor.getLong(offset + 3));
        entity.setIgnoreVersion(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setActive(cursor.getShort(offset + 5) != 0);
        entity.setPuuid(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setModel(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setVersion(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setSn(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setMac(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setBindType(cursor.getInt(offset + 11));
        entity.setIsNotice(cursor.getInt(offset + 12));
        entity.setPModel(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setPVersion(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setModelType(cursor.getInt(offset + 15));
        entity.setIsTheft(cursor.getInt(offset + 16));
        entity.setStartTime(cursor.getLong(offset + 17));
        entity.setEndTime(cursor.getLong(offset + 18));
        entity.setFileTime(cursor.getInt(offset + 19));
        entity.setTotalTime(cursor.getLong(offset + 20));
        entity.setStatus(cursor.getInt(offset + 21));
        entity.setOwner(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setIsEvent(cursor.getInt(offset + 23));
        entity.setIsFree(cursor.getInt(offset + 24));
        entity.setTotal(cursor.getInt(offset + 25));
        entity.setFree(cursor.getInt(offset + 26));
        entity.setFormatStatus(cursor.getInt(offset + 27));
        entity.setRotate(cursor.getShort(offset + 28) != 0);
        entity.setAudioRecord(cursor.getShort(offset + 29) != 0);
        entity.setLed(cursor.getShort(offset + 30) != 0);
        entity.setLoopRecord(cursor.getShort(offset + 31) != 0);
        entity.setSleep(cursor.getShort(offset + 32) != 0);
        entity.setIcr(cursor.getInt(offset + 33));
        entity.setMotionTracking(cursor.getShort(offset + 34) != 0);
        entity.setBatteryLevel(cursor.getInt(offset + 35));
        entity.setBatteryStatus(cursor.getInt(offset + 36));
        entity.setAi(cursor.getShort(offset + 37) != 0);
        entity.setIr(cursor.getInt(offset + 38));
        entity.setPirEnable(cursor.getShort(offset + 39) != 0);
        entity.setPirDuration(cursor.getInt(offset + 40));
        entity.setPirSensitivityLevel(cursor.getInt(offset + 41));
        entity.setPirDelay(cursor.getInt(offset + 42));
        // The last column, offset + 43, uses the same nonzero-means-true rule as the other
        // booleans.
        entity.setPirSiren(cursor.getShort(offset + 43) != 0);
    }

    /**
     * Called after an insert with the row id SQLite assigned. It stores that id in the entity, so
     * later saves of the same object update this row instead of inserting a new one, and it
     * returns the id boxed as a Long.
     */
    @Override
    protected final Long updateKeyAfterInsert(DeviceConfigureEntity entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * Returns null both for a null entity and for one whose id is not set yet.
     */
    @Override
    public Long getKey(DeviceConfigureEntity entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Reports whether the entity already carries an id. Unlike getKey, it reads the entity without
     * checking for null first.
     */
    @Override
    public boolean hasKey(DeviceConfigureEntity entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true tells the base class that entities of this type may have their fields
     * rewritten in place, which the readEntity overload taking an existing entity does.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
