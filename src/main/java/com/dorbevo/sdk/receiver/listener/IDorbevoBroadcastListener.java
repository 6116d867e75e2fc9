package com.dorbevo.sdk.receiver.listener;

public interface IDorbevoBroadcastListener {
}
