/*
 * Declares an enum with no constants.
 */
package com.dj.victure.bean;

public enum FlashLightMode {
}
