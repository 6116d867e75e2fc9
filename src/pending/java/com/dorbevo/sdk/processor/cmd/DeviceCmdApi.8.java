package com.dorbevo.sdk.processor.cmd;

import com.dorbevo.sdk.bean.DeviceCmdParam;
import com.dorbevo.sdk.bean.cmd.DetectPlanResult;
import com.dorbevo.sdk.bean.cmd.PDZoneResult;
import com.dorbevo.sdk.db.entity.DeviceCmdResultEntity;
import com.dorbevo.sdk.device.DeviceCmdService;
import com.dorbevo.sdk.device.bean.AlertPlanItem;
import com.dorbevo.sdk.device.bean.MTAreaInfo;
import com.dorbevo.sdk.device.bean.MotionDetectLevel;
import com.dorbevo.sdk.device.bean.hub.ZoneRect;
import com.dorbevo.sdk.device.listener.OnMotionDetectLevelListener;
import com.dorbevo.sdk.device.listener.OnMotionDetectPlanListener;
import com.dorbevo.sdk.device.listener.OnSwitchStateListener;
import com.dorbevo.sdk.helper.DeviceCmdDebugHelper;
import com.dorbevo.sdk.listener.OnAPPairStatusResultListener;
import com.dorbevo.sdk.listener.OnGetMTAreaListener;
import com.dorbevo.sdk.listener.OnGetStateListener;
import com.dorbevo.sdk.listener.OnGetZoneInfoListener;
import com.dorbevo.sdk.processor.device.DeviceApi;
import utils.RxUtil;
import java.util.ArrayList;
import java.util.List;

// The getters below read a cached command result, report it to the listener with code 101,
// then ask the device for a fresh value (code 0 on success) and store it.
public class DeviceCmdApi implements DeviceCmdApiContract.View {
    /**
     * Starts at 0 and is returned as is by getMainCmdType.
     */
    private int mMainCmdType = 0;
    private String mApDeviceId;

    /**
     * Receives the cached command result for an account and device. The entity can be null when
     * nothing is stored, and every caller turns that into a default value.
     */
    private interface GetDeviceCmdResultListener {
        void onGetResult(DeviceCmdResultEntity deviceCmdResultEntity);
    }

    public void getAPHttpPairStatus(boolean isSetup, OnAPPairStatusResultListener listener) {
        DeviceCmdService.getInstance(getContext()).getAPHttpPairStatus(isSetup, listener);
    }

    public void getAPPairStatus(OnAPPairStatusResultListener listener) {
        DeviceCmdService.getInstance(getContext()).getAPPairStatus(listener);
    }

    /**
     * Returns mApDeviceId only when checkIsUseApDeviceId accepts the ssid name. Otherwise the
     * caller's deviceId is returned unchanged.
     */
    public String getApDeviceId(String deviceId, String ssidName) {
        boolean isUseApDeviceId = checkIsUseApDeviceId(ssidName);
        return isUseApDeviceId ? mApDeviceId : deviceId;
    }

    public void getApMode(String ssidName, OnSwitchStateListener listener) {
        DeviceCmdService.getInstance(getContext()).getApMode(ssidName, listener);
    }

    public void getMTAreaInfo(String deviceId, OnGetMTAreaListener listener) {
        getDeviceCmdResult(getAccount(), deviceId, new GetDeviceCmdResultListener() {
            @Override
            public void onGetResult(DeviceCmdResultEntity deviceCmdResultEntity) {
                // The param is looked up inside the cache callback, so it reflects state at that
                // moment. A null param ends the call with -1 and no device query.
                DeviceCmdParam deviceCmdParam = getDeviceCmdParam(deviceId);
                DeviceCmdDebugHelper.logCmdParam("CMD_API_GET_MT_AREA_INFO", deviceCmdParam);
                if (deviceCmdParam == null) {
                    if (listener != null) {
                        listener.onGetAreaInfoResult(-1, null);
                    }
                    return;
                }
                // A missing cache entry gives a null area. This null goes out in the 101 report
                // and is passed on as the fallback.
                final MTAreaInfo cacheResult = (deviceCmdResultEntity == null) ? null : deviceCmdResultEntity.getMtAreaInfo();
                // Only cmdType 1 queries the device. Any other type hands -1 and no cache to
                // dealGetMtAreaInfo, so the cached area is never reported on that path.
                if (deviceCmdParam.getCmdType() == 1) {
                    if (listener != null) {
                        listener.onGetAreaInfoResult(101, cacheResult);
                    }
                    DeviceCmdService.getInstance(getContext()).getMTAreaInfo(deviceId, new OnGetMTAreaListener() {
                        @Override
                        public void onGetAreaInfoResult(int result, MTAreaInfo areaInfo) {
                            // Both the fresh result and cacheResult go to dealGetMtAreaInfo, which
                            // decides what to store and what to report.
                            dealGetMtAreaInfo(getAccount(), deviceId, listener, result, areaInfo, cacheResult);
                        }
                    });
                } else {
                    dealGetMtAreaInfo(getAccount(), deviceId, listener, -1, null, null);
                }
            }
        });
    }

    public int getMainCmdType() {
        return mMainCmdType;
    }

    public void getMotionDetectLevel(String deviceId, OnMotionDetectLevelListener listener) {
        getDeviceCmdResult(getAccount(), deviceId, new GetDeviceCmdResultListener() {
            @Override
            public void onGetResult(DeviceCmdResultEntity deviceCmdResultEntity) {
                DeviceCmdParam deviceCmdParam = getDeviceCmdParam(deviceId);
                DeviceCmdDebugHelper.logCmdParam("CMD_API_GET_MOTION_DETECT_LEVEL", deviceCmdParam);
                if (deviceCmdParam == null) {
                    if (listener != null) {
                        listener.onMotionDetectInfo(-1, MotionDetectLevel.MOTION_DETECT_CLOSE);
                    }
                    return;
                }
                // A missing cache entry maps to MOTION_DETECT_CLOSE, the same level sent on every
                // error path. A -1 report and an empty cache therefore carry the same value, so
                // callers must go by the state code.
                final MotionDetectLevel cacheResult = (deviceCmdResultEntity == null) ? MotionDetectLevel.MOTION_DETECT_CLOSE : MotionDetectLevel.getMotionDetectLevel(deviceCmdResultEntity.getMotionDetectLevel());
                if (deviceCmdParam.getCmdType() == 1) {
                    if (listener != null) {
                        listener.onMotionDetectInfo(101, cacheResult);
                    }
                    DeviceCmdService.getInstance(getContext()).getMotionDetectLevel(deviceId, new OnMotionDetectLevelListener() {
                        @Override
                        public void onMotionDetectInfo(int state, MotionDetectLevel detectLevel) {
                            // On success the level is stored, with a null level stored as
                            // MOTION_DETECT_CLOSE's int value. The listener still gets detectLevel
                            // exactly as returned, which may be null.
                            if (state == 0) {
                                int value = (detectLevel != null) ? detectLevel.getIntValue() : MotionDetectLevel.MOTION_DETECT_CLOSE.getIntValue();
                                // The listener call below does not depend on the outcome of this
                                // update, so a listener can run before the stored value changes.
                                RxUtil.subscribeWithTag("", DeviceApi.getInstance().updateCmdMotionDetectLevel(true, getAccount(), deviceId, value));
                            } else {
                                // On failure the listener gets the cached level together with the
                                // device's non-zero state. The value is stale, and only the state
                                // code says so.
                                detectLevel = cacheResult;
                            }

                            if (listener != null) {
                                listener.onMotionDetectInfo(state, detectLevel);
                            }
                        }
                    });
                } else {
                    if (listener != null) {
                        listener.onMotionDetectInfo(-1, MotionDetectLevel.MOTION_DETECT_CLOSE);
                    }
                }
            }
        });
    }

    public void getMotionDetectPlan(String deviceId, OnMotionDetectPlanListener listener) {
        getDeviceCmdResult(getAccount(), deviceId, new GetDeviceCmdResultListener() {
            @Override
            public void onGetResult(DeviceCmdResultEntity deviceCmdResultEntity) {
                DeviceCmdParam deviceCmdParam = getDeviceCmdParam(deviceId);
                DeviceCmdDebugHelper.logCmdParam("CMD_API_GET_MOTION_DETECT_PLAN", deviceCmdParam);
                if (deviceCmdParam == null) {
                    if (listener != null) {
                        listener.onMotionDetectPlanInfo(-1, new ArrayList<>());
                    }
                    return;
                }
                // A missing entity and a missing plan result both give a new empty list. The 101
                // report therefore never receives a null list because of an absent cache.
                final List<AlertPlanItem> cacheResult = (deviceCmdResultEntity == null || deviceCmdResultEntity.getMotionDetectPlanResult() == null) ? new ArrayList<>() : deviceCmdResultEntity.getMotionDetectPlanResult().getPlans();
                if (deviceCmdParam.getCmdType() == 1) {
                    if (listener != null) {
                        listener.onMotionDetectPlanInfo(101, cacheResult);
                    }
                    DeviceCmdService.getInstance(getContext()).getMotionAlertPlanV2(deviceId, new OnMotionDetectPlanListener() {
                        @Override
                        public void onMotionDetectPlanInfo(int state, List<AlertPlanItem> planItems) {
                            if (state == 0) {
                                DetectPlanResult result = new DetectPlanResult();
                                result.setPlans(planItems);
                                // Only a successful query overwrites the stored plan. The new list
                                // is wrapped in a fresh DetectPlanResult.
                                RxUtil.subscribeWithTag("", DeviceApi.getInstance().updateCmdMotionPlan(true, getAccount(), deviceId, result));
                            } else {
                                // On failure the listener gets the cached plans, possibly an empty
                                // list, along with the failing state.
                                planItems = cacheResult;
                            }

                            if (listener != null) {
                                listener.onMotionDetectPlanInfo(state, planItems);
                            }
                        }
                    });
                } else {
                    if (listener != null) {
                        listener.onMotionDetectPlanInfo(-1, new ArrayList<>());
                    }
                }
            }
        });
    }

    public void getMotionTrack(String deviceId, OnSwitchStateListener listener) {
        getDeviceCmdResult(getAccount(), deviceId, new GetDeviceCmdResultListener() {
            @Override
            public void onGetResult(DeviceCmdResultEntity deviceCmdResultEntity) {
                DeviceCmdParam deviceCmdParam = getDeviceCmdParam(deviceId);
                DeviceCmdDebugHelper.logCmdParam("CMD_API_GET_MOTION_TRACK", deviceCmdParam);
                if (deviceCmdParam == null) {
                    dealOnSwitchListener(-1, false, listener);
                    return;
                }
                // False when nothing is cached, which matches the value reported on every -1 path.
                final boolean cacheResult = (deviceCmdResultEntity != null) && deviceCmdResultEntity.getIsMotionTrack();
                if (deviceCmdParam.getCmdType() == 1) {
                    dealOnSwitchListener(101, cacheResult, listener);
                    DeviceCmdService.getInstance(getContext()).getMotionTrack(deviceId, new OnSwitchStateListener() {
                        @Override
                        public void onStateInfo(int state, boolean isOpen) {
                            boolean openState = isOpen;
                            if (state == 0) {
                                // The stored state is the device's isOpen, and the same value is
                                // reported. The cached value is used only when state is non-zero.
                                RxUtil.subscribeWithTag("", DeviceApi.getInstance().updateCmdMotionTrackState(true, getAccount(), deviceId, isOpen));
                            } else {
                                openState = cacheResult;
                            }
                            dealOnSwitchListener(state, openState, listener);
                        }
                    });
                } else {
                    dealOnSwitchListener(-1, false, listener);
                }
            }
        });
    }

    public String getNativeVersion() {
        return DeviceCmdService.getInstance(getContext()).getNativeVersion();
    }

    public void getPDZone(String deviceId, OnGetZoneInfoListener listener) {
        getDeviceCmdResult(getAccount(), deviceId, new GetDeviceCmdResultListener() {
            @Override
            public void onGetResult(DeviceCmdResultEntity deviceCmdResultEntity) {
                DeviceCmdParam deviceCmdParam = getDeviceCmdParam(deviceId);
                DeviceCmdDebugHelper.logCmdParam("CMD_API_GET_PD_ZONE", deviceCmdParam);
                if (deviceCmdParam == null) {
                    if (listener != null) {
                        listener.onGetZoneResult(-1, null);
                    }
                    return;
                }
                final PDZoneResult cacheResult = (deviceCmdResultEntity == null) ? null : deviceCmdResultEntity.getPdZone();
                // PD zone, PIR distance, power frequency and press audio are queried only for
                // cmdType 2 or 6. MT area, motion level, plan, track and power-on audio are
                // queried only for cmdType 1.
                if (deviceCmdParam.getCmdType() == 2 || deviceCmdParam.getCmdType() == 6) {
                    if (listener != null) {
                        // When nothing is cached, the 101 report carries null rects rather than an
                        // empty array.
                        listener.onGetZoneResult(101, (cacheResult != null) ? cacheResult.getRects() : null);
                    }
                    DeviceCmdService.getInstance(getContext()).camGetPDZone(deviceId, new OnGetZoneInfoListener() {
                        @Override
                        public void onGetZoneResult(int state, ZoneRect[] zones) {
                            // If the device call fails and nothing is cached, the zones from the
                            // device pass through unchanged together with the failing state.
                            ZoneRect[] zoneRects = zones;
                            if (state == 0) {
                                // The stored result wraps the device's array as received,
                                // including a null array.
                                PDZoneResult result = new PDZoneResult();
                                result.setRects(zones);
                                RxUtil.subscribeWithTag("", DeviceApi.getInstance().updateCmdPDZone(true, getAccount(), deviceId, result));
                            } else if (cacheResult != null) {
                                zoneRects = (cacheResult != null) ? cacheResult.getRects() : null;
                            }

                            if (listener != null) {
                                listener.onGetZoneResult(state, zoneRects);
                            }
                        }
                    });
                } else {
                    if (listener != null) {
                        listener.onGetZoneResult(-1, null);
                    }
                }
            }
        });
    }

    public void getPirDistance(String deviceId, OnGetStateListener listener) {
        getDeviceCmdResult(getAccount(), deviceId, new GetDeviceCmdResultListener() {
            @Override
            public void onGetResult(DeviceCmdResultEntity deviceCmdResultEntity) {
                DeviceCmdParam deviceCmdParam = getDeviceCmdParam(deviceId);
                DeviceCmdDebugHelper.logCmdParam("CMD_API_GET_PIR_DISTANCE", deviceCmdParam);
                if (deviceCmdParam == null) {
                    if (listener != null) {
                        listener.onGetStateResult(-1, 0);
                    }
                    return;
                }
                // 0 when nothing is cached. This cannot be told apart from a stored distance of 0.
                final int cacheResult = (deviceCmdResultEntity == null) ? 0 : deviceCmdResultEntity.getPirDistance();
                if (deviceCmdParam.getCmdType() == 2 || deviceCmdParam.getCmdType() == 6) {
                    if (listener != null) {
                        listener.onGetStateResult(101, cacheResult);
                    }
                    DeviceCmdService.getInstance(getContext()).camGetPirDistance(deviceId, new OnGetStateListener() {
                        @Override
                        public void onGetStateResult(int state, int result) {
                            int pirDistance = result;
                            if (state == 0) {
                                // On success the raw device value is both stored and reported
                                // unchanged.
                                RxUtil.subscribeWithTag("", DeviceApi.getInstance().updateCmdPirDistance(true, getAccount(), deviceId, result));
                            } else {
                                pirDistance = cacheResult;
                            }
                            if (listener != null) {
                                listener.onGetStateResult(state, pirDistance);
                            }
                        }
                    });
                } else {
                    if (listener != null) {
                        listener.onGetStateResult(-1, 0);
                    }
                }
            }
        });
    }

    public void getPowerFreq(String deviceId, OnGetStateListener listener) {
        getDeviceCmdResult(getAccount(), deviceId, new GetDeviceCmdResultListener() {
            @Override
            public void onGetResult(DeviceCmdResultEntity deviceCmdResultEntity) {
                DeviceCmdParam deviceCmdParam = getDeviceCmdParam(deviceId);
                DeviceCmdDebugHelper.logCmdParam("CMD_API_GET_POWER_FREQ", deviceCmdParam);
                if (deviceCmdParam == null) {
                    if (listener != null) {
                        listener.onGetStateResult(-1, 0);
                    }
                    return;
                }
                // 0 when nothing is cached, the same value sent on the -1 paths.
                final int cacheResult = (deviceCmdResultEntity == null) ? 0 : deviceCmdResultEntity.getPowerFreq();
                if (deviceCmdParam.getCmdType() == 2 || deviceCmdParam.getCmdType() == 6) {
                    if (listener != null) {
                        listener.onGetStateResult(101, cacheResult);
                    }
                    DeviceCmdService.getInstance(getContext()).camGetPowerFreq(deviceId, new OnGetStateListener() {
                        @Override
                        public void onGetStateResult(int state, int result) {
                            int powerFreq = result;
                            if (state == 0) {
                                RxUtil.subscribeWithTag("", DeviceApi.getInstance().updateCmdPowerFreq(true, getAccount(), deviceId, result));
                            } else {
                                // A failed query falls back to the cached frequency, or 0 if none
                                // was stored.
                                powerFreq = cacheResult;
                            }

                            if (listener != null) {
                                listener.onGetStateResult(state, powerFreq);
                            }
                        }
                    });
                } else {
                    if (listener != null) {
                        listener.onGetStateResult(-1, 0);
                    }
                }
            }
        });
    }

    public void getPowerOnAudioPlayState(String deviceId, OnSwitchStateListener listener) {
        getDeviceCmdResult(getAccount(), deviceId, new GetDeviceCmdResultListener() {
            @Override
            public void onGetResult(DeviceCmdResultEntity deviceCmdResultEntity) {
                // The cache is read before the param check so that a missing param or an
                // unsupported cmdType reports -1 with the cached switch state. The other switch
                // getters report false in those cases.
                final boolean cacheResult = (deviceCmdResultEntity != null) && deviceCmdResultEntity.getIsPowerOnAudioPlayOn();
                DeviceCmdParam deviceCmdParam = getDeviceCmdParam(deviceId);
                DeviceCmdDebugHelper.logCmdParam("CMD_API_GET_POWER_ON_AUDIO_PLAY", deviceCmdParam);
                if (deviceCmdParam == null) {
                    if (listener != null) {
                        listener.onStateInfo(-1, cacheResult);
                    }
                    return;
                }
                // Unlike the other getters, no 101 cache report comes first here. The listener
                // hears once, with either the device state or the cached fallback.
                if (deviceCmdParam.getCmdType() == 1) {
                    DeviceCmdService.getInstance(getContext()).getPowerOnAudioPlay(deviceId, new OnSwitchStateListener() {
                        @Override
                        public void onStateInfo(int state, boolean isOpen) {
                            boolean openState = isOpen;
                            if (state == 0) {
                                RxUtil.subscribeWithTag("", DeviceApi.getInstance().updateCmdPowerOnAudioPlayState(true, getAccount(), deviceId, isOpen));
                            } else {
                                openState = cacheResult;
                            }

                            if (listener != null) {
                                listener.onStateInfo(state, openState);
                            }
                        }
                    });
                } else {
                    if (listener != null) {
                        listener.onStateInfo(-1, cacheResult);
                    }
                }
            }
        });
    }

    public void getPressAudio(String deviceId, OnSwitchStateListener listener) {
        getDeviceCmdResult(getAccount(), deviceId, new GetDeviceCmdResultListener() {
            @Override
            public void onGetResult(DeviceCmdResultEntity deviceCmdResultEntity) {
                DeviceCmdParam deviceCmdParam = getDeviceCmdParam(deviceId);
                DeviceCmdDebugHelper.logCmdParam("CMD_API_GET_PRESS_AUDIO", deviceCmdParam);
                if (deviceCmdParam == null) {
                    dealOnSwitchListener(-1, false, listener);
                    return;
                }
                // False when nothing is cached, matching the -1 reports.
                final boolean cacheResult = (deviceCmdResultEntity != null) && deviceCmdResultEntity.getIsDoorbellPressAudioOn();
                if (deviceCmdParam.getCmdType() == 2 || deviceCmdParam.getCmdType() == 6) {
                    if (deviceCmdParam.getCmdType() == 4) {
                        dealOnSwitchListener(101, cacheResult, listener);
                        DeviceCmdService.getInstance(getContext()).camGetDoorbellPressAudio(deviceId, new OnSwitchStateListener() {
                            @Override
                            public void onStateInfo(int state, boolean isOpen) {
                                boolean openState = isOpen;
                                if (state == 0) {
                                    RxUtil.subscribeWithTag("", DeviceApi.getInstance().updateCmdDoorbellPressAudioState(true, getAccount(), deviceId, isOpen));
                                } else {
                                    openState = cacheResult;
                                }
                                dealOnSwitchListener(state, openState, listener);
                            }
                        });
                    } else {
                        dealOnSwitchListener(-1, false, listener);
                    }
                } else {
                    dealOnSwitchListener(-1, false, listener);
                }
            }
        });
    }
}
