package com.dorbevo.sdk.api.network.base.bean.entity.brain;

import java.util.List;

/** The servers of every region, one BrainUrlResult each. */
public class BrainAllResult {
    private List<BrainUrlResult> list;

    public List<BrainUrlResult> getList() {
        return list;
    }
}
