/*
 * Maps DeviceHardVersionEntity to the DEVICE_HARD_VERSION_ENTITY SQLite table for greenDAO's
 * AbstractDao, keyed by a Long _id. createTable and dropTable manage the schema, bindValues copies
 * an entity into a statement for insert or update, and readKey and readEntity rebuild keys and
 * objects from cursor rows. Property ordinals, statement slots and cursor offsets all follow one
 * column order, so a new column has to go in at the same position in each.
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
 * DAO for table "DEVICE_HARD_VERSION_ENTITY".
 */
public class DeviceHardVersionEntityDao extends AbstractDao<DeviceHardVersionEntity, Long> {

    /**
     * Must agree with the quoted table name in createTable and dropTable, which write the name out
     * as a literal instead of using this constant.
     */
    public static final String TABLENAME = "DEVICE_HARD_VERSION_ENTITY";

    /**
     * The first argument gives the column's position, the fourth marks the primary key, and the
     * last is the SQL column name.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Type = new Property(1, String.class, "type", false, "TYPE");
        public final static Property Model = new Property(2, String.class, "model", false, "MODEL");
        public final static Property VersionCode = new Property(3, String.class, "versionCode", false, "VERSION_CODE");
        public final static Property Key = new Property(4, String.class, "key", false, "KEY");
        public final static Property Log = new Property(5, String.class, "log", false, "LOG");
        public final static Property Md5 = new Property(6, String.class, "md5", false, "MD5");
    }

    public DeviceHardVersionEntityDao(DaoConfig config) {
        super(config);
    }

    public DeviceHardVersionEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * With ifNotExists true the SQL becomes CREATE TABLE IF NOT EXISTS, so running it against a
     * database that already has the table does not fail.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"DEVICE_HARD_VERSION_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"TYPE\" TEXT," +
                "\"MODEL\" TEXT," +
                "\"VERSION_CODE\" TEXT," +
                "\"KEY\" TEXT," +
                "\"LOG\" TEXT," +
                "\"MD5\" TEXT);");
    }

    /**
     * Without IF EXISTS, SQLite reports an error when the table is missing.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DEVICE_HARD_VERSION_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DeviceHardVersionEntity entity) {
        // Clearing first lets a field that is null now be stored as NULL, rather than keeping a
        // value from an earlier bind if the statement is reused.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves slot 1 NULL, so on insert AUTOINCREMENT chooses the key.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(2, type);
        }

        String model = entity.getModel();
        if (model != null) {
            stmt.bindString(3, model);
        }

        String versionCode = entity.getVersionCode();
        if (versionCode != null) {
            stmt.bindString(4, versionCode);
        }

        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(5, key);
        }

        String log = entity.getLog();
        if (log != null) {
            stmt.bindString(6, log);
        }

        // Slots are 1-based and ordinals 0-based: md5 has ordinal 6 and binds to slot 7.
        String md5 = entity.getMd5();
        if (md5 != null) {
            stmt.bindString(7, md5);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DeviceHardVersionEntity entity) {
        // Wraps the Android statement so both overloads share the binding code above.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row; with offset 4 the id is
        // read from column 4.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public DeviceHardVersionEntity readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull first so that SQL NULL becomes a Java null.
        DeviceHardVersionEntity entity = new DeviceHardVersionEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5),
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6)
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, DeviceHardVersionEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setType(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setModel(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setVersionCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setKey(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLog(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setMd5(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
    }

    @Override
    protected final Long updateKeyAfterInsert(DeviceHardVersionEntity entity, long rowId) {
        // Stores the row id SQLite assigned, so hasKey returns true for this instance afterwards.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(DeviceHardVersionEntity entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DeviceHardVersionEntity entity) {
        // Dereferences the entity, so it needs a non-null argument, unlike getKey above.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Constant true; every field has a setter, which readEntity into an existing instance and
        // updateKeyAfterInsert need.
        return true;
    }

}
