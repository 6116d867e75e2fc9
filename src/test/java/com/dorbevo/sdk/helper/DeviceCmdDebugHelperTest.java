package com.dorbevo.sdk.helper;

import static org.junit.Assert.assertEquals;

import com.dorbevo.sdk.bean.DeviceCmdParam;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import logging.AppLogger;
import logging.LogHandler;

public class DeviceCmdDebugHelperTest {

    @Test
    public void everyCommandLineNamesItsDeviceAndType() {
        final List<String> lines = new ArrayList<>();
        // Only d() collects, so the helper is expected to log at debug level; messages at other
        // levels are dropped.
        AppLogger.setLogHandler(new LogHandler() {
            @Override public void d(String tag, String content) { lines.add(content); }
            @Override public void e(String tag, String content) { }
            @Override public void i(String tag, String content) { }
            @Override public void v(String tag, String content) { }
            @Override public void w(String tag, String content) { }
        });
        DeviceCmdParam param = new DeviceCmdParam();
        param.setUser("u1");
        param.setDeviceId("cam1");
        param.setCmdType(7);
        DeviceCmdDebugHelper.logCmdParam(DeviceCmdDebugHelper.CMD_API_SET_LED, param);
        DeviceCmdDebugHelper.logCmdResult(DeviceCmdDebugHelper.CMD_API_SET_LED, param, 0);
        DeviceCmdDebugHelper.logCmdResult(DeviceCmdDebugHelper.CMD_API_GET_LED, null, -1);
        // The handler is reset so that later tests don't log into this list.
        AppLogger.setLogHandler(null);

        // Requests are tagged "req" and results "rsq" with a code. subCmdType 0 and model null are
        // the values of fields this param never sets.
        assertEquals("CmdApi {req: CMD_API_SET_LED} -> {user:u1, deviceId:cam1, cmdType:7, subCmdType:0, model:null}", lines.get(0));
        assertEquals("CmdApi {rsq: CMD_API_SET_LED} -> {code: 0, user:u1, deviceId:cam1, cmdType:7, subCmdType:0, model:null}", lines.get(1));
        // With a null param the result line holds only the code followed by "Null Param".
        assertEquals("CmdApi {rsq: CMD_API_GET_LED} -> {code: -1 Null Param}", lines.get(2));
    }
}
