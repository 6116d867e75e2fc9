package com.dorbevo.sdk.api.network.base.bean.entity.aws;

import java.util.List;

/** The names of cloud files, in name order. */
public class AwsFileListResult {
    private List<String> list;

    public List<String> getList() {
        return list;
    }
}
