package com.dj.victure.smart.event;

/** Switches the home tab; flag is set after a logout. */
public class TabSwitchEvent {
    public int position;
    public boolean flag;

    public TabSwitchEvent(int position, boolean flag) {
        this.position = position;
        this.flag = flag;
    }
}
