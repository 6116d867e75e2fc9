package com.dorbevo.sdk.processor.cmd;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import utils.SubscriberHelper;
import com.dorbevo.sdk.bean.DeviceCmdParam;
import com.dorbevo.sdk.bean.cmd.DetectPlanResult;
import com.dorbevo.sdk.bean.cmd.DoorbellQuickReplyMsgListResult;
import com.dorbevo.sdk.db.entity.DeviceCmdResultEntity;
import com.dorbevo.sdk.device.DeviceCmdService;
import com.dorbevo.sdk.device.bean.APNetCfg;
import com.dorbevo.sdk.device.bean.AlertPlanItem;
import com.dorbevo.sdk.device.bean.SoundDetectLevel;
import com.dorbevo.sdk.device.bean.SpeakerInfo;
import com.dorbevo.sdk.device.bean.WifiSingleInfo;
import com.dorbevo.sdk.device.listener.OnSoundDetectLevelListener;
import com.dorbevo.sdk.device.listener.OnSoundDetectPlanListener;
import com.dorbevo.sdk.device.listener.OnSwitchStateListener;
import com.dorbevo.sdk.helper.DeviceCmdDebugHelper;
import com.dorbevo.sdk.listener.OnAPSendWiFiResultListener;
import com.dorbevo.sdk.listener.OnActionResultListener;
import com.dorbevo.sdk.listener.OnConnectStateChangedListener;
import com.dorbevo.sdk.listener.OnGetQuickReplyMsgListResultListener;
import com.dorbevo.sdk.listener.OnGetSpeakerInfoListener;
import com.dorbevo.sdk.listener.OnGetStateListener;
import com.dorbevo.sdk.listener.OnGetWifiSingleInfoListener;
import com.dorbevo.sdk.processor.device.DeviceApi;
import java.util.ArrayList;
import java.util.List;

import app.util.HexUtils;

/**
 * Reads device settings through DeviceCmdService. Most getters answer from the locally stored
 * result first, then from the device, and keep the stored copy up to date.
 */
public class DeviceCmdApi implements DeviceCmdApiContract.View {
    private DeviceCmdApiContract.Presenter mPresenter;

    private int mMainCmdType = 0;
    private String mApDeviceId;

    /**
     * Receives the stored command result for an account and device. The entity may be null, and
     * every caller falls back to a default value then.
     */
    private interface GetDeviceCmdResultListener {
        void onGetResult(DeviceCmdResultEntity result);
    }

    /**
     * Listener calls follow a fixed order. Code 101 reports the stored list, then the device
     * result follows with its own code. Code -1 comes alone, when no command parameters exist or
     * the device type does not qualify.
     */
    public void getQuickReplyList(String deviceId, OnGetQuickReplyMsgListResultListener listener) {
        getDeviceCmdResult(getAccount(), deviceId, new GetDeviceCmdResultListener() {
            @Override
            public void onGetResult(DeviceCmdResultEntity entity) {
                // Parameters are read only after the stored result arrives, so they reflect the
                // state at that moment rather than at call time.
                DeviceCmdParam deviceCmdParam = getDeviceCmdParam(deviceId);
                DeviceCmdDebugHelper.logCmdParam("CMD_API_GET_QUICK_REPLY_LIST", deviceCmdParam);
                if(deviceCmdParam == null) {
                    if(listener != null) {
                        listener.onResult(-1, null);
                    }
                    return;
                }
                // With no stored entity or no stored result this is null, so a 101 report may
                // carry a null list.
                String[] lastQuickReplyList = (entity == null || entity.getDoorbellQuickReplyMsgListResult() == null)  ? null : entity.getDoorbellQuickReplyMsgListResult().getList();
                // Only command type 2 or 6 with sub type 4 is queried. Every other combination
                // gets -1 and a null list, without a device call.
                if(deviceCmdParam.getCmdType() == 2 || deviceCmdParam.getCmdType() == 6) {
                    if(deviceCmdParam.getSubCmdType() == 4) {
                        // report the cached list first, then refresh it from the device
                        if(listener != null) {
                            listener.onResult(101, lastQuickReplyList);
                        }
                        DeviceCmdService.getInstance(getContext()).camGetDoorbellQuickReplyMsgList(deviceId, new OnGetQuickReplyMsgListResultListener() {
                            @Override
                            public void onResult(int resultCode, String[] quickReplyList) {
                                // Only a successful read overwrites the stored copy. The result of
                                // that write is not checked here.
                                if(resultCode == 0) {
                                    DoorbellQuickReplyMsgListResult result = new DoorbellQuickReplyMsgListResult();
                                    result.setList(quickReplyList);
                                    SubscriberHelper.subscribe("",
                                            DeviceApi.getInstance().updateCmdDoorbellQuickReplyMsgList(true, getAccount(), deviceId, result)
                                    );

                                } else {
                                    // On failure the stored list is handed back, but the listener
                                    // still sees the device's failure code. A non-zero code can
                                    // therefore arrive with usable, possibly stale data.
                                    quickReplyList = lastQuickReplyList;
                                }
                                if(listener != null) {
                                    listener.onResult(resultCode, quickReplyList);
                                }
                            }
                        });
                    } else if(listener != null) {
                        listener.onResult(-1, null);
                    }
                } else if(listener != null) {
                    listener.onResult(-1, null);
                }
            }
        });
    }

    /**
     * This is the same cache-then-device pattern as the quick reply list. A listener may be called
     * twice: 101 with the stored index, then the device code.
     */
    public void getRingtoneIndex(String deviceId, OnGetStateListener listener) {
        getDeviceCmdResult(getAccount(), deviceId, new GetDeviceCmdResultListener() {
            @Override
            public void onGetResult(DeviceCmdResultEntity entity) {
                DeviceCmdParam deviceCmdParam = getDeviceCmdParam(deviceId);
                DeviceCmdDebugHelper.logCmdParam("CMD_API_GET_RINGTONE_INDEX", deviceCmdParam);
                if(deviceCmdParam == null) {
                    if(listener != null) {
                        listener.onGetStateResult(-1, 0);
                    }
                    return;
                }
                // With no stored entity the reported index is 0, which cannot be told apart from a
                // real index 0.
                int lastRingIndex = entity != null ? entity.getRingtoneIndex() : 0;
                // Only command type 3 reaches the device; every other type gets -1 and 0.
                if(deviceCmdParam.getCmdType() == 3) {
                    if(listener != null) {
                        listener.onGetStateResult(101, lastRingIndex);
                    }
                    DeviceCmdService.getInstance(getContext()).hubGetRingtoneIndex(deviceId, new OnGetStateListener() {
                        @Override
                        public void onGetStateResult(int resultCode, int ringIndex) {
                            if(resultCode == 0) {
                                SubscriberHelper.subscribe("",
                                        DeviceApi.getInstance().updateCmdRingtoneIndex(true, getAccount(), deviceId, ringIndex)
                                );
                            } else {
                                // On failure the stored index is returned under the failure code.
                                ringIndex = lastRingIndex;
                            }
                            if(listener != null) {
                                listener.onGetStateResult(resultCode, ringIndex);
                            }
                        }
                    });
                } else if(listener != null) {
                    listener.onGetStateResult(-1, 0);
                }
            }
        });
    }

    /**
     * This follows the same pattern as getRingtoneIndex and likewise only queries command type 3.
     */
    public void getRingtoneVolume(String deviceId, OnGetStateListener listener) {
        getDeviceCmdResult(getAccount(), deviceId, new GetDeviceCmdResultListener() {
            @Override
            public void onGetResult(DeviceCmdResultEntity entity) {
                DeviceCmdParam deviceCmdParam = getDeviceCmdParam(deviceId);
                DeviceCmdDebugHelper.logCmdParam("CMD_API_GET_RINGTONE_VOLUME", deviceCmdParam);
                if(deviceCmdParam == null) {
                    if(listener != null) {
                        listener.onGetStateResult(-1, 0);
                    }
                    return;
                }
                // With no stored entity the reported volume is 0.
                int lastRingVolume = entity != null ? entity.getRingtoneVolume() : 0;
                if(deviceCmdParam.getCmdType() == 3) {
                    if(listener != null) {
                        listener.onGetStateResult(101, lastRingVolume);
                    }
                    DeviceCmdService.getInstance(getContext()).hubGetRingtoneVolume(deviceId, new OnGetStateListener() {
                        @Override
                        public void onGetStateResult(int resultCode, int ringVolume) {
                            if(resultCode == 0) {
                                SubscriberHelper.subscribe("",
                                        DeviceApi.getInstance().updateCmdRingtoneVolume(true, getAccount(), deviceId, ringVolume)
                                );
                            } else {
                                // On failure the stored volume is returned under the failure code.
                                ringVolume = lastRingVolume;
                            }
                            if(listener != null) {
                                listener.onGetStateResult(resultCode, ringVolume);
                            }
                        }
                    });
                } else if(listener != null) {
                    listener.onGetStateResult(-1, 0);
                }
            }
        });
    }

    /**
     * This follows the same cache-then-device pattern, and only command type 1 is queried.
     */
    public void getSoundDetectLevel(String deviceId, OnSoundDetectLevelListener listener) {
        getDeviceCmdResult(getAccount(), deviceId, new GetDeviceCmdResultListener() {
            @Override
            public void onGetResult(DeviceCmdResultEntity entity) {
                DeviceCmdParam deviceCmdParam = getDeviceCmdParam(deviceId);
                DeviceCmdDebugHelper.logCmdParam("CMD_API_GET_SOUND_DETECT_LEVEL", deviceCmdParam);
                if(deviceCmdParam == null) {
                    if(listener != null) {
                        listener.OnSoundDetectLevelListener(-1, SoundDetectLevel.SOUND_DETECT_CLOSE);
                    }
                    return;
                }
                // With no stored entity SOUND_DETECT_CLOSE is reported. The stored int is
                // otherwise mapped back through getSoundDetectLevel.
                SoundDetectLevel lastSoundDetectLevel = entity != null ? SoundDetectLevel.getSoundDetectLevel(entity.getSoundDetectLevel()) : SoundDetectLevel.SOUND_DETECT_CLOSE;
                if(deviceCmdParam.getCmdType() == 1) {
                    if(listener != null) {
                        listener.OnSoundDetectLevelListener(101, lastSoundDetectLevel);
                    }
                    DeviceCmdService.getInstance(getContext()).getSoundDetectLevel(deviceId, new OnSoundDetectLevelListener() {
                        @Override
                        public void OnSoundDetectLevelListener(int resultCode, SoundDetectLevel detectLevel) {
                            if(resultCode == 0) {
                                // A null level from the device is stored as SOUND_DETECT_CLOSE.
                                // The listener below still receives the null as given.
                                int soundDetectLevel = SoundDetectLevel.SOUND_DETECT_CLOSE.getIntValue();
                                if(detectLevel != null) {
                                    soundDetectLevel = detectLevel.getIntValue();
                                }
                                SubscriberHelper.subscribe("",
                                        DeviceApi.getInstance().updateCmdSoundDetectLevel(true, getAccount(), deviceId, soundDetectLevel)
                                );
                            } else {
                                // On failure the stored level is returned under the failure code.
                                detectLevel = lastSoundDetectLevel;
                            }
                            if(listener != null) {
                                listener.OnSoundDetectLevelListener(resultCode, detectLevel);
                            }
                        }
                    });
                } else if(listener != null) {
                    listener.OnSoundDetectLevelListener(-1, SoundDetectLevel.SOUND_DETECT_CLOSE);
                }
            }
        });
    }

    /**
     * This follows the same pattern, and only command type 1 is queried.
     */
    public void getSoundDetectPlan(String deviceId, OnSoundDetectPlanListener listener) {
        getDeviceCmdResult(getAccount(), deviceId, new GetDeviceCmdResultListener() {
            @Override
            public void onGetResult(DeviceCmdResultEntity entity) {
                DeviceCmdParam deviceCmdParam = getDeviceCmdParam(deviceId);
                DeviceCmdDebugHelper.logCmdParam("CMD_API_GET_SOUND_DETECT_PLAN", deviceCmdParam);
                if(deviceCmdParam == null) {
                    if(listener != null) {
                        listener.onSoundDetectPlanInfo(-1, new ArrayList<>());
                    }
                    return;
                }
                // Unlike the quick reply list, a missing stored plan yields an empty list rather
                // than null.
                List<AlertPlanItem> lastAlertPlanList = (entity == null || entity.getSoundDetectPlanResult() == null) ? new ArrayList<>() : entity.getSoundDetectPlanResult().getPlans();
                if(deviceCmdParam.getCmdType() == 1) {
                    if(listener != null) {
                        listener.onSoundDetectPlanInfo(101, lastAlertPlanList);
                    }
                    DeviceCmdService.getInstance(getContext()).getSoundAlertPlanV2(deviceId, new OnSoundDetectPlanListener() {
                        @Override
                        public void onSoundDetectPlanInfo(int resultCode, List<AlertPlanItem> items) {
                            if(resultCode == 0) {
                                DetectPlanResult result = new DetectPlanResult();
                                result.setPlans(items);
                                SubscriberHelper.subscribe("",
                                        DeviceApi.getInstance().updateCmdSoundPlan(true, getAccount(), deviceId, result)
                                );
                            } else {
                                // On failure the stored plans are returned under the failure code.
                                items = lastAlertPlanList;
                            }
                            if(listener != null) {
                                listener.onSoundDetectPlanInfo(resultCode, items);
                            }
                        }
                    }) ;
                } else if(listener != null) {
                    listener.onSoundDetectPlanInfo(-1, new ArrayList<>());
                }
            }
        });
    }

    /**
     * This follows the same pattern, and only command type 1 is queried. The stored info may be
     * null when no entity exists.
     */
    public void getSpeakerInfo(String deviceId, OnGetSpeakerInfoListener listener) {
        getDeviceCmdResult(getAccount(), deviceId, new GetDeviceCmdResultListener() {
            @Override
            public void onGetResult(DeviceCmdResultEntity entity) {
                DeviceCmdParam deviceCmdParam = getDeviceCmdParam(deviceId);
                DeviceCmdDebugHelper.logCmdParam("CMD_API_GET_SPEAKER_INFO", deviceCmdParam);
                if(deviceCmdParam == null) {
                    if(listener != null) {
                        listener.onSpeakerInfo(-1, null);
                    }
                    return;
                }
                SpeakerInfo lastSpeakerInfo = entity != null ? entity.getSpeakerInfo() : null;
                if(deviceCmdParam.getCmdType() == 1) {
                    if(listener != null) {
                        listener.onSpeakerInfo(101, lastSpeakerInfo);
                    }
                    DeviceCmdService.getInstance(getContext()).getSpeakerInfo(deviceId, new OnGetSpeakerInfoListener() {
                        @Override
                        public void onSpeakerInfo(int resultCode, SpeakerInfo info) {
                            if(resultCode == 0) {
                                SubscriberHelper.subscribe("",
                                        DeviceApi.getInstance().updateCmdSpeakerInfo(true, getAccount(), deviceId, info)
                                );
                            } else {
                                // On failure the stored info is returned under the failure code.
                                info = lastSpeakerInfo;
                            }
                            if(listener != null) {
                                listener.onSpeakerInfo(resultCode, info);
                            }
                        }
                    });
                } else if(listener != null) {
                    listener.onSpeakerInfo(-1, null);
                }
            }
        });
    }

    /**
     * This follows the same pattern, but only command type 2 or 6 is queried. No sub type check
     * applies here, unlike getQuickReplyList.
     */
    public void getTamperState(String deviceId, OnSwitchStateListener listener) {
        getDeviceCmdResult(getAccount(), deviceId, new GetDeviceCmdResultListener() {
            @Override
            public void onGetResult(DeviceCmdResultEntity entity) {
                DeviceCmdParam deviceCmdParam = getDeviceCmdParam(deviceId);
                DeviceCmdDebugHelper.logCmdParam("CMD_API_GET_TAMPER_STATE", deviceCmdParam);
                if(deviceCmdParam == null) {
                    // Failure is reported as -1 with the switch off, as in the unsupported-type
                    // branch below.
                    dealOnSwitchListener(-1, false, listener);
                    return;
                }
                // With no stored entity the tamper state is reported as off.
                boolean lastTamper = entity != null ? entity.getIsTamperOn() : false;
                if(deviceCmdParam.getCmdType() == 2 || deviceCmdParam.getCmdType() == 6) {
                    if(listener != null) {
                        listener.onStateInfo(101, lastTamper);
                    }
                    DeviceCmdService.getInstance(getContext()).camGetTamper(deviceId, new OnSwitchStateListener() {
                        @Override
                        public void onStateInfo(int resultCode, boolean state) {
                            if(resultCode == 0) {
                                SubscriberHelper.subscribe("",
                                        DeviceApi.getInstance().updateCmdTamperState(true, getAccount(), deviceId, state)
                                );
                            } else {
                                // On failure the stored state is returned under the failure code.
                                state = lastTamper;
                            }
                            if(listener != null) {
                                listener.onStateInfo(resultCode, state);
                            }
                        }
                    });
                } else{
                    dealOnSwitchListener(-1, false, listener);
                }
            }
        });
    }

    /**
     * This follows the same pattern, and only command type 1 is queried.
     */
    public void getWifiSingleInfo(String deviceId, OnGetWifiSingleInfoListener listener) {
        getDeviceCmdResult(getAccount(), deviceId, new GetDeviceCmdResultListener() {
            @Override
            public void onGetResult(DeviceCmdResultEntity entity) {
                DeviceCmdParam deviceCmdParam = getDeviceCmdParam(deviceId);
                DeviceCmdDebugHelper.logCmdParam("CMD_API_GET_WIFI_SINGLE_INFO", deviceCmdParam);
                if(deviceCmdParam == null) {
                    if(listener != null) {
                        listener.onGetSingleInfo(-1, null);
                    }
                    return;
                }
                WifiSingleInfo lastInfo = entity != null ? entity.getWifiSingleInfo() : null;
                if(deviceCmdParam.getCmdType() == 1) {
                    if(listener != null) {
                        listener.onGetSingleInfo(101, lastInfo);
                    }
                    DeviceCmdService.getInstance(getContext()).getWifiSingleInfo(deviceId, new OnGetWifiSingleInfoListener() {
                        @Override
                        public void onGetSingleInfo(int resultCode, WifiSingleInfo info) {
                            if(resultCode == 0) {
                                SubscriberHelper.subscribe("",
                                        DeviceApi.getInstance().updateCmdWifiSingleInfo(true, getAccount(), deviceId, info)
                                );
                            } else {
                                // On failure the stored info is returned under the failure code.
                                info = lastInfo;
                            }
                            if(listener != null) {
                                listener.onGetSingleInfo(resultCode, info);
                            }
                        }
                    });
                } else if(listener != null) {
                    listener.onGetSingleInfo(-1, null);
                }
            }
        });
    }

    /**
     * A parameter set counts as valid only when user, device id and model are non-empty. Neither
     * command type nor sub type may equal 100.
     */
    public boolean isCmdParamValid(DeviceCmdParam cmdParam) {
        return cmdParam != null &&
                !TextUtils.isEmpty(cmdParam.getUser()) &&
                !TextUtils.isEmpty(cmdParam.getDeviceId()) &&
                !TextUtils.isEmpty(cmdParam.getModel()) &&
                cmdParam.getCmdType() != 100 &&
                cmdParam.getSubCmdType() != 100;
    }

    public boolean isConnected(String deviceId) {
        return DeviceCmdService.getInstance(getContext()).isConnected(deviceId);
    }

    public void notifyUpdateDeviceCmdParam() {
        refreshDeviceCmdParam();
    }

    /**
     * The encrypted bytes are returned as Base64 text.
     */
    public String securityRsaEncrypt(String text) {
        return HexUtils.bytesToBase64(securityRsaEncryptWithByte(text));
    }

    public void setApDeviceId(String deviceId) {
        mApDeviceId = deviceId;
    }

    public void setApMode(String deviceId, boolean ap, OnActionResultListener listener) {
        DeviceCmdService.getInstance(getContext()).setApMode(deviceId, ap, listener);
    }

    public boolean setConnHeartBeatStatus(String deviceId, int status) {
        return DeviceCmdApi.getInstance().setConnHeartBeatStatus(deviceId, status);
    }

    public void setMainCmdType(int mainCmdType) {
        mMainCmdType = mainCmdType;
    }

    public void setOnConnectStateChangedListener(OnConnectStateChangedListener listener) {
        DeviceCmdService.getInstance(getContext()).setOnConnectStateChangedListener(listener);
    }

    @Override
    public void setPresenter(@NonNull DeviceCmdApiContract.Presenter presenter) {
        mPresenter = presenter;
    }

    public void setUserInfo(String phone, APNetCfg netCfg, OnActionResultListener listener) {
        DeviceCmdService.getInstance(getContext()).setUserInfo(phone, netCfg, listener);
    }

    public void startAPHttpPair(APNetCfg netCfg, boolean ap, OnAPSendWiFiResultListener listener) {
        DeviceCmdService.getInstance(getContext()).startAPHttpPair(netCfg, ap, listener);
    }

    public void startAPPair(APNetCfg netCfg, OnActionResultListener listener) {
        DeviceCmdService.getInstance(getContext()).startAPPair(netCfg, listener);
    }

    public boolean switchNetwork() {
        return DeviceCmdService.getInstance(getContext()).switchNetwork();
    }

    /**
     * Holder class: INSTANCE is created when this class is first initialised. The JVM runs that
     * initialisation once, even under concurrent access.
     */
    private static class DeviceCmdApiHolder {
        private static final DeviceCmdApi INSTANCE = new DeviceCmdApi();
    }
}
