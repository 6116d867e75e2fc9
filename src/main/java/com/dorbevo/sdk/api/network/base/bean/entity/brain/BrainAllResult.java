package com.dorbevo.sdk.api.network.base.bean.entity.brain;

public class BrainAllResult {
}
