/*
 * Builds one-line debug log messages for device command requests and results and hands each one to
 * AppLogger.log. The string constants name the commands, and each constant's value is its own
 * name, so a constant passed as req or rsq reads the same in the log as in the code. logCmdParam
 * prints a request and logCmdResult prints an outcome with its integer code, and both print the
 * same DeviceCmdParam fields in the same order. The overload that takes a camera index and a
 * device id serves callers that have no DeviceCmdParam.
 */
package com.dorbevo.sdk.helper;

import com.dorbevo.sdk.bean.DeviceCmdParam;

import logging.AppLogger;

/**
 * Holds only static constants and static methods, and keeps no mutable state between calls.
 */
public class DeviceCmdDebugHelper {

    /**
     * Each value equals its constant's name, so no two constants share a value and a logged req or
     * rsq string can be searched for directly in the code.
     */
    public static final String CMD_API_GET_DEV_INFO = "CMD_API_GET_DEV_INFO";
    public static final String CMD_API_GET_LED = "CMD_API_GET_LED";
    public static final String CMD_API_SET_LED = "CMD_API_SET_LED";
    public static final String CMD_API_GET_WIFI_STATUS = "CMD_API_GET_WIFI_STATUS";
    public static final String CMD_API_GET_ROTATE = "CMD_API_GET_ROTATE";
    public static final String CMD_API_SET_ROTATE = "CMD_API_SET_ROTATE";
    public static final String CMD_API_GET_MEDIA_MODE = "CMD_API_GET_MEDIA_MODE";
    public static final String CMD_API_SET_MEDIA_MODE = "CMD_API_SET_MEDIA_MODE";
    public static final String CMD_API_GET_DETECT_CRY = "CMD_API_GET_DETECT_CRY";
    public static final String CMD_API_SET_DETECT_CRY = "CMD_API_SET_DETECT_CRY";
    public static final String CMD_API_GET_SLEEP = "CMD_API_GET_SLEEP";
    public static final String CMD_API_SET_SLEEP = "CMD_API_SET_SLEEP";
    public static final String CMD_API_GET_MOTION_TRACK = "CMD_API_GET_MOTION_TRACK";
    public static final String CMD_API_SET_MOTION_TRACK = "CMD_API_SET_MOTION_TRACK";
    public static final String CMD_API_GET_LIGHT = "CMD_API_GET_LIGHT";
    public static final String CMD_API_SET_LIGHT = "CMD_API_SET_LIGHT";
    public static final String CMD_API_GET_LIGHT_BRIGHTNESS = "CMD_API_GET_LIGHT_BRIGHTNESS";
    public static final String CMD_API_SET_LIGHT_BRIGHTNESS = "CMD_API_SET_LIGHT_BRIGHTNESS";
    public static final String CMD_API_GET_PD_ZONE = "CMD_API_GET_PD_ZONE";
    public static final String CMD_API_SET_PD_ZONE = "CMD_API_SET_PD_ZONE";
    public static final String CMD_API_SET_TAMPER_STATE = "CMD_API_SET_TAMPER_STATE";
    public static final String CMD_API_GET_TAMPER_STATE = "CMD_API_GET_TAMPER_STATE";
    public static final String CMD_API_GET_SAVE_POWER = "CMD_API_GET_SAVE_POWER";
    public static final String CMD_API_SET_SAVE_POWER = "CMD_API_SET_SAVE_POWER";
    public static final String CMD_API_GET_SYNC_TIME = "CMD_API_GET_SYNC_TIME";
    public static final String CMD_API_SET_SYNC_TIME = "CMD_API_SET_SYNC_TIME";
    public static final String CMD_API_GET_SPEAKER_INFO = "CMD_API_GET_SPEAKER_INFO";
    public static final String CMD_API_SET_WATER_MARK = "CMD_API_SET_WATER_MARK";
    public static final String CMD_API_GET_WATER_MARK = "CMD_API_GET_WATER_MARK";
    public static final String CMD_API_SET_ICR = "CMD_API_SET_ICR";
    public static final String CMD_API_GET_ICR = "CMD_API_GET_ICR";
    public static final String CMD_API_GET_MOTION_DETECT_LEVEL = "CMD_API_GET_MOTION_DETECT_LEVEL";
    public static final String CMD_API_SET_MOTION_DETECT_LEVEL = "CMD_API_SET_MOTION_DETECT_LEVEL";
    public static final String CMD_API_GET_SOUND_DETECT_LEVEL = "CMD_API_GET_SOUND_DETECT_LEVEL";
    public static final String CMD_API_SET_SOUND_DETECT_LEVEL = "CMD_API_SET_SOUND_DETECT_LEVEL";
    public static final String CMD_API_GET_PIR = "CMD_API_GET_PIR";
    public static final String CMD_API_SET_PIR = "CMD_API_SET_PIR";
    public static final String CMD_API_GET_RECORD_AUDIO = "CMD_API_GET_RECORD_AUDIO";
    public static final String CMD_API_SET_RECORD_AUDIO = "CMD_API_SET_RECORD_AUDIO";
    public static final String CMD_API_GET_PRESS_AUDIO = "CMD_API_GET_PRESS_AUDIO";
    public static final String CMD_API_SET_PRESS_AUDIO = "CMD_API_SET_PRESS_AUDIO";
    public static final String CMD_API_GET_MOTION_DETECT_PLAN = "CMD_API_GET_MOTION_DETECT_PLAN";
    public static final String CMD_API_SET_MOTION_DETECT_PLAN = "CMD_API_SET_MOTION_DETECT_PLAN";
    public static final String CMD_API_GET_SOUND_DETECT_PLAN = "CMD_API_GET_SOUND_DETECT_PLAN";
    public static final String CMD_API_SET_SOUND_DETECT_PLAN = "CMD_API_SET_SOUND_DETECT_PLAN";
    public static final String CMD_API_GET_PIR_PLAN = "CMD_API_GET_PIR_PLAN";
    public static final String CMD_API_SET_PIR_PLAN = "CMD_API_SET_PIR_PLAN";
    public static final String CMD_API_GET_BATTERY_LEVEL = "CMD_API_GET_BATTERY_LEVEL";
    public static final String CMD_API_SET_PIR_STATE = "CMD_API_SET_PIR_STATE";
    public static final String CMD_API_GET_PIR_STATE = "CMD_API_GET_PIR_STATE";
    public static final String CMD_API_SET_PIR_AI = "CMD_API_SET_PIR_AI";
    public static final String CMD_API_GET_PIR_AI = "CMD_API_GET_PIR_AI";
    public static final String CMD_API_GET_MT_AREA_INFO = "CMD_API_GET_MT_AREA_INFO";
    public static final String CMD_API_SET_MT_AREA_INFO = "CMD_API_SET_MT_AREA_INFO";
    public static final String CMD_API_GET_PIR_DISTANCE = "CMD_API_GET_PIR_DISTANCE";
    public static final String CMD_API_SET_PIR_DISTANCE = "CMD_API_SET_PIR_DISTANCE";
    public static final String CMD_API_GET_RINGTONE_INDEX = "CMD_API_GET_RINGTONE_INDEX";
    public static final String CMD_API_SET_RINGTONE_INDEX = "CMD_API_SET_RINGTONE_INDEX";
    public static final String CMD_API_GET_RINGTONE_VOLUME = "CMD_API_GET_RINGTONE_VOLUME";
    public static final String CMD_API_SET_RINGTONE_VOLUME = "CMD_API_SET_RINGTONE_VOLUME";
    public static final String CMD_API_SET_ALARM_SOUND = "CMD_API_SET_ALARM_SOUND";
    public static final String CMD_API_GET_QUICK_REPLY_LIST = "CMD_API_GET_QUICK_REPLY_LIST";
    public static final String CMD_API_SEND_QUICK_REPLAY_LIST = "CMD_API_SEND_QUICK_REPLAY_LIST";
    public static final String CMD_API_START_AUTH = "CMD_API_START_AUTH";
    public static final String CMD_API_STOP_AUTH = "CMD_API_STOP_AUTH";
    public static final String CMD_API_HUB_DOWNLOAD_RINGTONE = "CMD_API_HUB_DOWNLOAD_RINGTONE";
    public static final String CMD_API_GET_DEVICE_SETTING = "CMD_API_GET_DEVICE_SETTING";
    public static final String CMD_API_REMOVE_DEVICE = "CMD_API_REMOVE_DEVICE";
    public static final String CMD_API_REMOVE_DEVICE_FOR_OFF_LINE_OR_SHARE = "CMD_API_REMOVE_DEVICE_FOR_OFF_LINE_OR_SHARE";
    public static final String CMD_API_GET_IMG_LIST = "CMD_API_GET_IMG_LIST";
    public static final String CMD_API_GET_IMG_DATE = "CMD_API_GET_IMG_DATE";
    public static final String CMD_API_GET_SD_CARD_REC_DAY = "CMD_API_GET_SD_CARD_REC_DAY";
    public static final String CMD_API_FORMAT_SD_CARD = "CMD_API_FORMAT_SD_CARD";
    public static final String CMD_API_GET_FORMAT_INFO = "CMD_API_GET_FORMAT_INFO";
    public static final String CMD_API_SET_LOOP_RECORD = "CMD_API_SET_LOOP_RECORD";
    public static final String CMD_API_GET_LOOP_RECORD = "CMD_API_GET_LOOP_RECORD";
    public static final String CMD_API_SET_POWER_FREQ = "CMD_API_SET_POWER_FREQ";
    public static final String CMD_API_GET_POWER_FREQ = "CMD_API_GET_POWER_FREQ";
    public static final String CMD_API_SET_HOT_SPOT = "CMD_API_SET_HOT_SPOT";
    public static final String CMD_API_GET_HOT_SPOT = "CMD_API_GET_HOT_SPOT";
    public static final String CMD_API_SET_POWER_ON_AUDIO_PLAY = "CMD_API_SET_POWER_ON_AUDIO_PLAY";
    public static final String CMD_API_GET_POWER_ON_AUDIO_PLAY = "CMD_API_GET_POWER_ON_AUDIO_PLAY";
    public static final String CMD_API_UPGRADE = "CMD_API_UPGRADE";
    public static final String CMD_API_REBOOT = "CMD_API_REBOOT";
    public static final String CMD_API_RESET_DEVICE = "CMD_API_RESET_DEVICE";
    public static final String CMD_API_GET_WIFI_SINGLE_INFO = "CMD_API_GET_WIFI_SINGLE_INFO";
    public static final String CMD_API_SET_WIFI_STATUS = "CMD_API_SET_WIFI_STATUS";
    public static final String CMD_API_AP_HEART_BEAT = "CMD_API_AP_HEART_BEAT";
    public static final String CMD_API_COMBO_UPGRADE = "CMD_API_COMBO_UPGRADE";
    public static final String CMD_API_SET_PTZ_SAVE_POS = "CMD_API_SET_PTZ_SAVE_POS";
    public static final String CMD_API_SET_PTZ_TURN_POS = "CMD_API_SET_PTZ_TURN_POS";
    public static final String CMD_API_PTZ_SET_POWER_ON_POS = "CMD_API_PTZ_SET_POWER_ON_POS";
    public static final String CMD_API_PTZ_CONTROL = "CMD_API_PTZ_CONTROL";

    /**
     * Logs a request as the req label followed by a brace block of five DeviceCmdParam fields.
     * Example: req CMD_API_GET_LED with user u1, deviceId d1, cmdType 3, subCmdType 0 and model m1
     * gives CmdApi {req: CMD_API_GET_LED} -> {user:u1, deviceId:d1, cmdType:3, subCmdType:0,
     * model:m1}.
     */
    public static void logCmdParam(String req, DeviceCmdParam deviceCmdParam) {
        StringBuilder builder = new StringBuilder();
        // The prefix is written before the null check, so even a null param still gives a line
        // naming the request; a null req shows as the text null.
        builder.append("CmdApi {req: ").append(req).append("} -> ");

        // A null param is written as a marker instead of being dereferenced, giving CmdApi {req:
        // X} -> {Null Param} rather than a NullPointerException.
        if (deviceCmdParam == null) {
            builder.append("{Null Param}");
        } else {
            // Fields go in a fixed order (user, deviceId, cmdType, subCmdType, model), each as
            // name:value with no quoting, and a null value prints as null.
            builder.append("{")
                    .append("user:").append(deviceCmdParam.getUser()).append(", ")
                    .append("deviceId:").append(deviceCmdParam.getDeviceId()).append(", ")
                    .append("cmdType:").append(deviceCmdParam.getCmdType()).append(", ")
                    .append("subCmdType:").append(deviceCmdParam.getSubCmdType()).append(", ")
                    .append("model:").append(deviceCmdParam.getModel())
                    .append("}");
        }

        // The whole message goes to AppLogger.log in a single call, after both branches have
        // closed their braces.
        AppLogger.log(builder.toString());
    }

    /**
     * Logs a command outcome: the rsq label, then the result code and the same five fields inside
     * one brace block. Example: rsq CMD_API_REBOOT, result -1 and a null param give CmdApi {rsq:
     * CMD_API_REBOOT} -> {code: -1 Null Param}.
     */
    public static void logCmdResult(String rsq, DeviceCmdParam deviceCmdParam, int result) {
        StringBuilder builder = new StringBuilder();
        // The brace opened before code is left open here and is closed by whichever branch runs,
        // so both branches must end with a closing brace.
        builder.append("CmdApi {rsq: ").append(rsq).append("} -> {code: ").append(result);

        // Unlike logCmdParam, the null marker shares its brace with the code and has no comma
        // before it.
        if (deviceCmdParam == null) {
            builder.append(" Null Param}");
        } else {
            // With a param present, the fields follow the code after a comma, e.g. {code: 0,
            // user:u1, deviceId:d1, cmdType:3, subCmdType:0, model:m1}.
            builder.append(", ")
                    .append("user:").append(deviceCmdParam.getUser()).append(", ")
                    .append("deviceId:").append(deviceCmdParam.getDeviceId()).append(", ")
                    .append("cmdType:").append(deviceCmdParam.getCmdType()).append(", ")
                    .append("subCmdType:").append(deviceCmdParam.getSubCmdType()).append(", ")
                    .append("model:").append(deviceCmdParam.getModel())
                    .append("}");
        }

        AppLogger.log(builder.toString());
    }

    /**
     * Overload for callers that hold only a camera index and a device id. Example: req
     * CMD_API_GET_LED, camIndex 1 and deviceId d1 give CmdApi {req: CMD_API_GET_LED} ->
     * {deviceId:d1}.
     */
    public static void logCmdParam(String req, int camIndex, String deviceId) {
        StringBuilder builder = new StringBuilder();
        builder.append("CmdApi {req: ").append(req).append("} -> ");

        // Only camIndex 0 selects the {NONE} marker, and deviceId is then ignored even when set;
        // any other value, negative ones included, prints deviceId, which shows as null when
        // absent.
        if (camIndex == 0) {
            builder.append("{NONE}");
        } else {
            builder.append("{")
                    .append("deviceId:").append(deviceId)
                    .append("}");
        }

        // As in the other two methods, each call makes exactly one log call.
        AppLogger.log(builder.toString());
    }
}
