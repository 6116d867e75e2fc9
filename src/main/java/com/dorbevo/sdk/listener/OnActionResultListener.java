package com.dorbevo.sdk.listener;

public interface OnActionResultListener {
    void onResult(int code);
}
