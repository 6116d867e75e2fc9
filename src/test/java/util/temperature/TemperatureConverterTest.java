/*
 * Checks that each converter changes a value only when the given scale differs from the target,
 * with scale 1 for Fahrenheit and 0 for Celsius: 212 at scale 1 gives 100.
 */
package util.temperature;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TemperatureConverterTest {

    @Test
    public void convertsOrKeepsByScale() {
        assertEquals(100f, TemperatureConverter.convertToCelsius(212f, 1), 1e-4f);
        assertEquals(212f, TemperatureConverter.convertToFahrenheit(100f, 0), 1e-4f);
        assertEquals(25f, TemperatureConverter.convertToCelsius(25f, 0), 0f);
        assertEquals(77f, TemperatureConverter.convertToFahrenheit(77f, 1), 0f);
    }
}
