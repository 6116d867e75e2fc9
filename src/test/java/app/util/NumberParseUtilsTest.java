/*
 * Checks that NumberParseUtils parses valid text and returns zero instead of throwing when the
 * text is null, malformed, or not valid for the type or radix.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class NumberParseUtilsTest {

    @Test
    public void parsesOrGivesZero() {
        assertEquals(1.5f, NumberParseUtils.parseFloat("1.5"), 0f);
        assertEquals(255, NumberParseUtils.parseIntWithRadix("ff", 16));
        assertEquals(42, NumberParseUtils.parseInt("42"));
        // 8000000000 is past the int range, so only the long parser can accept it.
        assertEquals(8000000000L, NumberParseUtils.parseLong("8000000000"));
    }

    @Test
    public void badNullOrOutOfRangeTextGivesZero() {
        assertEquals(0, NumberParseUtils.parseInt("x"));
        assertEquals(0f, NumberParseUtils.parseFloat(null), 0f);
        // 'g' is not a hex digit, so the whole text is rejected.
        assertEquals(0, NumberParseUtils.parseIntWithRadix("fg", 16));
        // The long parser does not accept a decimal point.
        assertEquals(0L, NumberParseUtils.parseLong("1.0"));
    }
}
