/*
 * Contract for SDK lifecycle and settings: start with a Context and SDKConfigOptions, tear down
 * with unInit, toggle logging, read the encryption and HTTP-log flags and supply an
 * SSLSocketFactory.
 */
package com.dorbevo.sdk.base.contract;

import android.content.Context;

import com.dorbevo.sdk.base.SDKConfigOptions;

import javax.net.ssl.SSLSocketFactory;

public interface ISDKDataAPI {

    void enableLog(boolean enable);

    boolean isEncryptPrivateData();

    boolean isHttpLogEnable();

    void setSSLSocketFactory(SSLSocketFactory factory);

    void startWithConfigOptions(Context context, SDKConfigOptions configOptions);

    void unInit(Context context);
}
