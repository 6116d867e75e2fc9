/*
 * migrate resolves each DAO's table name, copies every existing table into a temporary one, has
 * the listener drop and recreate all tables, then runs restoreData for each copy. The copies must
 * be taken before the drop and read only after the new tables exist, and tables absent before the
 * call are created empty.
 */
package com.dorbevo.sdk.db.base.core;

import android.database.Cursor;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Upgrades the schema without losing rows: each table is copied aside, all tables are dropped and
 * created again through the listener, then the columns that the old and the new table share are
 * copied back. A NOT NULL column that the old table lacks gets 0.
 */
public final class MigrationHelper {

    /**
     * Appended to a table name to name its copy, so BLE_DEVICE_ENTITY is copied to
     * BLE_DEVICE_ENTITY_TEMP.
     */
    private static final String TEMP_SUFFIX = "_TEMP";

    /**
     * The caller supplies this to drop and create every table of the schema in one go.
     */
    public interface ReCreateAllTableListener {
        void onCreateAllTables(Database db, boolean ifNotExists);

        void onDropAllTables(Database db, boolean ifExists);
    }

    private MigrationHelper() {
    }

    @SafeVarargs
    public static void migrate(Database db, ReCreateAllTableListener listener, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        List<String> tables = new ArrayList<>();
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            tables.add(new DaoConfig(db, daoClass).tablename);
        }
        List<String> saved = new ArrayList<>();
        for (String table : tables) {
            if (isTableExists(db, table)) {
                // Removes a copy left over in this connection, since CREATE would fail on an
                // existing name; TEMPORARY tables disappear when the connection closes.
                db.execSQL("DROP TABLE IF EXISTS " + quote(table + TEMP_SUFFIX));
                db.execSQL("CREATE TEMPORARY TABLE " + quote(table + TEMP_SUFFIX) + " AS SELECT * FROM " + quote(table));
                saved.add(table);
            }
        }
        // Tables are dropped with IF EXISTS and then created without IF NOT EXISTS, which relies
        // on the drop having removed every table.
        listener.onDropAllTables(db, true);
        listener.onCreateAllTables(db, false);
        for (String table : saved) {
            restoreData(db, table);
        }
    }

    private static void restoreData(Database db, String table) {
        String tempTable = table + TEMP_SUFFIX;
        List<String> oldColumns = new ArrayList<>();
        Cursor cursor = db.rawQuery("PRAGMA table_info(" + quote(tempTable) + ")", null);
        try {
            while (cursor.moveToNext()) {
                oldColumns.add(cursor.getString(cursor.getColumnIndex("name")));
            }
        } finally {
            cursor.close();
        }
        StringBuilder into = new StringBuilder();
        StringBuilder select = new StringBuilder();
        cursor = db.rawQuery("PRAGMA table_info(" + quote(table) + ")", null);
        try {
            while (cursor.moveToNext()) {
                String column = cursor.getString(cursor.getColumnIndex("name"));
                boolean notNull = cursor.getInt(cursor.getColumnIndex("notnull")) != 0;
                // Example: the old columns are _id and USER, and the new ones are _id, USER, SORT
                // NOT NULL and a nullable SEC. SEC is skipped and SORT gets 0, so into is
                // _id,USER,SORT and select is _id,USER,0. Old columns that the new table lacks are
                // never copied.
                if (!oldColumns.contains(column) && !notNull) {
                    continue;
                }
                if (into.length() > 0) {
                    into.append(',');
                    select.append(',');
                }
                into.append(quote(column));
                select.append(oldColumns.contains(column) ? quote(column) : "0");
            }
        } finally {
            cursor.close();
        }
        // Skipped when no column qualifies, but the copy is still dropped below.
        if (into.length() > 0) {
            db.execSQL("INSERT INTO " + quote(table) + " (" + into + ") SELECT " + select + " FROM " + quote(tempTable));
        }
        db.execSQL("DROP TABLE " + quote(tempTable));
    }

    private static boolean isTableExists(Database db, String table) {
        // Looks in sqlite_master only, so tables in the temporary schema, such as the copies, are
        // not counted.
        Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE type = ? AND name = ?", new String[]{"table", table});
        try {
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        } finally {
            cursor.close();
        }
    }

    /**
     * Double quotes make SQLite read the name as an identifier even when it is a keyword.
     */
    private static String quote(String name) {
        return "\"" + name + "\"";
    }
}
