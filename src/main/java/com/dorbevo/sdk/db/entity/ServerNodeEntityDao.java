/*
 * Maps ServerNodeEntity to the SERVER_NODE_ENTITY SQLite table for greenDAO's AbstractDao, which
 * calls bindValues to write rows and readEntity to read them. The Properties ordinals fix the
 * column order everywhere: a statement position is ordinal + 1, a cursor column is offset +
 * ordinal, and createTable lists the columns in the same order. Every column is nullable, and each
 * value is bound only when it is non-null. The key is the auto-incremented _id, which is copied
 * back into the entity once an insert returns its row id.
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
 * DAO for table "SERVER_NODE_ENTITY".
 */
public class ServerNodeEntityDao extends AbstractDao<ServerNodeEntity, Long> {

    /**
     * Must agree with the table name written out literally in createTable and dropTable, which
     * don't read this constant.
     */
    public static final String TABLENAME = "SERVER_NODE_ENTITY";

    /**
     * Each ordinal is the cursor offset of its column and, plus one, its bind position; only Id is
     * the primary key and maps to the "_id" column.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Account = new Property(1, String.class, "account", false, "ACCOUNT");
        public final static Property Web = new Property(2, String.class, "web", false, "WEB");
        public final static Property P2p = new Property(3, String.class, "p2p", false, "P2P");
        public final static Property S3 = new Property(4, String.class, "s3", false, "S3");
        public final static Property Region = new Property(5, String.class, "region", false, "REGION");
        public final static Property Ss = new Property(6, String.class, "ss", false, "SS");
    }

    public ServerNodeEntityDao(DaoConfig config) {
        super(config);
    }

    public ServerNodeEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // With true, an existing table is left as it is; with false, execSQL fails if the table
        // already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // ACCOUNT is UNIQUE, so a second row with the same non-null account breaks the constraint,
        // while SQLite allows several rows with a NULL account.
        db.execSQL("CREATE TABLE " + constraint + "\"SERVER_NODE_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"ACCOUNT\" TEXT UNIQUE," +
                "\"WEB\" TEXT," +
                "\"P2P\" TEXT," +
                "\"S3\" TEXT," +
                "\"REGION\" TEXT," +
                "\"SS\" TEXT);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SERVER_NODE_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ServerNodeEntity entity) {
        // Statements are reused and null fields are skipped, so without clearing, the previous
        // entity's value would stay at a skipped position; once cleared, that position binds NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // A null id leaves _id NULL, so on insert SQLite assigns the next row id.
            stmt.bindLong(1, id);
        }

        String account = entity.getAccount();
        if (account != null) {
            stmt.bindString(2, account);
        }

        String web = entity.getWeb();
        if (web != null) {
            stmt.bindString(3, web);
        }

        String p2p = entity.getP2p();
        if (p2p != null) {
            stmt.bindString(4, p2p);
        }

        String s3 = entity.getS3();
        if (s3 != null) {
            stmt.bindString(5, s3);
        }

        String region = entity.getRegion();
        if (region != null) {
            stmt.bindString(6, region);
        }

        String ss = entity.getSs();
        if (ss != null) {
            stmt.bindString(7, ss);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ServerNodeEntity entity) {
        // Wraps the raw Android statement so both overloads share the single binding routine
        // above.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Offset is where this entity's columns start in the cursor; with offset 0 the key is
        // column 0, and with offset 7 it is column 7.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ServerNodeEntity readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull first, so a NULL cell becomes null and not a default
        // number or string.
        ServerNodeEntity entity = new ServerNodeEntity(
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
    public void readEntity(Cursor cursor, ServerNodeEntity entity, int offset) {
        // Refreshes an existing instance in place, using the same column mapping as the
        // constructor-based readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAccount(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setWeb(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setP2p(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setS3(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setRegion(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSs(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
    }

    @Override
    protected final Long updateKeyAfterInsert(ServerNodeEntity entity, long rowId) {
        // Writes the row id SQLite generated into the entity; for example, the first insert into
        // an empty table sets id to 1.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ServerNodeEntity entity) {
        // A null entity gives a null key and raises no exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ServerNodeEntity entity) {
        // Unlike getKey, this dereferences entity, so a null entity raises NullPointerException.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True marks entities as writable, so the base class may set their key after insert.
        return true;
    }

}
