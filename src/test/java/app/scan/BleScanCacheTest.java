/*
 * Feeds scan results into the BleScanCache singleton and checks that it keeps one entry per device
 * address, holding the newest signal strength and timestamp.
 */
package app.scan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBluetoothDevice;

import java.util.Arrays;

import no.nordicsemi.android.support.v18.scanner.ScanResult;

@RunWith(RobolectricTestRunner.class)
public class BleScanCacheTest {

    private static BluetoothDevice device(String address, String name) {
        BluetoothDevice device = ShadowBluetoothDevice.newInstance(address);
        shadowOf(device).setName(name);
        return device;
    }

    @Test
    public void scanResultsAreCachedByAddressWithTheirSignal() {
        BleScanCache cache = BleScanCache.getInstance();
        // Three addresses arrive, but the one whose device has no name is not kept, as the size of
        // 2 shows.
        cache.addScanResults(Arrays.asList(
                new ScanResult(device("00:11:22:33:44:01", "cam-a"), null, -40, 1000L),
                new ScanResult(device("00:11:22:33:44:02", "cam-b"), null, -70, 2000L),
                new ScanResult(device("00:11:22:33:44:03", null), null, -50, 3000L)));
        // A later result for an address already cached replaces its signal and timestamp: -40 at
        // 1000 becomes -45 at 4000.
        cache.addScanResults(Arrays.asList(new ScanResult(device("00:11:22:33:44:01", "cam-a"), null, -45, 4000L)));

        assertEquals(2, cache.cacheSize());
        assertEquals(-45, cache.getCacheById("00:11:22:33:44:01").getRssi());
        assertEquals(4000L, cache.getCacheById("00:11:22:33:44:01").getTimestamp());
        assertEquals(-70, cache.getCacheById("00:11:22:33:44:02").getRssi());
    }
}
