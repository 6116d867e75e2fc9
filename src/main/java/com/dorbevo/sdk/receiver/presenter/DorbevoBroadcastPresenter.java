/*
 * Presenter stub whose constructor takes a broadcast listener but neither stores nor uses it.
 */
package com.dorbevo.sdk.receiver.presenter;

import com.dorbevo.sdk.receiver.listener.IDorbevoBroadcastListener;

public class DorbevoBroadcastPresenter implements IDorbevoBroadcastPresenter {

    public DorbevoBroadcastPresenter(IDorbevoBroadcastListener iDorbevoBroadcastListener) {
    }
}
