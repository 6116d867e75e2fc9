/*
 * Holds the debug options for a consent request, which only the nested builder creates. The
 * builder collects test device hashes, a force flag and a geography number. Its build() reduces
 * the first two to one debug-device boolean and copies the geography, so the result cannot change
 * after it is built.
 */
package consent.form;

import android.content.Context;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.internal.consent_sdk.zzcl;
import com.google.android.gms.internal.consent_sdk.zzct;

import java.util.ArrayList;
import java.util.List;

public class ConsentDebugSettings {
    private final boolean debugDevice;
    /**
     * Copied from the builder once, so later setDebugGeography calls on that builder do not change
     * this value.
     */
    private final int debugGeography;

    // the marker parameter is always passed as null
    ConsentDebugSettings(boolean debugDevice, ConsentDebugSettingsBuilder builder, SettingsConstructorMarker marker) {
        this.debugDevice = debugDevice;
        this.debugGeography = ConsentDebugSettingsBuilder.readDebugGeography(builder);
    }

    public int getDebugGeography() {
        return debugGeography;
    }

    public boolean isDebugDevice() {
        return debugDevice;
    }

    public static class ConsentDebugSettingsBuilder {

        private boolean forceDebugDevice;
        /**
         * Duplicates are allowed; build() only asks whether the list contains the hash for this
         * context.
         */
        private final List testDeviceHashes = new ArrayList();
        /**
         * Stays 0 if setDebugGeography is never called.
         */
        private int debugGeography = 0;
        private final Context context;

        public ConsentDebugSettingsBuilder(@RecentlyNonNull Context context) {
            // Keeps the application context rather than the one passed in, so the builder does not
            // hold on to an Activity.
            this.context = context.getApplicationContext();
        }

        @RecentlyNonNull
        public ConsentDebugSettings build() {
            // the device counts as a debug device if the SDK says so, its hash was added, or it was forced
            boolean isDebugBuild = zzct.zza(true) || testDeviceHashes.contains(zzcl.zza(this.context)) || this.forceDebugDevice;
            return new ConsentDebugSettings(isDebugBuild, this, null);
        }

        static int readDebugGeography(ConsentDebugSettingsBuilder builder) {
            return builder.debugGeography;
        }

        @RecentlyNonNull
        public ConsentDebugSettingsBuilder addTestDeviceHash(@RecentlyNonNull String testDeviceHash) {
            // List.contains uses equals, so the hash only counts if it exactly equals the string
            // zzcl.zza returns for this context.
            testDeviceHashes.add(testDeviceHash);
            return this;
        }

        @RecentlyNonNull
        public ConsentDebugSettingsBuilder setDebugGeography(int debugGeography) {
            // Any int is accepted without a range check, and the last call wins.
            this.debugGeography = debugGeography;
            return this;
        }
    }
}
