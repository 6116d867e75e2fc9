/*
 * Returns the processor count the JVM currently reports as available.
 */
package utils;

public class ThreadUtils {
    public static int getCoreThreadCount() {
        return Runtime.getRuntime().availableProcessors();
    }
}
