/*
 * Callback passing a result code and the list of AlertPlanItem periods.
 */
package com.dorbevo.sdk.device.listener;

import com.dorbevo.sdk.device.bean.AlertPlanItem;

import java.util.List;

public interface OnSoundDetectPlanListener {
    void onSoundDetectPlanInfo(int resultCode, List<AlertPlanItem> items);
}
