package com.dorbevo.sdk.api.network.base.bean.entity.aws;

public class AwsTokenResult {
}
