/*
 * Checks each UnitConverter conversion at indexes 0 and 1. Index 0 of applyFactorPercent and index
 * 1 of applyReversePercent leave the value as it is, and the other index of each undoes the other:
 * 50 becomes 9.1, and 9.1 becomes 50 again.
 */
package app.units;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class UnitConverterTest {
    /**
     * The 0.001 tolerance absorbs float rounding in expected values such as 5494.505.
     */
    private static final float D = 1e-3f;

    @Test
    public void eachConversionAtBothIndexes() {
        assertEquals(50f, UnitConverter.applyFactorPercent(50f, 0), D);
        assertEquals(9.1f, UnitConverter.applyFactorPercent(50f, 1), D);
        assertEquals(100000f, UnitConverter.applyScaleUp(1f, 0), D);
        assertEquals(18200f, UnitConverter.applyScaleUp(1f, 1), D);
        assertEquals(1000f, UnitConverter.applyScaleDown(1f, 1), D);
        assertEquals(5494.505f, UnitConverter.applyScaleDown(1f, 0), D);
        assertEquals(9.1f, UnitConverter.applyReversePercent(9.1f, 1), D);
        assertEquals(50f, UnitConverter.applyReversePercent(9.1f, 0), D);
    }
}
