package com.dorbevo.sdk.receiver.presenter;

public interface IDorbevoBroadcastPresenter {
}
