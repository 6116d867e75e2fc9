/*
 * Seven weekdays declared Monday to Sunday, so ordinal 0 is Mon.
 */
package com.dj.victure.protocol.bean;

public enum Week {
    Mon, Tues, Wed, Thur, Fri, Sat, Sun
}
