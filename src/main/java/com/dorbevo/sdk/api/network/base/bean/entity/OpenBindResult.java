package com.dorbevo.sdk.api.network.base.bean.entity;

import java.util.List;

/** The third-party types bound to the account once the bind or unbind is done. */
public class OpenBindResult {
    private List<Integer> open_types;

    public List<Integer> getOpen_types() {
        return open_types;
    }
}
