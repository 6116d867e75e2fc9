package com.dorbevo.sdk.api.network.base.bean.entity;

public class OpenCreateResult {
}
