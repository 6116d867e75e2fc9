/*
 * Callback passing a state code and the list of AlertPlanItem periods.
 */
package com.dorbevo.sdk.device.listener;

import com.dorbevo.sdk.device.bean.AlertPlanItem;

import java.util.List;

public interface OnMotionDetectPlanListener {
    void onMotionDetectPlanInfo(int state, List<AlertPlanItem> planItems);
}
