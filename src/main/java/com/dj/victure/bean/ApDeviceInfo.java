/*
 * Declares an empty class with no fields or methods.
 */
package com.dj.victure.bean;

public class ApDeviceInfo {
}
