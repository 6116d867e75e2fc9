/*
 * Immutable request options holding an under-age tag, a consent string and optional debug
 * settings. A nested builder's build() passes the builder itself to the constructor, which copies
 * each value through static readers. Values never set on the builder come through as false or
 * null.
 */
package consent.form;

import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

public class ConsentRequestParameters {
    private final boolean tagForUnderAge;
    @Nullable
    private final String consentString;
    @Nullable
    private final ConsentDebugSettings debugSettings;

    // the marker parameter is always passed as null
    ConsentRequestParameters(ConsentRequestParametersBuilder builder, ParametersConstructorMarker marker) {
        // Values are copied at construction, so changing or reusing the builder afterward does not
        // alter this instance.
        tagForUnderAge = ConsentRequestParametersBuilder.readTagForUnderAge(builder);
        consentString = ConsentRequestParametersBuilder.readConsentString(builder);
        debugSettings = ConsentRequestParametersBuilder.readDebugSettings(builder);
    }

    @RecentlyNullable
    public ConsentDebugSettings getDebugSettings() {
        return this.debugSettings;
    }

    public boolean isTagForUnderAge() {
        return this.tagForUnderAge;
    }

    @RecentlyNullable
    public final String getConsentString() {
        return this.consentString;
    }

    public static final class ConsentRequestParametersBuilder {
        private boolean tagForUnderAge;
        @Nullable
        private String consentString;
        @Nullable
        private ConsentDebugSettings debugSettings;

        /**
         * Package-level static readers let the outer constructor copy builder state without public
         * getters on the builder.
         */
        static ConsentDebugSettings readDebugSettings(ConsentRequestParametersBuilder builder) {
            return builder.debugSettings;
        }

        static String readConsentString(ConsentRequestParametersBuilder builder) {
            return builder.consentString;
        }

        static boolean readTagForUnderAge(ConsentRequestParametersBuilder builder) {
            return builder.tagForUnderAge;
        }
        @RecentlyNonNull
        public ConsentRequestParameters build() {
            // Each call makes a new instance from the builder's current state.
            return new ConsentRequestParameters(this, null);
        }
    }
}
