/*
 * Builds an event batch of one header and two events, turns it into bytes and parses it back. The
 * test then checks that the parsed copy equals the original and encodes to the same bytes again.
 */
package com.dorbevo.data.entity;

import static org.junit.Assert.*;

import com.dorbevo.data.entity.EventData.NSEV;
import com.dorbevo.data.entity.EventData.NSEVHeader;
import com.dorbevo.data.entity.EventData.NSEvInfo;
import org.junit.Test;

public class EventDataTest {

    // Every field is set, so a tag that writeTo and the parser disagree on shows up.
    @Test
    public void headerAndTwoEventsSurviveBytesRoundTrip() throws Exception {
        // The fractional zone 8.5f and the negative latitude -52.5 test that float and double
        // values keep both their fraction and their sign.
        NSEVHeader h = NSEVHeader.newBuilder().setDataVersion("1").setTimestamp(1700000000000L)
                .setUdid("u").setZone(8.5f).setCountry("DE").setCity("c").setArea("a")
                .setPhoneBrand("b").setPhoneModel("m").setPhoneResolution("1080x1920").setPhoneHw("hw")
                .setPlatform("android").setOsVersion("15").setSystemLanguage("de").setAppId("id")
                .setAppCode("7").setAppVersion("1.0").setChannelId("ch").setIp("10.0.0.1")
                .setLongitude(13.4).setLatitude(-52.5).build();
        // e1 fills every event field, while e2 sets only its id and code, so unset fields have to
        // parse back to their defaults too.
        NSEV e1 = NSEV.newBuilder().setStarUpCode("s").setUid("uid").setAct("open").setUuid("x")
                .setEId("e1").setETs(5L).setEPId("p").setECode(NSEV.ResultCode.RESULT_FAIL)
                .setExt1("1").setExt2("2").setExt3("3").build();
        NSEV e2 = NSEV.newBuilder().setEId("e2").setECode(NSEV.ResultCode.RESULT_SUCC).build();
        NSEvInfo info = NSEvInfo.newBuilder().setH(h).addEs(e1).addEs(e2).build();

        byte[] bytes = info.toByteArray();
        NSEvInfo back = NSEvInfo.parseFrom(bytes);

        // Message equality compares every field, including the repeated event list.
        assertEquals(info, back);
        // Encoding the parsed copy has to give exactly the same bytes as the first encoding.
        assertArrayEquals(bytes, back.toByteArray());
        assertEquals(2, back.getEsCount());
        // The events keep their order: index 1 is still e2, and index 0 is e1 with RESULT_FAIL.
        assertEquals("e2", back.getEs(1).getEId());
        assertEquals(NSEV.ResultCode.RESULT_FAIL, back.getEs(0).getECode());
        assertEquals(-52.5, back.getH().getLatitude(), 0);
    }
}
