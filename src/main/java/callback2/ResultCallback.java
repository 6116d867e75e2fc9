/*
 * Single-method callback taking a result string and two boolean flags.
 */
package callback2;

public interface ResultCallback {
    void onResult(String result, boolean isNeedRelease, boolean isNeedMsg);
}
