/*
 * Empty class with no fields or methods.
 */
package com.dorbevo.sdk.device.bean;

public class LedBrightness {
}
