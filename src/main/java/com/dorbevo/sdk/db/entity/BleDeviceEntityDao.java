/*
 * Lets greenDAO's AbstractDao store and load BleDeviceEntity rows in BLE_DEVICE_ENTITY:
 * createTable and dropTable shape the table, bindValues fills insert and update statements, and
 * readKey and both readEntity methods rebuild objects from a cursor. All of them share one column
 * order, in which Properties ordinal n is cursor offset n and bind index n + 1; for example Name,
 * ordinal 7, is bound at 8 and read at offset + 7.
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
 * DAO for table "BLE_DEVICE_ENTITY".
 */
public class BleDeviceEntityDao extends AbstractDao<BleDeviceEntity, Long> {

    public static final String TABLENAME = "BLE_DEVICE_ENTITY";

    /**
     * Column metadata for building queries; only Id is the primary key, stored in _id.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property User = new Property(1, String.class, "user", false, "USER");
        public final static Property Uid = new Property(2, String.class, "uid", false, "UID");
        public final static Property Phone = new Property(3, String.class, "phone", false, "PHONE");
        public final static Property Password = new Property(4, String.class, "password", false, "PASSWORD");
        public final static Property UserType = new Property(5, int.class, "userType", false, "USER_TYPE");
        public final static Property DeviceId = new Property(6, String.class, "deviceId", false, "DEVICE_ID");
        public final static Property Name = new Property(7, String.class, "name", false, "NAME");
        public final static Property DeviceType = new Property(8, int.class, "deviceType", false, "DEVICE_TYPE");
        public final static Property Rssi = new Property(9, int.class, "rssi", false, "RSSI");
        public final static Property InitState = new Property(10, int.class, "initState", false, "INIT_STATE");
        /**
         * UpdateTime is the only long property; the other numeric properties are int.
         */
        public final static Property UpdateTime = new Property(11, long.class, "updateTime", false, "UPDATE_TIME");
        public final static Property Sec = new Property(12, String.class, "sec", false, "SEC");
    }

    public BleDeviceEntityDao(DaoConfig config) {
        super(config);
    }

    public BleDeviceEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * IF NOT EXISTS is added only when ifNotExists is true, and without it, creating an existing
     * table fails. AUTOINCREMENT keeps SQLite from reusing the key of a deleted row.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"BLE_DEVICE_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"USER\" TEXT," +
                "\"UID\" TEXT," +
                "\"PHONE\" TEXT," +
                "\"PASSWORD\" TEXT," +
                "\"USER_TYPE\" INTEGER NOT NULL ," +
                "\"DEVICE_ID\" TEXT," +
                "\"NAME\" TEXT," +
                "\"DEVICE_TYPE\" INTEGER NOT NULL ," +
                "\"RSSI\" INTEGER NOT NULL ," +
                "\"INIT_STATE\" INTEGER NOT NULL ," +
                "\"UPDATE_TIME\" INTEGER NOT NULL ," +
                "\"SEC\" TEXT);");
    }

    /**
     * ifExists false makes a missing table an error.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BLE_DEVICE_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BleDeviceEntity entity) {
        // Cleared first because null strings below are left unbound, and a statement reused from
        // an earlier entity would otherwise carry that entity's value into this row.
        stmt.clearBindings();

        // A null id gets no binding, so _id receives NULL on insert and SQLite assigns the key.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String user = entity.getUser();
        if (user != null) {
            stmt.bindString(2, user);
        }

        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(3, uid);
        }

        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(4, phone);
        }

        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(5, password);
        }
        // Primitive fields are bound unconditionally, so an unset field is written as 0.
        stmt.bindLong(6, entity.getUserType());

        String deviceId = entity.getDeviceId();
        if (deviceId != null) {
            stmt.bindString(7, deviceId);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(8, name);
        }
        stmt.bindLong(9, entity.getDeviceType());
        stmt.bindLong(10, entity.getRssi());
        stmt.bindLong(11, entity.getInitState());
        // The long updateTime is bound as it is, with no conversion.
        stmt.bindLong(12, entity.getUpdateTime());

        // Index 13 is the final slot and matches the 13 columns of createTable.
        String sec = entity.getSec();
        if (sec != null) {
            stmt.bindString(13, sec);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BleDeviceEntity entity) {
        // Adapts the platform statement so both overloads go through the same binding code.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL _id maps to a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public BleDeviceEntity readEntity(Cursor cursor, int offset) {
        // Reads the row by position starting at offset, in the constructor's parameter order;
        // nullable columns are checked with isNull, and NOT NULL ones are read straight.
        BleDeviceEntity entity = new BleDeviceEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),
            cursor.getInt(offset + 5),
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6),
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7),
            cursor.getInt(offset + 8),
            cursor.getInt(offset + 9),
            cursor.getInt(offset + 10),
            cursor.getLong(offset + 11),
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12)
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, BleDeviceEntity entity, int offset) {
        // Refills an existing entity through setters using the same positions, so the object
        // itself is kept.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUser(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPhone(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPassword(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUserType(cursor.getInt(offset + 5));
        entity.setDeviceId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setDeviceType(cursor.getInt(offset + 8));
        entity.setRssi(cursor.getInt(offset + 9));
        entity.setInitState(cursor.getInt(offset + 10));
        entity.setUpdateTime(cursor.getLong(offset + 11));
        entity.setSec(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
    }

    @Override
    protected final Long updateKeyAfterInsert(BleDeviceEntity entity, long rowId) {
        // Copies the new row id into the entity so it can be updated or deleted by key afterwards.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(BleDeviceEntity entity) {
        // A null entity yields a null key rather than an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BleDeviceEntity entity) {
        // An id that is set means the entity already has a row.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True, matching the setters that the three-argument readEntity needs.
        return true;
    }

}
