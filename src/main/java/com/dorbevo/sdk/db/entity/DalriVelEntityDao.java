/*
 * Maps DalriVelEntity objects to the DALRI_VEL_ENTITY SQLite table. bindValues fills an insert or
 * update statement, readEntity and readKey build or refresh an entity from a cursor, and
 * updateKeyAfterInsert stores the new row id. The string columns are checked for null, but the two
 * int counters are always written and read without a null check.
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
 * DAO for table "DALRI_VEL_ENTITY".
 */
public class DalriVelEntityDao extends AbstractDao<DalriVelEntity, Long> {

    public static final String TABLENAME = "DALRI_VEL_ENTITY";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Uuid = new Property(1, String.class, "uuid", false, "UUID");
        public final static Property Account = new Property(2, String.class, "account", false, "ACCOUNT");
        /**
         * Declared as primitive int, which is why createTable marks the column NOT NULL and
         * readEntity calls getInt directly.
         */
        public final static Property Used = new Property(3, int.class, "used", false, "USED");
        public final static Property TalkUsed = new Property(4, int.class, "talkUsed", false, "TALK_USED");
    }

    public DalriVelEntityDao(DaoConfig config) {
        super(config);
    }

    public DalriVelEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Neither UUID nor ACCOUNT has a UNIQUE constraint, so several rows may share the same
        // values; only _id tells rows apart.
        db.execSQL("CREATE TABLE " + constraint + "\"DALRI_VEL_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"UUID\" TEXT," +
                "\"ACCOUNT\" TEXT," +
                "\"USED\" INTEGER NOT NULL ," +
                "\"TALK_USED\" INTEGER NOT NULL );");
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DALRI_VEL_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DalriVelEntity entity) {
        // Clears the bindings so a null uuid or account is stored as NULL, not as the value bound
        // for an earlier entity on this reused statement.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String uuid = entity.getUuid();
        if (uuid != null) {
            stmt.bindString(2, uuid);
        }

        String account = entity.getAccount();
        if (account != null) {
            stmt.bindString(3, account);
        }
        // The counters are bound every time at indexes 4 and 5, since an int field always has a
        // value; an entity that never set them stores 0.
        stmt.bindLong(4, entity.getUsed());
        stmt.bindLong(5, entity.getTalkUsed());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DalriVelEntity entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public DalriVelEntity readEntity(Cursor cursor, int offset) {
        // Each column is read at offset plus its ordinal: with offset 0 the id comes from column 0
        // and TALK_USED from column 4. A nonzero offset lets the same code read this entity out of
        // a wider joined row.
        DalriVelEntity entity = new DalriVelEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
            cursor.getInt(offset + 3),
            cursor.getInt(offset + 4)
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, DalriVelEntity entity, int offset) {
        // Refreshes an existing object in place from the same columns, keeping the object itself
        // while overwriting every field.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUuid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAccount(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUsed(cursor.getInt(offset + 3));
        entity.setTalkUsed(cursor.getInt(offset + 4));
    }

    @Override
    protected final Long updateKeyAfterInsert(DalriVelEntity entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(DalriVelEntity entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DalriVelEntity entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
