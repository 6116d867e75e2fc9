/*
 * Posted after the home screen shows a tab, with that tab's index.
 */
package com.dj.victure.smart.event;

public class TabSelectedEvent {
    public int position;

    public TabSelectedEvent(int position) {
        this.position = position;
    }
}
