/*
 * Kinds of device-share events a system message can report.
 */
package com.dj.victure.message.bean;

public enum SystemMessageType {
    OTHER_SHARE_DEVICE_TO_ME,
    OTHER_ACCEPT_MY_SHARE,
    OTHER_REJECT_MY_SHARE,
    OTHER_CANCEL_SHARE_TO_ME,
    OTHER_ACCEPT_THEN_CANCEL
}
