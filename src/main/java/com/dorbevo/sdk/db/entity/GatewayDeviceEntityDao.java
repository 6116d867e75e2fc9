/*
 * Maps GatewayDeviceEntity to the GATEWAY_DEVICE_ENTITY SQLite table for greenDAO's AbstractDao,
 * keyed by a Long _id. The schema mixes nullable TEXT columns for the String fields with NOT NULL
 * INTEGER and REAL columns for the primitive ones. bindValues and readEntity handle these
 * differently: nullable values are checked and either skipped or read as null, while primitives
 * are bound and read directly. Property ordinals, statement slots and cursor offsets share one
 * order of twenty columns, so a schema change must touch each of them in the same way.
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
 * DAO for table "GATEWAY_DEVICE_ENTITY".
 */
public class GatewayDeviceEntityDao extends AbstractDao<GatewayDeviceEntity, Long> {

    /**
     * Must match the quoted name written out in createTable and dropTable, which do not use this
     * constant.
     */
    public static final String TABLENAME = "GATEWAY_DEVICE_ENTITY";

    /**
     * Ordinals 0 to 19 give each column's position; the primitive properties use long.class,
     * int.class or float.class, matching the NOT NULL columns in createTable.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property User = new Property(1, String.class, "user", false, "USER");
        public final static Property DeviceId = new Property(2, String.class, "deviceId", false, "DEVICE_ID");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
        public final static Property HbDomain = new Property(4, String.class, "hbDomain", false, "HB_DOMAIN");
        public final static Property HbServer = new Property(5, long.class, "hbServer", false, "HB_SERVER");
        public final static Property HbPort = new Property(6, int.class, "hbPort", false, "HB_PORT");
        public final static Property Sn = new Property(7, String.class, "sn", false, "SN");
        public final static Property Mac = new Property(8, String.class, "mac", false, "MAC");
        public final static Property Version = new Property(9, String.class, "version", false, "VERSION");
        public final static Property LocalIp = new Property(10, long.class, "localIp", false, "LOCAL_IP");
        public final static Property WanIp = new Property(11, long.class, "wanIp", false, "WAN_IP");
        public final static Property Type = new Property(12, String.class, "type", false, "TYPE");
        public final static Property OpenStatus = new Property(13, int.class, "openStatus", false, "OPEN_STATUS");
        public final static Property Online = new Property(14, int.class, "online", false, "ONLINE");
        public final static Property Time = new Property(15, long.class, "time", false, "TIME");
        public final static Property Zone = new Property(16, float.class, "zone", false, "ZONE");
        public final static Property Region = new Property(17, String.class, "region", false, "REGION");
        public final static Property Secret = new Property(18, String.class, "secret", false, "SECRET");
        public final static Property MqttOnline = new Property(19, int.class, "mqttOnline", false, "MQTT_ONLINE");
    }

    public GatewayDeviceEntityDao(DaoConfig config) {
        super(config);
    }

    /**
     * Variant that also hands the DaoSession to AbstractDao.
     */
    public GatewayDeviceEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * IF NOT EXISTS is added only when ifNotExists is true; without it, creating over an existing
     * table fails.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Primitive fields get NOT NULL because their Java types cannot hold null; String fields
        // stay plain TEXT and accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"GATEWAY_DEVICE_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"USER\" TEXT," +
                "\"DEVICE_ID\" TEXT," +
                "\"NAME\" TEXT," +
                "\"HB_DOMAIN\" TEXT," +
                "\"HB_SERVER\" INTEGER NOT NULL ," +
                "\"HB_PORT\" INTEGER NOT NULL ," +
                "\"SN\" TEXT," +
                "\"MAC\" TEXT," +
                "\"VERSION\" TEXT," +
                "\"LOCAL_IP\" INTEGER NOT NULL ," +
                "\"WAN_IP\" INTEGER NOT NULL ," +
                "\"TYPE\" TEXT," +
                "\"OPEN_STATUS\" INTEGER NOT NULL ," +
                "\"ONLINE\" INTEGER NOT NULL ," +
                "\"TIME\" INTEGER NOT NULL ," +
                "\"ZONE\" REAL NOT NULL ," +
                "\"REGION\" TEXT," +
                "\"SECRET\" TEXT," +
                "\"MQTT_ONLINE\" INTEGER NOT NULL );");
    }

    /**
     * With ifExists true, dropping a table that does not exist is not an error.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GATEWAY_DEVICE_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, GatewayDeviceEntity entity) {
        // Resets all twenty slots, so a null String field ends up as NULL and not as a value left
        // from an earlier bind on the same statement.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id on insert leaves slot 1 NULL and AUTOINCREMENT assigns the key.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String user = entity.getUser();
        if (user != null) {
            stmt.bindString(2, user);
        }

        String deviceId = entity.getDeviceId();
        if (deviceId != null) {
            stmt.bindString(3, deviceId);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }

        String hbDomain = entity.getHbDomain();
        if (hbDomain != null) {
            stmt.bindString(5, hbDomain);
        }
        // Primitives are bound with no null check, even when 0, which keeps the NOT NULL
        // constraints satisfied; the int hbPort is widened by bindLong.
        stmt.bindLong(6, entity.getHbServer());
        stmt.bindLong(7, entity.getHbPort());

        String sn = entity.getSn();
        if (sn != null) {
            stmt.bindString(8, sn);
        }

        String mac = entity.getMac();
        if (mac != null) {
            stmt.bindString(9, mac);
        }

        String version = entity.getVersion();
        if (version != null) {
            stmt.bindString(10, version);
        }
        // Slots run one ahead of ordinals: localIp is ordinal 10 and slot 11.
        stmt.bindLong(11, entity.getLocalIp());
        stmt.bindLong(12, entity.getWanIp());

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(13, type);
        }
        stmt.bindLong(14, entity.getOpenStatus());
        stmt.bindLong(15, entity.getOnline());
        stmt.bindLong(16, entity.getTime());
        // The float is widened to double for the REAL column; readEntity narrows it back with
        // getFloat, so a float value survives the round trip.
        stmt.bindDouble(17, entity.getZone());

        String region = entity.getRegion();
        if (region != null) {
            stmt.bindString(18, region);
        }

        String secret = entity.getSecret();
        if (secret != null) {
            stmt.bindString(19, secret);
        }
        stmt.bindLong(20, entity.getMqttOnline());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, GatewayDeviceEntity entity) {
        // Wraps the Android statement so both overloads run the same binding code.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the id from the first column of this entity's block, which starts at offset.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public GatewayDeviceEntity readEntity(Cursor cursor, int offset) {
        // Nullable columns go through isNull so that NULL becomes null; primitive columns are read
        // directly because the schema declares them NOT NULL. Each cursor position is offset plus
        // ordinal, e.g. zone is read at offset + 16.
        GatewayDeviceEntity entity = new GatewayDeviceEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),
            cursor.getLong(offset + 5),
            cursor.getInt(offset + 6),
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7),
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8),
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9),
            cursor.getLong(offset + 10),
            cursor.getLong(offset + 11),
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12),
            cursor.getInt(offset + 13),
            cursor.getInt(offset + 14),
            cursor.getLong(offset + 15),
            cursor.getFloat(offset + 16),
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17),
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18),
            cursor.getInt(offset + 19)
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, GatewayDeviceEntity entity, int offset) {
        // Same column mapping as the constructor path, applied through setters to refill an
        // existing instance.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUser(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDeviceId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setHbDomain(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setHbServer(cursor.getLong(offset + 5));
        entity.setHbPort(cursor.getInt(offset + 6));
        entity.setSn(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setMac(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setVersion(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setLocalIp(cursor.getLong(offset + 10));
        entity.setWanIp(cursor.getLong(offset + 11));
        entity.setType(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setOpenStatus(cursor.getInt(offset + 13));
        entity.setOnline(cursor.getInt(offset + 14));
        entity.setTime(cursor.getLong(offset + 15));
        entity.setZone(cursor.getFloat(offset + 16));
        entity.setRegion(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setSecret(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setMqttOnline(cursor.getInt(offset + 19));
    }

    @Override
    protected final Long updateKeyAfterInsert(GatewayDeviceEntity entity, long rowId) {
        // Copies the SQLite row id into the entity so hasKey becomes true and later updates or
        // deletes can locate the row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(GatewayDeviceEntity entity) {
        // Returns null for a null entity, whereas hasKey needs a non-null one.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(GatewayDeviceEntity entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Constant true; the setters let readEntity and updateKeyAfterInsert change an instance in
        // place.
        return true;
    }

}
