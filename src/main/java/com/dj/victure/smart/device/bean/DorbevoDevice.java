/*
 * Declares no fields or methods.
 */
package com.dj.victure.smart.device.bean;

public class DorbevoDevice {
}
