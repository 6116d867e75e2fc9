/*
 * Declares an empty class whose only member is a nested enum, TYPE, with no constants.
 */
package com.dj.victure.smart.media.bean;

public class BaseMediaBean {
    public enum TYPE {
    }
}
