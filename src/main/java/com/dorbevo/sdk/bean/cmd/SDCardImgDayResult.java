/*
 * Declares no fields or methods, so an instance carries nothing beyond its type.
 */
package com.dorbevo.sdk.bean.cmd;

public class SDCardImgDayResult {
}
