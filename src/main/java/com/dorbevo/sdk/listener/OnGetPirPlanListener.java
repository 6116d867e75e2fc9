package com.dorbevo.sdk.listener;

public interface OnGetPirPlanListener {
    void onGetPirPlan(int state, boolean[] value);
}
