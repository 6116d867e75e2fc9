package com.google.android.ump;

/**
 * Stand-in for the User Messaging Platform's {@code ConsentInformation} (consent service, not
 * rebuilt): whether ads may be requested, which holds once the consent form was answered.
 */
public interface ConsentInformation {
    boolean canRequestAds();
}
