package com.dorbevo.sdk.listener;

public interface OnConnectStateChangedListener {
}
