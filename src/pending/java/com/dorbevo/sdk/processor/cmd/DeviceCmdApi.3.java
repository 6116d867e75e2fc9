package com.dorbevo.sdk.processor.cmd;

import com.dorbevo.sdk.bean.DeviceCmdParam;
import com.dorbevo.sdk.bean.cmd.PirPlanResult;
import com.dorbevo.sdk.db.entity.DeviceCmdResultEntity;
import com.dorbevo.sdk.device.DeviceCmdService;
import com.dorbevo.sdk.device.bean.PirStateV2;
import com.dorbevo.sdk.device.bean.hub.PirState;
import com.dorbevo.sdk.device.listener.OnSwitchStateListener;
import com.dorbevo.sdk.helper.DeviceCmdDebugHelper;
import com.dorbevo.sdk.listener.OnGetLedBrightnessListener;
import com.dorbevo.sdk.listener.OnGetMediaModeListener;
import com.dorbevo.sdk.listener.OnGetPirPlanListener;
import com.dorbevo.sdk.listener.OnGetPirStateListener;
import com.dorbevo.sdk.listener.OnGetPirStateV2Listener;
import com.dorbevo.sdk.listener.OnGetStateListener;
import com.dorbevo.sdk.processor.device.DeviceApi;
import utils.RxUtil;

/**
 * 设备指令Api
 */
public class DeviceCmdApi implements DeviceCmdApiContract.View {

    /**
     * Callback for the stored command result of one account and device. The entity may be null,
     * and every caller falls back to a default in that case.
     */
    private interface GetDeviceCmdResultListener {
        void onGetResult(DeviceCmdResultEntity result);
    }

    /**
     * 获取灯状态
     * api(不走接口纯调用设备)
     * 离线查询(记录查询结果,优先返回)和在线查询(不论是否成功，都执行设备查询)
     *
     * @param deviceId 12346666_1
     */
    public void getLed(final String deviceId, final OnSwitchStateListener listener) {
        DeviceCmdDebugHelper.logCmdParam("CMD_API_GET_LED", getMainCmdType(), deviceId);
        // In AP direct mode the cache and the per-device command parameters are skipped. Only the
        // device id is rewritten through getApDeviceId before the device is queried.
        if (checkIsApDirectCmdType()) {
            final String apDeviceId = getApDeviceId(deviceId, "");
            DeviceCmdService.getInstance(getContext()).getLED(apDeviceId, listener);
        } else {
            // The cached record is read asynchronously. The command parameters are looked up
            // inside the callback, so every decision below runs once the cache read has finished.
            // The result passed in may be null when nothing is cached.
            getDeviceCmdResult(getAccount(), deviceId, result -> {
                DeviceCmdParam param = getDeviceCmdParam(deviceId);
                DeviceCmdDebugHelper.logCmdParam("CMD_API_GET_LED", param);
                if (param == null) {
                    dealOnSwitchListener(-1, false, listener);
                    return;
                }

                // With no cached record the switch is reported as off.
                boolean isLedOn = result != null ? result.getIsLedOn() : false;

                // Command type 1 talks to the camera directly, while types 3 and 6 go through the
                // hub. Any other type, and a missing parameter, is answered with state -1.
                if (param.getCmdType() == 1) {
                    // 先返回缓存结果，再查询设备
                    dealOnSwitchListener(101, isLedOn, listener);

                    DeviceCmdService.getInstance(getContext()).getLED(deviceId, new OnSwitchStateListener() {
                        @Override
                        public void onStateInfo(int state, boolean value) {
                            // The cached value is passed along with the live answer, and
                            // dealOnGetLedState decides how the two are combined.
                            dealOnGetLedState(getAccount(), deviceId, listener, state, value, isLedOn);
                        }
                    });
                } else if (param.getCmdType() == 3 ||
                        param.getCmdType() == 6) {
                    dealOnSwitchListener(101, isLedOn, listener);

                    DeviceCmdService.getInstance(getContext()).hubGetLed(deviceId, new OnSwitchStateListener() {
                        @Override
                        public void onStateInfo(int state, boolean value) {
                            dealOnGetLedState(getAccount(), deviceId, listener, state, value, isLedOn);
                        }
                    });
                } else {
                    dealOnSwitchListener(-1, false, listener);
                }
            });
        }
    }

    /**
     * 获取灯状态
     * api(不走接口纯调用设备)
     *
     * @param deviceId 12346666_1
     */
    public void getLight(final String deviceId, final OnSwitchStateListener listener) {
        DeviceCmdDebugHelper.logCmdParam("CMD_API_GET_LIGHT", getMainCmdType(), deviceId);
        if (checkIsApDirectCmdType()) {
            final String apDeviceId = getApDeviceId(deviceId, "");
            DeviceCmdService.getInstance(getContext()).getLight(apDeviceId, listener);
        } else {
            // This path keeps no cache. The device is queried with the plain device id whatever
            // the command type is.
            DeviceCmdDebugHelper.logCmdParam("CMD_API_GET_LIGHT", getDeviceCmdParam(deviceId));
            DeviceCmdService.getInstance(getContext()).getLight(deviceId, listener);
        }
    }

    /**
     * 获取led亮度，在线查询
     */
    public void getLightBrightness(String deviceId, OnGetLedBrightnessListener listener) {
        DeviceCmdDebugHelper.logCmdParam("CMD_API_GET_LIGHT_BRIGHTNESS", getMainCmdType(), deviceId);
        if (checkIsApDirectCmdType()) {
            final String apDeviceId = getApDeviceId(deviceId, "");
            DeviceCmdService.getInstance(getContext()).getLightBrightness(apDeviceId, listener);
        } else {
            DeviceCmdDebugHelper.logCmdParam("CMD_API_GET_LIGHT_BRIGHTNESS", getDeviceCmdParam(deviceId));
            DeviceCmdService.getInstance(getContext()).getLightBrightness(deviceId, listener);
        }
    }

    /**
     * Get icr
     */
    public void getLightIcr(String deviceId, OnGetStateListener listener) {
        DeviceCmdDebugHelper.logCmdParam("CMD_API_GET_ICR", getMainCmdType(), deviceId);
        if (checkIsApDirectCmdType()) {
            final String apDeviceId = getApDeviceId(deviceId, "");
            DeviceCmdService.getInstance(getContext()).getIcrV2(apDeviceId, listener);
        } else {
            DeviceCmdParam param = getDeviceCmdParam(deviceId);
            DeviceCmdDebugHelper.logCmdParam("CMD_API_GET_ICR", param);
            // Without command parameters the query fails at once with state -1 and value 0. A null
            // listener is allowed.
            if (param == null) {
                if (listener != null) {
                    listener.onGetStateResult(-1, 0);
                }
                return;
            }

            DeviceCmdService.getInstance(getContext()).getIcrV2(deviceId, listener);
        }
    }

    /**
     * 获取循环录制开关状态
     * api(不走接口纯调用设备)
     * 离线查询(记录查询结果,优先返回)和在线查询(只有成功才更新记录)
     *
     * @param deviceId 12346666_1
     */
    public void getLoopRecord(final String deviceId, final OnSwitchStateListener listener) {
        DeviceCmdDebugHelper.logCmdParam("CMD_API_GET_LOOP_RECORD", getMainCmdType(), deviceId);
        if (checkIsApDirectCmdType()) {
            final String apDeviceId = getApDeviceId(deviceId, "");
            DeviceCmdService.getInstance(getContext()).getLoopRecord(apDeviceId, listener);
        } else {
            getDeviceCmdResult(getAccount(), deviceId, result -> {
                DeviceCmdParam param = getDeviceCmdParam(deviceId);
                DeviceCmdDebugHelper.logCmdParam("CMD_API_GET_LOOP_RECORD", param);
                if (param == null) {
                    dealOnSwitchListener(-1, false, listener);
                    return;
                }

                boolean isLoopRecordOn = result != null ? result.getIsLoopRecordOn() : false;

                if (param.getCmdType() == 1) {
                    dealOnSwitchListener(101, isLoopRecordOn, listener);

                    DeviceCmdService.getInstance(getContext()).getLoopRecord(deviceId, new OnSwitchStateListener() {
                        @Override
                        public void onStateInfo(int state, boolean value) {
                            // The cache is rewritten only when the device answers with state 0. On
                            // any other state the stale device value is replaced by the cached
                            // one, so the listener gets the non-zero state together with the last
                            // known value.
                            if (state == 0) {
                                // The cache write is started and not awaited, so the listener is
                                // called before the record is stored.
                                RxUtil.subscribeWithTag("", DeviceApi.getInstance().updateCmdLoopRecordState(true, getAccount(), deviceId, value));
                            } else {
                                // The callback parameter is reassigned so that the single
                                // dealOnSwitchListener call below covers both outcomes.
                                value = isLoopRecordOn;
                            }

                            dealOnSwitchListener(state, value, listener);
                        }
                    });
                } else if (param.getCmdType() == 3 ||
                        param.getCmdType() == 6) {
                    // As with type 1, the cached value is reported first with state 101, then the
                    // hub's answer follows.
                    dealOnSwitchListener(101, isLoopRecordOn, listener);

                    DeviceCmdService.getInstance(getContext()).hubGetLoopRec(deviceId, new OnSwitchStateListener() {
                        @Override
                        public void onStateInfo(int state, boolean value) {
                            if (state == 0) {
                                RxUtil.subscribeWithTag("", DeviceApi.getInstance().updateCmdLoopRecordState(true, getAccount(), deviceId, value));
                            } else {
                                value = isLoopRecordOn;
                            }

                            dealOnSwitchListener(state, value, listener);
                        }
                    });
                } else {
                    dealOnSwitchListener(-1, false, listener);
                }
            });
        }
    }

    /**
     * 查询媒体模式
     *
     * @param deviceId 12346666
     */
    public void getMediaMode(String deviceId, OnGetMediaModeListener listener) {
        DeviceCmdDebugHelper.logCmdParam("CMD_API_GET_MEDIA_MODE", getMainCmdType(), deviceId);
        if (checkIsApDirectCmdType()) {
            final String apDeviceId = getApDeviceId(deviceId, "");
            DeviceCmdService.getInstance(getContext()).getMediaMode(apDeviceId, listener);
        } else {
            DeviceCmdDebugHelper.logCmdParam("CMD_API_GET_MEDIA_MODE", getDeviceCmdParam(deviceId));
            DeviceCmdService.getInstance(getContext()).getMediaMode(deviceId, listener);
        }
    }

    /**
     * 获取pir状态
     * api(不走接口纯调用设备)
     *
     * @param deviceId 12346666_1
     */
    public void getPir(final String deviceId, final OnGetPirStateV2Listener listener) {
        DeviceCmdDebugHelper.logCmdParam("CMD_API_GET_PIR", getMainCmdType(), deviceId);
        if (checkIsApDirectCmdType()) {
            final String apDeviceId = getApDeviceId(deviceId, "");
            DeviceCmdService.getInstance(getContext()).getPirV2(apDeviceId, listener);
        } else {
            DeviceCmdParam param = getDeviceCmdParam(deviceId);
            DeviceCmdDebugHelper.logCmdParam("CMD_API_GET_PIR", param);
            if (param == null) {
                if (listener != null) {
                    listener.onGetPirStateV2(-1, null);
                }
                return;
            }

            // Type 2 devices only answer the v1 PIR query. The reply is copied field by field into
            // a PirStateV2 so the caller always gets the v2 shape. The call order matters here
            // because the v1 listener type differs from the v2 one.
            if (param.getCmdType() == 2) { // pir v1，结果转为v2
                DeviceCmdService.getInstance(getContext()).camGetPIRMode(deviceId, new OnGetPirStateListener() {
                    @Override
                    public void onGetPirState(int state, PirState pirState) {
                        PirStateV2 result = null;
                        // On failure the result stays null. On success with a null v1 state, a
                        // default PirStateV2 is still returned.
                        if (state == 0) {
                            result = new PirStateV2();

                            if (pirState != null) {
                                result.enable = pirState.enable;
                                result.duration = pirState.duration;
                                result.sensitivityLevel = pirState.sensitivityLevel;
                                result.delay = pirState.delay;
                                result.pd = pirState.pd;
                                result.siren = pirState.siren;
                            }
                        }

                        if (listener != null) {
                            listener.onGetPirStateV2(state, result);
                        }
                    }
                });
            } else { // pir v2
                // Every type other than 2 is sent the v2 query, and the listener is passed
                // straight through with no cache step.
                DeviceCmdService.getInstance(getContext()).getPirV2(deviceId, listener);
            }
        }
    }

    /**
     * 获取ai开关状态
     * api(不走接口纯调用设备)
     * 离线查询(记录查询结果,优先返回)和在线查询(只有成功才更新记录)
     *
     * @param deviceId 12346666_1
     */
    public void getPirAi(final String deviceId, final OnSwitchStateListener listener) {
        DeviceCmdDebugHelper.logCmdParam("CMD_API_GET_PIR_AI", getMainCmdType(), deviceId);
        if (checkIsApDirectCmdType()) {
            final String apDeviceId = getApDeviceId(deviceId, "");
            DeviceCmdService.getInstance(getContext()).camGetAIMode(apDeviceId, listener);
        } else {
            getDeviceCmdResult(getAccount(), deviceId, result -> {
                DeviceCmdParam param = getDeviceCmdParam(deviceId);
                DeviceCmdDebugHelper.logCmdParam("CMD_API_GET_PIR_AI", param);
                if (param == null) {
                    dealOnSwitchListener(-1, false, listener);
                    return;
                }

                boolean isPirAiOn = result != null ? result.getIsPirAiOn() : false;

                // PIR AI is only available for types 2 and 6. Types 1 and 3 get state -1 even when
                // a cached value exists.
                if (param.getCmdType() == 2 ||
                        param.getCmdType() == 6) {
                    dealOnSwitchListener(101, isPirAiOn, listener);

                    DeviceCmdService.getInstance(getContext()).camGetAIMode(deviceId, new OnSwitchStateListener() {
                        @Override
                        public void onStateInfo(int state, boolean value) {
                            if (state == 0) {
                                RxUtil.subscribeWithTag("", DeviceApi.getInstance().updateCmdPirAi(true, getAccount(), deviceId, value));
                            } else {
                                // A failed device query must not be reported as "off". The last
                                // cached AI switch value is sent back with the failing state.
                                value = isPirAiOn;
                            }
                            dealOnSwitchListener(state, value, listener);
                        }
                    });
                } else {
                    dealOnSwitchListener(-1, false, listener);
                }
            });
        }
    }

    /**
     * 获取pir计划表
     * api(不走接口纯调用设备)
     * 离线查询(记录查询结果,优先返回)和在线查询(只有成功才更新记录)
     *
     * @param deviceId 12346666_1
     */
    public void getPirPlan(final String deviceId, final OnGetPirPlanListener listener) {
        DeviceCmdDebugHelper.logCmdParam("CMD_API_GET_PIR_PLAN", getMainCmdType(), deviceId);
        if (checkIsApDirectCmdType()) {
            final String apDeviceId = getApDeviceId(deviceId, "");
            DeviceCmdService.getInstance(getContext()).camGetPIRPlan(apDeviceId, listener);
        } else {
            getDeviceCmdResult(getAccount(), deviceId, result -> {
                DeviceCmdParam param = getDeviceCmdParam(deviceId);
                DeviceCmdDebugHelper.logCmdParam("CMD_API_GET_PIR_PLAN", param);
                if (param == null) {
                    if (listener != null) {
                        listener.onGetPirPlan(-1, null);
                    }
                    return;
                }

                // This stays null when nothing is cached, and the first callback then reports 101
                // with a null plan.
                boolean[] list = null;
                if (result != null && result.getPirPlanResult() != null) {
                    list = result.getPirPlanResult().getList();
                }

                if (param.getCmdType() == 2 ||
                        param.getCmdType() == 6) {
                    if (listener != null) {
                        listener.onGetPirPlan(101, list);
                    }
                    // `list` is assigned twice, so it cannot be captured by the anonymous
                    // listener. This copy is the captured one.
                    final boolean[] cachePlanList = list;
                    DeviceCmdService.getInstance(getContext()).camGetPIRPlan(deviceId, new OnGetPirPlanListener() {
                        @Override
                        public void onGetPirPlan(int state, boolean[] value) {
                            if (state == 0) {
                                // The device's array is wrapped in a PirPlanResult because the
                                // cache stores plans in that form.
                                PirPlanResult planResult = new PirPlanResult();
                                planResult.setList(value);
                                RxUtil.subscribeWithTag("", DeviceApi.getInstance().updateCmdPirPlan(true, getAccount(), deviceId, planResult));
                            } else {
                                // On failure the cached plan is returned instead, which may be
                                // null.
                                value = cachePlanList;
                            }
                            if (listener != null) {
                                listener.onGetPirPlan(state, value);
                            }
                        }
                    });
                } else {
                    if (listener != null) {
                        listener.onGetPirPlan(-1, null);
                    }
                }
            });
        }
    }

    /**
     * 获取pir状态
     *
     * @param deviceId 12346666_1
     */
    public void getPirState(final String deviceId, final OnGetPirStateListener listener) {
        DeviceCmdDebugHelper.logCmdParam("CMD_API_GET_PIR_STATE", getMainCmdType(), deviceId);
        if (checkIsApDirectCmdType()) {
            final String apDeviceId = getApDeviceId(deviceId, "");
            DeviceCmdService.getInstance(getContext()).camGetPIRMode(apDeviceId, listener);
        } else {
            getDeviceCmdResult(getAccount(), deviceId, result -> {
                DeviceCmdParam param = getDeviceCmdParam(deviceId);
                DeviceCmdDebugHelper.logCmdParam("CMD_API_GET_PIR_STATE", param);
                if (param == null) {
                    if (listener != null) {
                        listener.onGetPirState(-1, null);
                    }
                    return;
                }

                // The cached PIR state is only read for types 2 and 6. Other types fail with -1
                // without touching it.
                if (param.getCmdType() == 2 ||
                        param.getCmdType() == 6) {
                    PirState pirState = result != null ? result.getPirState() : null;
                    if (listener != null) {
                        listener.onGetPirState(101, pirState);
                    }

                    final PirState cacheState = pirState;
                    DeviceCmdService.getInstance(getContext()).camGetPIRMode(deviceId, new OnGetPirStateListener() {
                        @Override
                        public void onGetPirState(int state, PirState value) {
                            if (state == 0) {
                                RxUtil.subscribeWithTag("", DeviceApi.getInstance().updateCmdPirState(true, getAccount(), deviceId, value));
                            } else {
                                // On failure the cached state is reported with the failing state,
                                // and the cache is left unchanged.
                                value = cacheState;
                            }
                            if (listener != null) {
                                listener.onGetPirState(state, value);
                            }
                        }
                    });
                } else {
                    if (listener != null) {
                        listener.onGetPirState(-1, null);
                    }
                }
            });
        }
    }


    /**
     * 获取音频录制开关状态
     * api(不走接口纯调用设备)
     * 离线查询(记录查询结果,优先返回)和在线查询(只有成功才更新记录)
     *
     * @param deviceId 12346666_1
     */
    public void getRecordAudio(final String deviceId, final OnSwitchStateListener listener) {
        DeviceCmdDebugHelper.logCmdParam("CMD_API_GET_RECORD_AUDIO", getMainCmdType(), deviceId);
        if (checkIsApDirectCmdType()) {
            final String apDeviceId = getApDeviceId(deviceId, "");
            DeviceCmdService.getInstance(getContext()).getCamRecordWithAudio(apDeviceId, listener);
        } else {
            getDeviceCmdResult(getAccount(), deviceId, result -> {
                DeviceCmdParam param = getDeviceCmdParam(deviceId);
                DeviceCmdDebugHelper.logCmdParam("CMD_API_GET_RECORD_AUDIO", param);
                if (param == null) {
                    dealOnSwitchListener(-1, false, listener);
                    return;
                }

                boolean isRecordAudioOn = result != null ? result.getIsRecordAudioOn() : false;

                // Audio-with-recording is only queried on type 1, the direct camera path. Hub
                // types fall into the -1 branch.
                if (param.getCmdType() == 1) {
                    dealOnSwitchListener(101, isRecordAudioOn, listener);

                    DeviceCmdService.getInstance(getContext()).getCamRecordWithAudio(deviceId, new OnSwitchStateListener() {
                        @Override
                        public void onStateInfo(int state, boolean value) {
                            if (state == 0) {
                                RxUtil.subscribeWithTag("", DeviceApi.getInstance().updateCmdAudioRecord(true, getAccount(), deviceId, value));
                            } else {
                                value = isRecordAudioOn;
                            }
                            dealOnSwitchListener(state, value, listener);
                        }
                    });
                } else {
                    dealOnSwitchListener(-1, false, listener);
                }
            });
        }
    }
}
