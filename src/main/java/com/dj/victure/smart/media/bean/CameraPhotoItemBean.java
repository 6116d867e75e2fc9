/*
 * Declares an empty public class with no fields or methods of its own.
 */
package com.dj.victure.smart.media.bean;

public class CameraPhotoItemBean {
}
