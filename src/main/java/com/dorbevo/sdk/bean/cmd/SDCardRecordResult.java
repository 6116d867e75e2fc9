/*
 * Carries an array of RecordFragment, stored and returned as the same reference, with null
 * accepted.
 */
package com.dorbevo.sdk.bean.cmd;

import com.dorbevo.sdk.device.bean.RecordFragment;

public class SDCardRecordResult {
    private RecordFragment[] records;

    public void setRecords(RecordFragment[] records) {
        this.records = records;
    }

    public RecordFragment[] getRecords() {
        return records;
    }
}
