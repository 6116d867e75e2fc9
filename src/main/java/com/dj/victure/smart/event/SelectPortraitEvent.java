/*
 * Carries the path of the portrait copy written by the home screen.
 */
package com.dj.victure.smart.event;

public class SelectPortraitEvent {
    public String photoPath;

    public SelectPortraitEvent(String photoPath) {
        this.photoPath = photoPath;
    }
}
