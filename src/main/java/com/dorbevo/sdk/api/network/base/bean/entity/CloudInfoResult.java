package com.dorbevo.sdk.api.network.base.bean.entity;

/** The cloud of a device, as device/cloud-info answers it. */
public class CloudInfoResult extends CloudInfo {
}
