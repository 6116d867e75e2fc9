package com.dorbevo.common.bean;

/** A value that stays effective until its expiry time (ms). */
public class DataEffect<T> {
    private final T data;
    private final long expireTime;

    public DataEffect(T data, long expireTime) {
        this.data = data;
        this.expireTime = expireTime;
    }

    public T getData() {
        return data;
    }

    public boolean isEffective() {
        return System.currentTimeMillis() < expireTime;
    }
}
