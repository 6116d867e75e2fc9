package com.dorbevo.sdk.bean;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class DeviceCmdResultParamTest {

    @Test
    public void onlySetFieldsHaveValidKeys() {
        DeviceCmdResultParam param = new DeviceCmdResultParam();
        param.setUser("u");
        param.setDeviceId("d");
        param.setLedOn(false);
        param.setIsPowerOnAudioPlayOn(true);
        param.setSDCardRecordResult(null);

        assertTrue(param.isCmdKeyValid("KEY_LED"));
        assertTrue(param.isCmdKeyValid("KEY_POWER_ON_AUDIO_PLAY"));
        assertTrue(param.isCmdKeyValid("KEY_SD_CARD_RECORD_LIST"));
        assertFalse(param.isCmdKeyValid("KEY_ROTATE"));
        assertFalse(param.isCmdKeyValid("KEY_PIR_MODE"));
        assertTrue(param.getIsPowerOnAudioPlayOn());
    }
}
