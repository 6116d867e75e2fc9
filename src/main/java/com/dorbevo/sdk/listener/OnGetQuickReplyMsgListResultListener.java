package com.dorbevo.sdk.listener;

public interface OnGetQuickReplyMsgListResultListener {
    void onResult(int resultCode, String[] quickReplyList);
}
