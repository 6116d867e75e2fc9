/*
 * Holds the connection, logging and platform defaults that SDKConfigOptions sets through its
 * chainable setters.
 */
package com.dorbevo.sdk.base;

abstract class AbstractSDKConfigOptions {
  int mConnectTimeOut = 15; // 连接超时
  int mConnectReadAndWriteTime = 15; // 读/写超时
  boolean mHttpLogEnable = false;
  boolean mLogEnabled;
  int mNetConfigurePlatform = 1; // 当前接入的平台
}
