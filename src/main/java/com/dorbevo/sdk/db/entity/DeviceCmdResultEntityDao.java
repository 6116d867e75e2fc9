/*
 * Maps DeviceCmdResultEntity to the DEVICE_CMD_RESULT_ENTITY SQLite table through greenDAO's
 * AbstractDao, keyed by the Long _id column. createTable and dropTable manage the schema. On
 * writes, bindValues copies each field into a statement by position and turns result objects into
 * text with one converter instance per object column. On reads, readEntity builds or refreshes an
 * entity from a cursor row using the same positions. Property ordinal N, bind index N+1 and cursor
 * column offset+N must name the same column, so the Properties list, the CREATE TABLE text,
 * bindValues and both readers must change together.
 */
package com.dorbevo.sdk.db.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dorbevo.sdk.bean.cmd.DetectPlanResult;
import com.dorbevo.sdk.bean.cmd.DoorbellQuickReplyMsgListResult;
import com.dorbevo.sdk.bean.cmd.PDZoneResult;
import com.dorbevo.sdk.bean.cmd.PirPlanResult;
import com.dorbevo.sdk.bean.cmd.SDCardImgDayResult;
import com.dorbevo.sdk.bean.cmd.SDCardRecDayResult;
import com.dorbevo.sdk.bean.cmd.SDCardRecordResult;
import com.dorbevo.sdk.bean.cmd.SyncTimeResult;
import com.dorbevo.sdk.device.bean.BatteryInfo;
import com.dorbevo.sdk.device.bean.DevAllSettingsV2;
import com.dorbevo.sdk.device.bean.FormatInfo;
import com.dorbevo.sdk.device.bean.MTAreaInfo;
import com.dorbevo.sdk.device.bean.SpeakerInfo;
import com.dorbevo.sdk.device.bean.WifiSingleInfo;
import com.dorbevo.sdk.device.bean.hub.CameraInfo;
import com.dorbevo.sdk.device.bean.hub.DoorbellHubInfo;
import com.dorbevo.sdk.device.bean.hub.DoorbellInfo;
import com.dorbevo.sdk.device.bean.hub.HubInfo;
import com.dorbevo.sdk.device.bean.hub.PirState;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "DEVICE_CMD_RESULT_ENTITY".
 */
public class DeviceCmdResultEntityDao extends AbstractDao<DeviceCmdResultEntity, Long> {

    /**
     * Bare table name. The SQL built below spells the name out instead of reading this constant,
     * so a rename must touch both.
     */
    public static final String TABLENAME = "DEVICE_CMD_RESULT_ENTITY";

    /**
     * Describes each column for greenDAO queries: its ordinal, Java type, field name, primary-key
     * flag and column name. Ordinals run from 0 to 39 with no gaps and follow the column order in
     * createTable.
     */
    public static class Properties {
        /**
         * The only property flagged as primary key. Its column _id is the INTEGER PRIMARY KEY, so
         * in SQLite it is the row id itself.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * User and DeviceId are plain text columns, so query conditions on them compare the
         * strings directly.
         */
        public final static Property User = new Property(1, String.class, "user", false, "USER");
        public final static Property DeviceId = new Property(2, String.class, "deviceId", false, "DEVICE_ID");
        /**
         * Object-valued fields are declared with String.class because the column holds the
         * converter's text. A query condition on one of these properties therefore has to be given
         * that stored text, not the object.
         */
        public final static Property SdCardRecordResult = new Property(3, String.class, "sdCardRecordResult", false, "SD_CARD_RECORD_RESULT");
        public final static Property DevAllSettingsV2 = new Property(4, String.class, "devAllSettingsV2", false, "DEV_ALL_SETTINGS_V2");
        /**
         * Boolean properties are stored as the integers 0 and 1.
         */
        public final static Property IsRecordAudioOn = new Property(5, boolean.class, "isRecordAudioOn", false, "IS_RECORD_AUDIO_ON");
        public final static Property IsLedOn = new Property(6, boolean.class, "isLedOn", false, "IS_LED_ON");
        public final static Property IsRotate = new Property(7, boolean.class, "isRotate", false, "IS_ROTATE");
        public final static Property IsLoopRecordOn = new Property(8, boolean.class, "isLoopRecordOn", false, "IS_LOOP_RECORD_ON");
        public final static Property IsSleep = new Property(9, boolean.class, "isSleep", false, "IS_SLEEP");
        /**
         * Int properties map to NOT NULL integer columns with no conversion.
         */
        public final static Property IcrMode = new Property(10, int.class, "icrMode", false, "ICR_MODE");
        public final static Property SyncTimeResult = new Property(11, String.class, "syncTimeResult", false, "SYNC_TIME_RESULT");
        public final static Property IsMotionTrack = new Property(12, boolean.class, "isMotionTrack", false, "IS_MOTION_TRACK");
        public final static Property MotionDetectLevel = new Property(13, int.class, "motionDetectLevel", false, "MOTION_DETECT_LEVEL");
        public final static Property SoundDetectLevel = new Property(14, int.class, "soundDetectLevel", false, "SOUND_DETECT_LEVEL");
        public final static Property MotionDetectPlanResult = new Property(15, String.class, "motionDetectPlanResult", false, "MOTION_DETECT_PLAN_RESULT");
        public final static Property SoundDetectPlanResult = new Property(16, String.class, "soundDetectPlanResult", false, "SOUND_DETECT_PLAN_RESULT");
        public final static Property SpeakerInfo = new Property(17, String.class, "speakerInfo", false, "SPEAKER_INFO");
        public final static Property FormatInfo = new Property(18, String.class, "formatInfo", false, "FORMAT_INFO");
        public final static Property WifiSingleInfo = new Property(19, String.class, "wifiSingleInfo", false, "WIFI_SINGLE_INFO");
        public final static Property SdCardRecDayResult = new Property(20, String.class, "sdCardRecDayResult", false, "SD_CARD_REC_DAY_RESULT");
        public final static Property HubInfo = new Property(21, String.class, "hubInfo", false, "HUB_INFO");
        public final static Property RingtoneIndex = new Property(22, int.class, "ringtoneIndex", false, "RINGTONE_INDEX");
        public final static Property RingtoneVolume = new Property(23, int.class, "ringtoneVolume", false, "RINGTONE_VOLUME");
        public final static Property DoorbellHubInfo = new Property(24, String.class, "doorbellHubInfo", false, "DOORBELL_HUB_INFO");
        public final static Property PirState = new Property(25, String.class, "pirState", false, "PIR_STATE");
        public final static Property IsPirAiOn = new Property(26, boolean.class, "isPirAiOn", false, "IS_PIR_AI_ON");
        public final static Property CameraInfo = new Property(27, String.class, "cameraInfo", false, "CAMERA_INFO");
        public final static Property IsDoorbellPressAudioOn = new Property(28, boolean.class, "isDoorbellPressAudioOn", false, "IS_DOORBELL_PRESS_AUDIO_ON");
        public final static Property DoorbellQuickReplyMsgListResult = new Property(29, String.class, "doorbellQuickReplyMsgListResult", false, "DOORBELL_QUICK_REPLY_MSG_LIST_RESULT");
        public final static Property DoorbellInfo = new Property(30, String.class, "doorbellInfo", false, "DOORBELL_INFO");
        public final static Property PirDistance = new Property(31, int.class, "pirDistance", false, "PIR_DISTANCE");
        public final static Property IsTamperOn = new Property(32, boolean.class, "isTamperOn", false, "IS_TAMPER_ON");
        public final static Property PdZone = new Property(33, String.class, "pdZone", false, "PD_ZONE");
        public final static Property PowerFreq = new Property(34, int.class, "powerFreq", false, "POWER_FREQ");
        public final static Property IsPowerOnAudioPlayOn = new Property(35, boolean.class, "isPowerOnAudioPlayOn", false, "IS_POWER_ON_AUDIO_PLAY_ON");
        public final static Property BatteryInfo = new Property(36, String.class, "batteryInfo", false, "BATTERY_INFO");
        public final static Property SdCardImgDayResult = new Property(37, String.class, "sdCardImgDayResult", false, "SD_CARD_IMG_DAY_RESULT");
        public final static Property PirPlanResult = new Property(38, String.class, "pirPlanResult", false, "PIR_PLAN_RESULT");
        /**
         * Last ordinal, 39. The table has 40 columns in all, which matches bind indexes 1 to 40.
         */
        public final static Property MtAreaInfo = new Property(39, String.class, "mtAreaInfo", false, "MT_AREA_INFO");
    }

    /**
     * One converter instance per object column, created with the DAO and reused for every row it
     * reads or writes.
     */
    private final DeviceCmdResultEntity.SDCardRecordResultConverter sdCardRecordResultConverter = new DeviceCmdResultEntity.SDCardRecordResultConverter();
    private final DeviceCmdResultEntity.DevAllSettingsV2Converter devAllSettingsV2Converter = new DeviceCmdResultEntity.DevAllSettingsV2Converter();
    private final DeviceCmdResultEntity.SyncTimeResultConverter syncTimeResultConverter = new DeviceCmdResultEntity.SyncTimeResultConverter();
    /**
     * Motion and sound plans use separate instances of the same converter class, one per column.
     */
    private final DeviceCmdResultEntity.DetectPlanResultConverter motionDetectPlanResultConverter = new DeviceCmdResultEntity.DetectPlanResultConverter();
    private final DeviceCmdResultEntity.DetectPlanResultConverter soundDetectPlanResultConverter = new DeviceCmdResultEntity.DetectPlanResultConverter();
    private final DeviceCmdResultEntity.SpeakerInfoConverter speakerInfoConverter = new DeviceCmdResultEntity.SpeakerInfoConverter();
    private final DeviceCmdResultEntity.FormatInfoConverter formatInfoConverter = new DeviceCmdResultEntity.FormatInfoConverter();
    private final DeviceCmdResultEntity.WifiSingleInfoConverter wifiSingleInfoConverter = new DeviceCmdResultEntity.WifiSingleInfoConverter();
    private final DeviceCmdResultEntity.SDCardRecDayResultConverter sdCardRecDayResultConverter = new DeviceCmdResultEntity.SDCardRecDayResultConverter();
    private final DeviceCmdResultEntity.HubInfoConverter hubInfoConverter = new DeviceCmdResultEntity.HubInfoConverter();
    private final DeviceCmdResultEntity.DoorbellHubInfoConverter doorbellHubInfoConverter = new DeviceCmdResultEntity.DoorbellHubInfoConverter();
    private final DeviceCmdResultEntity.PirStateConverter pirStateConverter = new DeviceCmdResultEntity.PirStateConverter();
    private final DeviceCmdResultEntity.CameraInfoConverter cameraInfoConverter = new DeviceCmdResultEntity.CameraInfoConverter();
    private final DeviceCmdResultEntity.DoorbellQuickReplyMsgListResultConverter doorbellQuickReplyMsgListResultConverter = new DeviceCmdResultEntity.DoorbellQuickReplyMsgListResultConverter();
    private final DeviceCmdResultEntity.DoorbellInfoConverter doorbellInfoConverter = new DeviceCmdResultEntity.DoorbellInfoConverter();
    private final DeviceCmdResultEntity.PDZoneResultConverter pdZoneConverter = new DeviceCmdResultEntity.PDZoneResultConverter();
    private final DeviceCmdResultEntity.BatteryInfoConverter batteryInfoConverter = new DeviceCmdResultEntity.BatteryInfoConverter();
    private final DeviceCmdResultEntity.SDCardImgDayResultConverter sdCardImgDayResultConverter = new DeviceCmdResultEntity.SDCardImgDayResultConverter();
    private final DeviceCmdResultEntity.PirPlanResultConverter pirPlanResultConverter = new DeviceCmdResultEntity.PirPlanResultConverter();
    private final DeviceCmdResultEntity.MTAreaInfoConverter mtAreaInfoConverter = new DeviceCmdResultEntity.MTAreaInfoConverter();

    /**
     * Builds a DAO without a session. The config supplies the database and the table metadata to
     * AbstractDao.
     */
    public DeviceCmdResultEntityDao(DaoConfig config) {
        super(config);
    }

    /**
     * Same as the constructor above, but also passes the session on to the base class.
     */
    public DeviceCmdResultEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the table with its columns in Properties ordinal order. Text columns, for strings
     * and converted objects, allow NULL. Every boolean and int column is NOT NULL, which is why
     * bindValues always binds them and the readers never check them for null.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT on _id stops SQLite from reusing the id of a deleted row for a later
        // insert.
        db.execSQL("CREATE TABLE " + constraint + "\"DEVICE_CMD_RESULT_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"USER\" TEXT," +
                "\"DEVICE_ID\" TEXT," +
                "\"SD_CARD_RECORD_RESULT\" TEXT," +
                "\"DEV_ALL_SETTINGS_V2\" TEXT," +
                "\"IS_RECORD_AUDIO_ON\" INTEGER NOT NULL ," +
                "\"IS_LED_ON\" INTEGER NOT NULL ," +
                "\"IS_ROTATE\" INTEGER NOT NULL ," +
                "\"IS_LOOP_RECORD_ON\" INTEGER NOT NULL ," +
                "\"IS_SLEEP\" INTEGER NOT NULL ," +
                "\"ICR_MODE\" INTEGER NOT NULL ," +
                "\"SYNC_TIME_RESULT\" TEXT," +
                "\"IS_MOTION_TRACK\" INTEGER NOT NULL ," +
                "\"MOTION_DETECT_LEVEL\" INTEGER NOT NULL ," +
                "\"SOUND_DETECT_LEVEL\" INTEGER NOT NULL ," +
                "\"MOTION_DETECT_PLAN_RESULT\" TEXT," +
                "\"SOUND_DETECT_PLAN_RESULT\" TEXT," +
                "\"SPEAKER_INFO\" TEXT," +
                "\"FORMAT_INFO\" TEXT," +
                "\"WIFI_SINGLE_INFO\" TEXT," +
                "\"SD_CARD_REC_DAY_RESULT\" TEXT," +
                "\"HUB_INFO\" TEXT," +
                "\"RINGTONE_INDEX\" INTEGER NOT NULL ," +
                "\"RINGTONE_VOLUME\" INTEGER NOT NULL ," +
                "\"DOORBELL_HUB_INFO\" TEXT," +
                "\"PIR_STATE\" TEXT," +
                "\"IS_PIR_AI_ON\" INTEGER NOT NULL ," +
                "\"CAMERA_INFO\" TEXT," +
                "\"IS_DOORBELL_PRESS_AUDIO_ON\" INTEGER NOT NULL ," +
                "\"DOORBELL_QUICK_REPLY_MSG_LIST_RESULT\" TEXT," +
                "\"DOORBELL_INFO\" TEXT," +
                "\"PIR_DISTANCE\" INTEGER NOT NULL ," +
                "\"IS_TAMPER_ON\" INTEGER NOT NULL ," +
                "\"PD_ZONE\" TEXT," +
                "\"POWER_FREQ\" INTEGER NOT NULL ," +
                "\"IS_POWER_ON_AUDIO_PLAY_ON\" INTEGER NOT NULL ," +
                "\"BATTERY_INFO\" TEXT," +
                "\"SD_CARD_IMG_DAY_RESULT\" TEXT," +
                "\"PIR_PLAN_RESULT\" TEXT," +
                "\"MT_AREA_INFO\" TEXT);");
    }

    /**
     * With ifExists true, dropping an absent table does nothing. With false, execSQL reports the
     * missing table as an error.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DEVICE_CMD_RESULT_ENTITY\"";
        db.execSQL(sql);
    }

    /**
     * Fills a statement from the entity, binding each value at the 1-based index equal to its
     * Property ordinal plus 1. Nullable values are bound only when present, while primitives are
     * always bound. For example, BatteryInfo has ordinal 36, so its converted text goes to index
     * 37.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, DeviceCmdResultEntity entity) {
        // The same statement may be reused for another row. Clearing the old bindings means any
        // index skipped below stays NULL instead of carrying an earlier entity's value.
        stmt.clearBindings();

        // A null id leaves index 1 NULL, so on insert SQLite assigns the next id itself.
        Long id = entity.getId();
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

        // Object fields go through their matching converter, and only the resulting string is
        // stored. A null object is skipped, so its column stays NULL.
        SDCardRecordResult sdCardRecordResult = entity.getSdCardRecordResult();
        if (sdCardRecordResult != null) {
            stmt.bindString(4, sdCardRecordResultConverter.convertToDatabaseValue(sdCardRecordResult));
        }

        DevAllSettingsV2 devAllSettingsV2 = entity.getDevAllSettingsV2();
        if (devAllSettingsV2 != null) {
            stmt.bindString(5, devAllSettingsV2Converter.convertToDatabaseValue(devAllSettingsV2));
        }
        // Booleans become 1L for true and 0L for false. readEntity reverses this with a non-zero
        // test, so true round-trips as 1 and back to true.
        stmt.bindLong(6, entity.getIsRecordAudioOn() ? 1L: 0L);
        stmt.bindLong(7, entity.getIsLedOn() ? 1L: 0L);
        stmt.bindLong(8, entity.getIsRotate() ? 1L: 0L);
        stmt.bindLong(9, entity.getIsLoopRecordOn() ? 1L: 0L);
        stmt.bindLong(10, entity.getIsSleep() ? 1L: 0L);
        // Int values widen to long for binding, so every int value, negative ones included, is
        // stored unchanged.
        stmt.bindLong(11, entity.getIcrMode());

        SyncTimeResult syncTimeResult = entity.getSyncTimeResult();
        if (syncTimeResult != null) {
            stmt.bindString(12, syncTimeResultConverter.convertToDatabaseValue(syncTimeResult));
        }
        stmt.bindLong(13, entity.getIsMotionTrack() ? 1L: 0L);
        stmt.bindLong(14, entity.getMotionDetectLevel());
        stmt.bindLong(15, entity.getSoundDetectLevel());

        // The motion plan binds to index 16 and the sound plan to 17, each through its own
        // converter instance.
        DetectPlanResult motionDetectPlanResult = entity.getMotionDetectPlanResult();
        if (motionDetectPlanResult != null) {
            stmt.bindString(16, motionDetectPlanResultConverter.convertToDatabaseValue(motionDetectPlanResult));
        }

        DetectPlanResult soundDetectPlanResult = entity.getSoundDetectPlanResult();
        if (soundDetectPlanResult != null) {
            stmt.bindString(17, soundDetectPlanResultConverter.convertToDatabaseValue(soundDetectPlanResult));
        }

        SpeakerInfo speakerInfo = entity.getSpeakerInfo();
        if (speakerInfo != null) {
            stmt.bindString(18, speakerInfoConverter.convertToDatabaseValue(speakerInfo));
        }

        FormatInfo formatInfo = entity.getFormatInfo();
        if (formatInfo != null) {
            stmt.bindString(19, formatInfoConverter.convertToDatabaseValue(formatInfo));
        }

        WifiSingleInfo wifiSingleInfo = entity.getWifiSingleInfo();
        if (wifiSingleInfo != null) {
            stmt.bindString(20, wifiSingleInfoConverter.convertToDatabaseValue(wifiSingleInfo));
        }

        SDCardRecDayResult sdCardRecDayResult = entity.getSdCardRecDayResult();
        if (sdCardRecDayResult != null) {
            stmt.bindString(21, sdCardRecDayResultConverter.convertToDatabaseValue(sdCardRecDayResult));
        }

        HubInfo hubInfo = entity.getHubInfo();
        if (hubInfo != null) {
            stmt.bindString(22, hubInfoConverter.convertToDatabaseValue(hubInfo));
        }
        // Both ringtone values are always bound, including 0.
        stmt.bindLong(23, entity.getRingtoneIndex());
        stmt.bindLong(24, entity.getRingtoneVolume());

        DoorbellHubInfo doorbellHubInfo = entity.getDoorbellHubInfo();
        if (doorbellHubInfo != null) {
            stmt.bindString(25, doorbellHubInfoConverter.convertToDatabaseValue(doorbellHubInfo));
        }

        PirState pirState = entity.getPirState();
        if (pirState != null) {
            stmt.bindString(26, pirStateConverter.convertToDatabaseValue(pirState));
        }
        stmt.bindLong(27, entity.getIsPirAiOn() ? 1L: 0L);

        CameraInfo cameraInfo = entity.getCameraInfo();
        if (cameraInfo != null) {
            stmt.bindString(28, cameraInfoConverter.convertToDatabaseValue(cameraInfo));
        }
        stmt.bindLong(29, entity.getIsDoorbellPressAudioOn() ? 1L: 0L);

        DoorbellQuickReplyMsgListResult doorbellQuickReplyMsgListResult = entity.getDoorbellQuickReplyMsgListResult();
        if (doorbellQuickReplyMsgListResult != null) {
            stmt.bindString(30, doorbellQuickReplyMsgListResultConverter.convertToDatabaseValue(doorbellQuickReplyMsgListResult));
        }

        DoorbellInfo doorbellInfo = entity.getDoorbellInfo();
        if (doorbellInfo != null) {
            stmt.bindString(31, doorbellInfoConverter.convertToDatabaseValue(doorbellInfo));
        }
        // Primitive and object columns interleave. Bind order follows the ordinal, not the type,
        // so pirDistance at 32 and isTamperOn at 33 sit between two object columns.
        stmt.bindLong(32, entity.getPirDistance());
        stmt.bindLong(33, entity.getIsTamperOn() ? 1L: 0L);

        PDZoneResult pdZone = entity.getPdZone();
        if (pdZone != null) {
            stmt.bindString(34, pdZoneConverter.convertToDatabaseValue(pdZone));
        }
        stmt.bindLong(35, entity.getPowerFreq());
        stmt.bindLong(36, entity.getIsPowerOnAudioPlayOn() ? 1L: 0L);

        BatteryInfo batteryInfo = entity.getBatteryInfo();
        if (batteryInfo != null) {
            stmt.bindString(37, batteryInfoConverter.convertToDatabaseValue(batteryInfo));
        }

        SDCardImgDayResult sdCardImgDayResult = entity.getSdCardImgDayResult();
        if (sdCardImgDayResult != null) {
            stmt.bindString(38, sdCardImgDayResultConverter.convertToDatabaseValue(sdCardImgDayResult));
        }

        PirPlanResult pirPlanResult = entity.getPirPlanResult();
        if (pirPlanResult != null) {
            stmt.bindString(39, pirPlanResultConverter.convertToDatabaseValue(pirPlanResult));
        }

        // Index 40 is the highest bind index and corresponds to cursor column offset+39 in the
        // readers.
        MTAreaInfo mtAreaInfo = entity.getMtAreaInfo();
        if (mtAreaInfo != null) {
            stmt.bindString(40, mtAreaInfoConverter.convertToDatabaseValue(mtAreaInfo));
        }
    }

    /**
     * Wraps the Android statement so that both statement kinds share the single binding routine
     * above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DeviceCmdResultEntity entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    /**
     * The key sits in the first column of this entity's part of the row, at offset. A NULL there
     * reads as null rather than 0.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Builds a new entity from the row starting at offset. A cursor that holds several tables'
     * columns side by side can be read by passing this table's starting column. Each column index
     * is offset plus the Property ordinal, taken in constructor parameter order.
     */
    @Override
    public DeviceCmdResultEntity readEntity(Cursor cursor, int offset) {
        // Nullable columns are checked with isNull first, so a converter is never handed a NULL
        // column. Boolean columns are read with getShort, and any non-zero value counts as true: a
        // stored 1 gives true and 0 gives false.
        DeviceCmdResultEntity entity = new DeviceCmdResultEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
            cursor.isNull(offset + 3) ? null : sdCardRecordResultConverter.convertToEntityProperty(cursor.getString(offset + 3)),
            cursor.isNull(offset + 4) ? null : devAllSettingsV2Converter.convertToEntityProperty(cursor.getString(offset + 4)),
            cursor.getShort(offset + 5) != 0,
            cursor.getShort(offset + 6) != 0,
            cursor.getShort(offset + 7) != 0,
            cursor.getShort(offset + 8) != 0,
            cursor.getShort(offset + 9) != 0,
            cursor.getInt(offset + 10),
            cursor.isNull(offset + 11) ? null : syncTimeResultConverter.convertToEntityProperty(cursor.getString(offset + 11)),
            cursor.getShort(offset + 12) != 0,
            cursor.getInt(offset + 13),
            cursor.getInt(offset + 14),
            cursor.isNull(offset + 15) ? null : motionDetectPlanResultConverter.convertToEntityProperty(cursor.getString(offset + 15)),
            cursor.isNull(offset + 16) ? null : soundDetectPlanResultConverter.convertToEntityProperty(cursor.getString(offset + 16)),
            cursor.isNull(offset + 17) ? null : speakerInfoConverter.convertToEntityProperty(cursor.getString(offset + 17)),
            cursor.isNull(offset + 18) ? null : formatInfoConverter.convertToEntityProperty(cursor.getString(offset + 18)),
            cursor.isNull(offset + 19) ? null : wifiSingleInfoConverter.convertToEntityProperty(cursor.getString(offset + 19)),
            cursor.isNull(offset + 20) ? null : sdCardRecDayResultConverter.convertToEntityProperty(cursor.getString(offset + 20)),
            cursor.isNull(offset + 21) ? null : hubInfoConverter.convertToEntityProperty(cursor.getString(offset + 21)),
            cursor.getInt(offset + 22),
            cursor.getInt(offset + 23),
            cursor.isNull(offset + 24) ? null : doorbellHubInfoConverter.convertToEntityProperty(cursor.getString(offset + 24)),
            cursor.isNull(offset + 25) ? null : pirStateConverter.convertToEntityProperty(cursor.getString(offset + 25)),
            cursor.getShort(offset + 26) != 0,
            cursor.isNull(offset + 27) ? null : cameraInfoConverter.convertToEntityProperty(cursor.getString(offset + 27)),
            cursor.getShort(offset + 28) != 0,
            cursor.isNull(offset + 29) ? null : doorbellQuickReplyMsgListResultConverter.convertToEntityProperty(cursor.getString(offset + 29)),
            cursor.isNull(offset + 30) ? null : doorbellInfoConverter.convertToEntityProperty(cursor.getString(offset + 30)),
            cursor.getInt(offset + 31),
            cursor.getShort(offset + 32) != 0,
            cursor.isNull(offset + 33) ? null : pdZoneConverter.convertToEntityProperty(cursor.getString(offset + 33)),
            cursor.getInt(offset + 34),
            cursor.getShort(offset + 35) != 0,
            cursor.isNull(offset + 36) ? null : batteryInfoConverter.convertToEntityProperty(cursor.getString(offset + 36)),
            cursor.isNull(offset + 37) ? null : sdCardImgDayResultConverter.convertToEntityProperty(cursor.getString(offset + 37)),
            cursor.isNull(offset + 38) ? null : pirPlanResultConverter.convertToEntityProperty(cursor.getString(offset + 38)),
            cursor.isNull(offset + 39) ? null : mtAreaInfoConverter.convertToEntityProperty(cursor.getString(offset + 39))
        );
        // The returned entity is a fresh instance on every call.
        return entity;
    }

    /**
     * Overwrites every field of an existing entity from the row at offset, using the same column
     * positions and conversions as the constructor-based reader. A field whose column is NULL is
     * reset to null, not kept.
     */
    @Override
    public void readEntity(Cursor cursor, DeviceCmdResultEntity entity, int offset) {
        // Setters run in column order. If a converter throws partway through, the fields set
        // before it already hold the new row's values.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUser(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDeviceId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSdCardRecordResult(cursor.isNull(offset + 3) ? null : sdCardRecordResultConverter.convertToEntityProperty(cursor.getString(offset + 3)));
        entity.setDevAllSettingsV2(cursor.isNull(offset + 4) ? null : devAllSettingsV2Converter.convertToEntityProperty(cursor.getString(offset + 4)));
        // Boolean and int columns are NOT NULL, so they are read without an isNull check.
        entity.setIsRecordAudioOn(cursor.getShort(offset + 5) != 0);
        entity.setIsLedOn(cursor.getShort(offset + 6) != 0);
        entity.setIsRotate(cursor.getShort(offset + 7) != 0);
        entity.setIsLoopRecordOn(cursor.getShort(offset + 8) != 0);
        entity.setIsSleep(cursor.getShort(offset + 9) != 0);
        entity.setIcrMode(cursor.getInt(offset + 10));
        entity.setSyncTimeResult(cursor.isNull(offset + 11) ? null : syncTimeResultConverter.convertToEntityProperty(cursor.getString(offset + 11)));
        entity.setIsMotionTrack(cursor.getShort(offset + 12) != 0);
        entity.setMotionDetectLevel(cursor.getInt(offset + 13));
        entity.setSoundDetectLevel(cursor.getInt(offset + 14));
        entity.setMotionDetectPlanResult(cursor.isNull(offset + 15) ? null : motionDetectPlanResultConverter.convertToEntityProperty(cursor.getString(offset + 15)));
        entity.setSoundDetectPlanResult(cursor.isNull(offset + 16) ? null : soundDetectPlanResultConverter.convertToEntityProperty(cursor.getString(offset + 16)));
        entity.setSpeakerInfo(cursor.isNull(offset + 17) ? null : speakerInfoConverter.convertToEntityProperty(cursor.getString(offset + 17)));
        entity.setFormatInfo(cursor.isNull(offset + 18) ? null : formatInfoConverter.convertToEntityProperty(cursor.getString(offset + 18)));
        entity.setWifiSingleInfo(cursor.isNull(offset + 19) ? null : wifiSingleInfoConverter.convertToEntityProperty(cursor.getString(offset + 19)));
        entity.setSdCardRecDayResult(cursor.isNull(offset + 20) ? null : sdCardRecDayResultConverter.convertToEntityProperty(cursor.getString(offset + 20)));
        entity.setHubInfo(cursor.isNull(offset + 21) ? null : hubInfoConverter.convertToEntityProperty(cursor.getString(offset + 21)));
        entity.setRingtoneIndex(cursor.getInt(offset + 22));
        entity.setRingtoneVolume(cursor.getInt(offset + 23));
        entity.setDoorbellHubInfo(cursor.isNull(offset + 24) ? null : doorbellHubInfoConverter.convertToEntityProperty(cursor.getString(offset + 24)));
        entity.setPirState(cursor.isNull(offset + 25) ? null : pirStateConverter.convertToEntityProperty(cursor.getString(offset + 25)));
        entity.setIsPirAiOn(cursor.getShort(offset + 26) != 0);
        entity.setCameraInfo(cursor.isNull(offset + 27) ? null : cameraInfoConverter.convertToEntityProperty(cursor.getString(offset + 27)));
        entity.setIsDoorbellPressAudioOn(cursor.getShort(offset + 28) != 0);
        entity.setDoorbellQuickReplyMsgListResult(cursor.isNull(offset + 29) ? null : doorbellQuickReplyMsgListResultConverter.convertToEntityProperty(cursor.getString(offset + 29)));
        entity.setDoorbellInfo(cursor.isNull(offset + 30) ? null : doorbellInfoConverter.convertToEntityProperty(cursor.getString(offset + 30)));
        entity.setPirDistance(cursor.getInt(offset + 31));
        entity.setIsTamperOn(cursor.getShort(offset + 32) != 0);
        entity.setPdZone(cursor.isNull(offset + 33) ? null : pdZoneConverter.convertToEntityProperty(cursor.getString(offset + 33)));
        entity.setPowerFreq(cursor.getInt(offset + 34));
        entity.setIsPowerOnAudioPlayOn(cursor.getShort(offset + 35) != 0);
        entity.setBatteryInfo(cursor.isNull(offset + 36) ? null : batteryInfoConverter.convertToEntityProperty(cursor.getString(offset + 36)));
        entity.setSdCardImgDayResult(cursor.isNull(offset + 37) ? null : sdCardImgDayResultConverter.convertToEntityProperty(cursor.getString(offset + 37)));
        entity.setPirPlanResult(cursor.isNull(offset + 38) ? null : pirPlanResultConverter.convertToEntityProperty(cursor.getString(offset + 38)));
        // Last column, offset+39, matching bind index 40 and the last constructor argument.
        entity.setMtAreaInfo(cursor.isNull(offset + 39) ? null : mtAreaInfoConverter.convertToEntityProperty(cursor.getString(offset + 39)));
    }

    /**
     * After an insert, copies SQLite's row id into the entity. Because _id is the INTEGER PRIMARY
     * KEY, the row id and the key are the same value. For example, the third insert with no
     * explicit ids into a new table yields 3, both in the row and in getId.
     */
    @Override
    protected final Long updateKeyAfterInsert(DeviceCmdResultEntity entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * Returns null both for a null entity and for an entity that has not been inserted yet.
     */
    @Override
    public Long getKey(DeviceCmdResultEntity entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this reads the id without checking the entity for null, so it needs a
     * non-null entity.
     */
    @Override
    public boolean hasKey(DeviceCmdResultEntity entity) {
        return entity.getId() != null;
    }

    /**
     * Always returns true, telling the base class that entities of this table may be updated.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
