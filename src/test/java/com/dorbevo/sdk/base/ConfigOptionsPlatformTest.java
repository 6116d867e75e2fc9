/*
 * Checks that an AbstractSDKConfigOptions left at its defaults carries a platform value that
 * DorbevoServiceManager.init accepts without throwing. NetConfigure must then report
 * PLATFORM_VICTURE.
 */
package com.dorbevo.sdk.base;

import static org.junit.Assert.assertEquals;

import com.dorbevo.sdk.api.network.base.core.DorbevoServiceManager;
import com.dorbevo.sdk.api.network.base.core.NetConfigure;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConfigOptionsPlatformTest {

    // mend: the options' default platform is a valid one, so the network start does not throw
    @Test
    public void defaultPlatformStartsTheNetwork() {
        // An anonymous subclass with no overrides, so mNetConfigurePlatform keeps its default
        // value.
        AbstractSDKConfigOptions options = new AbstractSDKConfigOptions() {
        };
        // The other arguments are fixed values; only the platform is under test.
        DorbevoServiceManager.getInstance().init(RuntimeEnvironment.getApplication(), options.mNetConfigurePlatform, 0, 0, false, "ua");
        assertEquals(NetConfigure.PLATFORM_VICTURE, NetConfigure.getInstance().getPlatform());
    }
}
