/*
 * Maps CountryCodeEntity objects to the COUNTRY_CODE_ENTITY SQLite table for greenDAO. bindValues
 * writes an entity's fields into a prepared statement in column order. readEntity and readKey read
 * them back from a cursor at a given column offset, and updateKeyAfterInsert copies the new row id
 * into the entity. Properties, createTable, bindValues and readEntity all address columns by
 * position, so they must keep the same column order.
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
 * DAO for table "COUNTRY_CODE_ENTITY".
 */
public class CountryCodeEntityDao extends AbstractDao<CountryCodeEntity, Long> {

    public static final String TABLENAME = "COUNTRY_CODE_ENTITY";

    public static class Properties {
        /**
         * Ordinal 0 plus the primary-key flag make this the column that readKey, getKey and hasKey
         * work with.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Account = new Property(1, String.class, "account", false, "ACCOUNT");
        public final static Property CountryCode = new Property(2, String.class, "countryCode", false, "COUNTRY_CODE");
    }

    public CountryCodeEntityDao(DaoConfig config) {
        super(config);
    }

    public CountryCodeEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The UNIQUE constraint on ACCOUNT makes a second plain insert for an account that already
        // has a row fail. SQLite still allows several rows whose ACCOUNT is NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"COUNTRY_CODE_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"ACCOUNT\" TEXT UNIQUE," +
                "\"COUNTRY_CODE\" TEXT);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COUNTRY_CODE_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CountryCodeEntity entity) {
        // Clearing first matters because the statement is reused: a null field left unbound then
        // goes in as SQL NULL, not as the value bound for the previous entity.
        stmt.clearBindings();

        Long id = entity.getId();
        // Bind indexes are 1-based, so the key at ordinal 0 is bound at index 1. A null id stays
        // unbound, and SQLite then assigns a fresh key.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String account = entity.getAccount();
        if (account != null) {
            stmt.bindString(2, account);
        }

        String countryCode = entity.getCountryCode();
        if (countryCode != null) {
            stmt.bindString(3, countryCode);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CountryCodeEntity entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public CountryCodeEntity readEntity(Cursor cursor, int offset) {
        // offset is where this table's first column sits in the cursor, so with offset 4 the id,
        // account and country code come from columns 4, 5 and 6.
        CountryCodeEntity entity = new CountryCodeEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2)
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CountryCodeEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAccount(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCountryCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    protected final Long updateKeyAfterInsert(CountryCodeEntity entity, long rowId) {
        // Runs after an insert, so the same object now carries the key SQLite assigned.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(CountryCodeEntity entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CountryCodeEntity entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
