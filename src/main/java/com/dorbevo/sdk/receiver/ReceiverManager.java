package com.dorbevo.sdk.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dorbevo.sdk.receiver.listener.AccountReceiverListener;
import com.dorbevo.sdk.receiver.presenter.UpdateShareDataPresenter;

/**
 * Receives the local broadcasts that HttpCommonInterceptor sends for server answers: the account
 * ones go to AccountReceiverListener, the clock one re-syncs the server time gap.
 */
public class ReceiverManager {

    private static final String ACTION_UPDATE_GAP_TIME = "com.dorbevo.update_gap_time";

    private AccountReceiverListener mAccountReceiverListener = new AccountReceiverListener();
    private final UpdateShareDataPresenter mUpdateShareDataPresenter = new UpdateShareDataPresenter(null);
    private BroadcastReceiver mReceiver;

    private ReceiverManager() {
    }

    private static final class ReceiverManagerHolder {
        private static final ReceiverManager INSTANCE = new ReceiverManager();
    }

    public static ReceiverManager getInstance() {
        return ReceiverManagerHolder.INSTANCE;
    }

    /** The app's listener, which acts on forced logout and token expiry (the SDK's own does nothing there). */
    public void setAccountReceiverListener(AccountReceiverListener listener) {
        mAccountReceiverListener = listener;
    }

    public synchronized void init(Context context) {
        if (context == null || mReceiver != null) {
            return;
        }
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (ACTION_UPDATE_GAP_TIME.equals(intent.getAction())) {
                    mUpdateShareDataPresenter.updateGapTime();
                } else {
                    mAccountReceiverListener.onReceive(intent);
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.danale.video.force_logout");
        filter.addAction("com.dorbevo.token_expire");
        filter.addAction("com.dorbevo.account_move");
        filter.addAction(ACTION_UPDATE_GAP_TIME);
        LocalBroadcastManager.getInstance(context.getApplicationContext()).registerReceiver(mReceiver, filter);
    }

    public synchronized void unInit(Context context) {
        if (context == null || mReceiver == null) {
            return;
        }
        LocalBroadcastManager.getInstance(context.getApplicationContext()).unregisterReceiver(mReceiver);
        mReceiver = null;
    }
}
