/*
 * Maps LockAuthorizationEntity to the LOCK_AUTHORIZATION_ENTITY table for greenDAO's AbstractDao.
 * The table has a single _id column, so binding, reading and key handling all deal with that one
 * Long. Inserting an entity with a null id stores a row whose key SQLite assigns, and
 * updateKeyAfterInsert then copies that key back into the entity.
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
 * DAO for table "LOCK_AUTHORIZATION_ENTITY".
 */
public class LockAuthorizationEntityDao extends AbstractDao<LockAuthorizationEntity, Long> {

    public static final String TABLENAME = "LOCK_AUTHORIZATION_ENTITY";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }

    public LockAuthorizationEntityDao(DaoConfig config) {
        super(config);
    }

    public LockAuthorizationEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS and does not fail
     * when the table is already there.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"LOCK_AUTHORIZATION_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT );");
    }

    /**
     * ifExists avoids an error when the table is already gone.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LOCK_AUTHORIZATION_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LockAuthorizationEntity entity) {
        // Clears any earlier binding first, so a null id leaves slot 1 NULL and AUTOINCREMENT
        // picks the key.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LockAuthorizationEntity entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset locates this entity's single column in the cursor row; offset 2 reads column 2.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public LockAuthorizationEntity readEntity(Cursor cursor, int offset) {
        LockAuthorizationEntity entity = new LockAuthorizationEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0)
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, LockAuthorizationEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
    }

    @Override
    protected final Long updateKeyAfterInsert(LockAuthorizationEntity entity, long rowId) {
        // Writes the assigned row id back so that hasKey returns true afterwards.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(LockAuthorizationEntity entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(LockAuthorizationEntity entity) {
        // Needs a non-null entity; getKey above is the null-tolerant check.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
