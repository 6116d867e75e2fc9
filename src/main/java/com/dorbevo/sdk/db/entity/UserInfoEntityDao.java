/*
 * Maps UserInfoEntity to the USER_INFO_ENTITY SQLite table for greenDAO's AbstractDao, which calls
 * bindValues to write a row and readEntity to read one. The Properties ordinals fix the column
 * order: bindValues uses ordinal + 1 as the statement position, readEntity uses offset + ordinal
 * as the cursor column, and createTable lists the columns in that same order. Nullable string
 * columns are bound only when they are non-null, while the five primitive columns are always bound
 * and are declared NOT NULL. The key is the auto-incremented _id, which is copied back into the
 * entity after insert.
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
 * DAO for table "USER_INFO_ENTITY".
 */
public class UserInfoEntityDao extends AbstractDao<UserInfoEntity, Long> {

    /**
     * Must agree with the table name written out literally in createTable and dropTable, which
     * don't use this constant.
     */
    public static final String TABLENAME = "USER_INFO_ENTITY";

    /**
     * Each ordinal is a cursor offset and, plus one, a bind position; a property added or moved
     * here has to move in createTable, bindValues and both readEntity methods too.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Account = new Property(1, String.class, "account", false, "ACCOUNT");
        public final static Property Psd = new Property(2, String.class, "psd", false, "PSD");
        public final static Property Uid = new Property(3, String.class, "uid", false, "UID");
        public final static Property Token = new Property(4, String.class, "token", false, "TOKEN");
        public final static Property AutoLogin = new Property(5, int.class, "autoLogin", false, "AUTO_LOGIN");
        public final static Property LoginTime = new Property(6, long.class, "loginTime", false, "LOGIN_TIME");
        public final static Property RefreshToken = new Property(7, String.class, "refreshToken", false, "REFRESH_TOKEN");
        public final static Property ExpireTime = new Property(8, long.class, "expireTime", false, "EXPIRE_TIME");
        public final static Property LoginType = new Property(9, int.class, "loginType", false, "LOGIN_TYPE");
        public final static Property ThirdPartyOpenId = new Property(10, String.class, "thirdPartyOpenId", false, "THIRD_PARTY_OPEN_ID");
        public final static Property ThirdPartyUserType = new Property(11, int.class, "thirdPartyUserType", false, "THIRD_PARTY_USER_TYPE");
    }

    public UserInfoEntityDao(DaoConfig config) {
        super(config);
    }

    public UserInfoEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // With true, an existing table is left untouched; with false, execSQL fails when the table
        // already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // ACCOUNT is UNIQUE, so a second row with the same non-null account breaks the constraint,
        // while several NULL accounts are allowed; AUTOINCREMENT keeps SQLite from reusing the row
        // ids of deleted rows.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_INFO_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"ACCOUNT\" TEXT UNIQUE," +
                "\"PSD\" TEXT," +
                "\"UID\" TEXT," +
                "\"TOKEN\" TEXT," +
                "\"AUTO_LOGIN\" INTEGER NOT NULL ," +
                "\"LOGIN_TIME\" INTEGER NOT NULL ," +
                "\"REFRESH_TOKEN\" TEXT," +
                "\"EXPIRE_TIME\" INTEGER NOT NULL ," +
                "\"LOGIN_TYPE\" INTEGER NOT NULL ," +
                "\"THIRD_PARTY_OPEN_ID\" TEXT," +
                "\"THIRD_PARTY_USER_TYPE\" INTEGER NOT NULL );");
    }

    public static void dropTable(Database db, boolean ifExists) {
        // With false, dropping a table that does not exist makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_INFO_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserInfoEntity entity) {
        // The statement is reused, and null strings skip their bind, so clearing first keeps a
        // previous entity's value from leaking into a skipped position, which then binds NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves _id NULL, so on insert SQLite picks the next row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String account = entity.getAccount();
        if (account != null) {
            stmt.bindString(2, account);
        }

        String psd = entity.getPsd();
        if (psd != null) {
            stmt.bindString(3, psd);
        }

        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(4, uid);
        }

        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(5, token);
        }
        // Primitives are bound with no null check, which is why their columns can be NOT NULL; a
        // fresh entity writes 0 at positions 6 and 7.
        stmt.bindLong(6, entity.getAutoLogin());
        stmt.bindLong(7, entity.getLoginTime());

        String refreshToken = entity.getRefreshToken();
        if (refreshToken != null) {
            stmt.bindString(8, refreshToken);
        }
        // Positions 9, 10 and 12 are the remaining primitive columns, bound the same unconditional
        // way.
        stmt.bindLong(9, entity.getExpireTime());
        stmt.bindLong(10, entity.getLoginType());

        String thirdPartyOpenId = entity.getThirdPartyOpenId();
        if (thirdPartyOpenId != null) {
            stmt.bindString(11, thirdPartyOpenId);
        }
        stmt.bindLong(12, entity.getThirdPartyUserType());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UserInfoEntity entity) {
        // Wraps the raw Android statement so both overloads share the single binding routine.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Offset is where this entity's columns begin in the cursor; at offset 0 the key is column
        // 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public UserInfoEntity readEntity(Cursor cursor, int offset) {
        // Nullable columns go through isNull so a NULL stays null; the NOT NULL primitive columns
        // at offsets 5, 6, 8, 9 and 11 are read directly.
        UserInfoEntity entity = new UserInfoEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),
            cursor.getInt(offset + 5),
            cursor.getLong(offset + 6),
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7),
            cursor.getLong(offset + 8),
            cursor.getInt(offset + 9),
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10),
            cursor.getInt(offset + 11)
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, UserInfoEntity entity, int offset) {
        // Overwrites every field of an existing instance, using the same column mapping as the
        // constructor-based readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAccount(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPsd(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setToken(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAutoLogin(cursor.getInt(offset + 5));
        entity.setLoginTime(cursor.getLong(offset + 6));
        entity.setRefreshToken(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setExpireTime(cursor.getLong(offset + 8));
        entity.setLoginType(cursor.getInt(offset + 9));
        entity.setThirdPartyOpenId(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setThirdPartyUserType(cursor.getInt(offset + 11));
    }

    @Override
    protected final Long updateKeyAfterInsert(UserInfoEntity entity, long rowId) {
        // Stores the row id SQLite assigned, so hasKey turns true afterwards; the first insert
        // into an empty table yields 1.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(UserInfoEntity entity) {
        // A null entity gives a null key and raises no exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserInfoEntity entity) {
        // Unlike getKey, this dereferences entity, so a null entity raises NullPointerException.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True marks entities as writable, so the base class may give them their key after insert.
        return true;
    }

}
