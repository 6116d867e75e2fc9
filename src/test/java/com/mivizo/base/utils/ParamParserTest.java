/*
 * Checks that ParamParser reads typed values from a loosely typed map without converting between
 * types. Each getter falls back instead of throwing: an empty list, false, an empty string or
 * zero. It does so when the key is missing, when the map is null, or when the stored value has
 * another type.
 */
package com.mivizo.base.utils;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class ParamParserTest {

    @Test
    public void getListReadsListOrGivesEmpty() {
        Map<String, Object> params = new HashMap<>();
        params.put("open_date", Arrays.asList(1, 15));
        params.put("name", "x");
        assertEquals(Arrays.asList(1, 15), ParamParser.INSTANCE.<Integer>getList(params, "open_date"));
        assertTrue(ParamParser.INSTANCE.getList(params, "missing").isEmpty());
        // "name" holds a String, so a list lookup on it yields an empty list rather than a cast
        // failure.
        assertTrue(ParamParser.INSTANCE.getList(params, "name").isEmpty());
        assertTrue(ParamParser.INSTANCE.getList(null, "open_date").isEmpty());
    }

    @Test
    public void typedGettersDoNotConvertText() {
        Map<String, Object> params = new HashMap<>();
        params.put("on", true);
        params.put("text", "true");
        params.put("rate", 2.5);
        assertTrue(ParamParser.INSTANCE.getBoolean(params, "on"));
        // The text "true" is not a Boolean, so getBoolean gives false instead of parsing it;
        // getString on a Boolean likewise gives an empty string.
        assertFalse(ParamParser.INSTANCE.getBoolean(params, "text"));
        assertEquals("true", ParamParser.INSTANCE.getString(params, "text"));
        assertEquals("", ParamParser.INSTANCE.getString(params, "on"));
        assertEquals(2.5, ParamParser.INSTANCE.getDouble(params, "rate"), 0);
        assertEquals(12, ParamParser.INSTANCE.parseInt("12"));
        // Trailing letters make parseInt fall back to 0 rather than read the leading digits; null
        // does the same for parseLong.
        assertEquals(0, ParamParser.INSTANCE.parseInt("12a"));
        assertEquals(0L, ParamParser.INSTANCE.parseLong(null));
    }
}
