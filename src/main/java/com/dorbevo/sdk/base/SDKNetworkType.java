/*
 * Network types as distinct bit flags that can be OR-ed into a mask; TYPE_ALL sets the low eight
 * bits, covering every listed type.
 */
package com.dorbevo.sdk.base;

/**
 * 支持的网络类型
 */
public interface SDKNetworkType {

    int TYPE_NONE = 0;

    /**
     * 2G
     */
    int TYPE_2G = 1;

    /**
     * 3G
     */
    int TYPE_3G = 1 << 1;

    /**
     * 4G
     */
    int TYPE_4G = 1 << 2;

    /**
     * Wi-Fi
     */
    int TYPE_WIFI = 1 << 3;

    /**
     * 5G
     */
    int TYPE_5G = 1 << 4;

    /**
     * ALL
     */
    int TYPE_ALL = 0xFF;

}
