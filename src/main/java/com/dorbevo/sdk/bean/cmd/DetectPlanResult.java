/*
 * Wraps a list of AlertPlanItem; the setter keeps the caller's list and the getter returns that
 * same list.
 */
package com.dorbevo.sdk.bean.cmd;

import com.dorbevo.sdk.device.bean.AlertPlanItem;

import java.util.List;

public class DetectPlanResult {
    private List<AlertPlanItem> plans;

    public void setPlans(List<AlertPlanItem> plans) {
        this.plans = plans;
    }

    public List<AlertPlanItem> getPlans() {
        return plans;
    }
}
