/*
 * Converts temperatures between scales, where 0 means Celsius and 1 means Fahrenheit.
 */
package util.temperature;

/**
 * Class contains util methods for convert temperature
 */
public final class TemperatureConverter {

    public static float convertToCelsius(float temperature, int scale) {
        if(scale==0)
            return temperature;
        else
            return  (temperature-32)/1.8f;
    }

    public static float convertToFahrenheit(float temperature, int scale){
        if (scale==1)
            return temperature;
        else
            return (temperature* 1.8f) + 32;
    }

}
