/*
 * One handle type, whose change makes the system inbox reload.
 */
package com.dj.victure.message.bean;

public enum HandleMessageType {
    TYPE_SYSTEM_SHARED
}
