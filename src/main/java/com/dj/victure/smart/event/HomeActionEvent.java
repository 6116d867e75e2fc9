package com.dj.victure.smart.event;

/** Asks the home screen for an action: 1 picks a portrait, 2 asks for the storage permission. */
public class HomeActionEvent {
    public int action;

    public HomeActionEvent(int action) {
        this.action = action;
    }
}
