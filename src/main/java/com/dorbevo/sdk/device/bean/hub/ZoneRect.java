/*
 * Empty class with no fields or methods of its own.
 */
package com.dorbevo.sdk.device.bean.hub;

public class ZoneRect {
}
