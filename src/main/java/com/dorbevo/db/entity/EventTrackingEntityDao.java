/*
 * Maps EventTrackingEntity objects to rows of one SQLite table through greenDAO's AbstractDao,
 * with the Long id as the key. Each Properties ordinal is at once the column's position in
 * createTable, its cursor offset in readEntity, and its statement bind index minus one. For this
 * reason the schema, the two bindValues methods and the two readEntity methods must all keep the
 * same column order. After an insert, updateKeyAfterInsert writes the generated row id back into
 * the entity, which makes hasKey true from then on.
 */
package com.dorbevo.db.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "EVENT_TRACKING_ENTITY".
 */
public class EventTrackingEntityDao extends AbstractDao<EventTrackingEntity, Long> {

    /**
     * The table name also appears inline in createTable and dropTable, so a rename has to change
     * all three.
     */
    public static final String TABLENAME = "EVENT_TRACKING_ENTITY";

    /**
     * Properties of entity EventTrackingEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the ordinal and the last is the column name. Only Id is marked as
         * the primary key, and it maps to the "_id" column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Udid = new Property(1, String.class, "udid", false, "UDID");
        public final static Property Act = new Property(2, String.class, "act", false, "ACT");
        public final static Property Uid = new Property(3, String.class, "uid", false, "UID");
        public final static Property Uuid = new Property(4, String.class, "uuid", false, "UUID");
        public final static Property E_id = new Property(5, String.class, "e_id", false, "E_ID");
        /**
         * Declared as int.class, not Integer, which matches the NOT NULL INTEGER column and the
         * unguarded cursor.getInt in readEntity.
         */
        public final static Property E_ts = new Property(6, int.class, "e_ts", false, "E_TS");
        public final static Property E_p_id = new Property(7, String.class, "e_p_id", false, "E_P_ID");
        public final static Property E_code = new Property(8, int.class, "e_code", false, "E_CODE");
        public final static Property Ext_1 = new Property(9, String.class, "ext_1", false, "EXT_1");
        public final static Property Ext_2 = new Property(10, String.class, "ext_2", false, "EXT_2");
        public final static Property Ext_3 = new Property(11, String.class, "ext_3", false, "EXT_3");
    }


    public EventTrackingEntityDao(DaoConfig config) {
        super(config);
    }

    public EventTrackingEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With true, the SQL becomes "CREATE TABLE IF NOT EXISTS ...", so running it again on an
        // existing table is harmless. With false, SQLite reports an error when the table already
        // exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The columns must stay in ordinal order. "_id" is AUTOINCREMENT, so an insert that leaves
        // it NULL gets a new row id from SQLite.
        db.execSQL("CREATE TABLE " + constraint + "\"EVENT_TRACKING_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"UDID\" TEXT," + // 1: udid
                "\"ACT\" TEXT," + // 2: act
                "\"UID\" TEXT," + // 3: uid
                "\"UUID\" TEXT," + // 4: uuid
                "\"E_ID\" TEXT," + // 5: e_id
                "\"E_TS\" INTEGER NOT NULL ," + // 6: e_ts
                "\"E_P_ID\" TEXT," + // 7: e_p_id
                "\"E_CODE\" INTEGER NOT NULL ," + // 8: e_code
                "\"EXT_1\" TEXT," + // 9: ext_1
                "\"EXT_2\" TEXT," + // 10: ext_2
                "\"EXT_3\" TEXT);"); // 11: ext_3
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists set, dropping a missing table is a no-op instead of an SQLite error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EVENT_TRACKING_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, EventTrackingEntity entity) {
        // Clearing first matters because statements are reused. Without it, a null field would
        // keep the value bound for the previous entity instead of becoming NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 unbound, so it is NULL, and SQLite assigns the row id on
        // insert. A set id is bound as is.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String udid = entity.getUdid();
        if (udid != null) {
            stmt.bindString(2, udid);
        }
 
        String act = entity.getAct();
        if (act != null) {
            stmt.bindString(3, act);
        }
 
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(4, uid);
        }
 
        String uuid = entity.getUuid();
        if (uuid != null) {
            stmt.bindString(5, uuid);
        }
 
        String e_id = entity.getE_id();
        if (e_id != null) {
            stmt.bindString(6, e_id);
        }
        // Bound with no null check because the getter returns a primitive int, widened here to
        // long.
        stmt.bindLong(7, entity.getE_ts());
 
        String e_p_id = entity.getE_p_id();
        if (e_p_id != null) {
            stmt.bindString(8, e_p_id);
        }
        stmt.bindLong(9, entity.getE_code());
 
        String ext_1 = entity.getExt_1();
        if (ext_1 != null) {
            stmt.bindString(10, ext_1);
        }
 
        String ext_2 = entity.getExt_2();
        if (ext_2 != null) {
            stmt.bindString(11, ext_2);
        }
 
        String ext_3 = entity.getExt_3();
        if (ext_3 != null) {
            stmt.bindString(12, ext_3);
        }
    }

    /**
     * Does the same binding as the DatabaseStatement overload, but for a raw Android
     * SQLiteStatement. Any column change must be made in both overloads alike.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, EventTrackingEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String udid = entity.getUdid();
        if (udid != null) {
            stmt.bindString(2, udid);
        }
 
        String act = entity.getAct();
        if (act != null) {
            stmt.bindString(3, act);
        }
 
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(4, uid);
        }
 
        String uuid = entity.getUuid();
        if (uuid != null) {
            stmt.bindString(5, uuid);
        }
 
        String e_id = entity.getE_id();
        if (e_id != null) {
            stmt.bindString(6, e_id);
        }
        stmt.bindLong(7, entity.getE_ts());
 
        String e_p_id = entity.getE_p_id();
        if (e_p_id != null) {
            stmt.bindString(8, e_p_id);
        }
        stmt.bindLong(9, entity.getE_code());
 
        String ext_1 = entity.getExt_1();
        if (ext_1 != null) {
            stmt.bindString(10, ext_1);
        }
 
        String ext_2 = entity.getExt_2();
        if (ext_2 != null) {
            stmt.bindString(11, ext_2);
        }
 
        String ext_3 = entity.getExt_3();
        if (ext_3 != null) {
            stmt.bindString(12, ext_3);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset is the cursor index of this entity's first column. With offset 0 the key is
        // read from column 0, and a NULL there gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public EventTrackingEntity readEntity(Cursor cursor, int offset) {
        // The String and Long columns are null-checked so SQL NULL becomes Java null. E_TS and
        // E_CODE are read with getInt directly, since their columns are NOT NULL.
        EventTrackingEntity entity = new EventTrackingEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // udid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // act
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // uid
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // uuid
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // e_id
            cursor.getInt(offset + 6), // e_ts
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // e_p_id
            cursor.getInt(offset + 8), // e_code
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // ext_1
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // ext_2
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11) // ext_3
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EventTrackingEntity entity, int offset) {
        // Overwrites every field of an existing entity from the row, using the same offsets and
        // null handling as the constructing readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUdid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAct(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUuid(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setE_id(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setE_ts(cursor.getInt(offset + 6));
        entity.setE_p_id(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setE_code(cursor.getInt(offset + 8));
        entity.setExt_1(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setExt_2(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setExt_3(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
     }
    
    /** @inheritdoc */
    @Override
    public Long getKey(EventTrackingEntity entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected final Long updateKeyAfterInsert(EventTrackingEntity entity, long rowId) {
        // Stores the SQLite row id in the entity and returns it as the key. For example, an insert
        // that returns rowId 5 leaves getId() equal to 5.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public boolean hasKey(EventTrackingEntity entity) {
        // True only once an id is set, either by the caller or by updateKeyAfterInsert. The entity
        // itself must not be null here.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows greenDAO's update operations for this entity type.
        return true;
    }
    
}
