/*
 * Static checks on a BrainUrlResult, each returning false for a null result instead of throwing.
 */
package com.dorbevo.sdk.helper;

import android.text.TextUtils;

import com.dorbevo.sdk.api.network.base.bean.entity.brain.BrainUrlResult;

public class SDKHelper {

    /**
     * Only an exist value of exactly 1 counts as an existing account.
     */
    public static boolean checkIsAccountExistByBrain(BrainUrlResult brainUrlResult) {
        return brainUrlResult != null && brainUrlResult.getExist() == 1;
    }

    /**
     * The web, S3 and p2p fields must all be non-empty.
     */
    public static boolean isBrainUrlValid(BrainUrlResult brainUrlResult) {
        return brainUrlResult != null && !TextUtils.isEmpty(brainUrlResult.getWeb()) && !TextUtils.isEmpty(brainUrlResult.getS3()) && !TextUtils.isEmpty(brainUrlResult.getP2p());
    }
}
