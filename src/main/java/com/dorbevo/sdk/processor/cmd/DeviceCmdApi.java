/*
 * Routes camera, hub and doorbell commands from the app to the native command service, choosing a
 * command variant for each device from a command type derived from its model. Device parameters
 * live in an in-memory map keyed by device id, filled from the current account's device list,
 * which the presenter loads and returns through onLoadDevicesResult; a lookup miss starts a reload
 * and fails the current call with -1. Many getters first read the locally stored command result
 * and report it with code 101, then query the device and either store the fresh value or fall back
 * to the stored one. When the main command type is set to the AP direct value, the map is skipped
 * and commands go straight to the service under the AP device id. The class also starts
 * connections, wakes devices with retries, confirms upgrades with the server and RSA-encrypts
 * strings.
 */
package com.dorbevo.sdk.processor.cmd;

import android.text.TextUtils;
import utils.RxUtil;
import com.dorbevo.sdk.api.network.base.bean.BaseResponse;
import com.dorbevo.net.bean.StateCode;
import com.dorbevo.sdk.api.network.base.bean.entity.DeviceUpdateStatusResult;
import com.dorbevo.sdk.api.network.device.DeviceService;
import com.dorbevo.sdk.bean.DeviceCmdParam;
import com.dorbevo.sdk.bean.DeviceComplexSetting;
import com.dorbevo.sdk.bean.IpcType;
import com.dorbevo.sdk.bean.cmd.SDCardRecDayResult;
import com.dorbevo.sdk.bean.cmd.SDCardRecordResult;
import com.dorbevo.sdk.bean.cmd.SyncTimeResult;
import com.dorbevo.sdk.db.entity.DeviceCmdResultEntity;
import com.dorbevo.sdk.device.DeviceCmdService;
import com.dorbevo.sdk.device.bean.BatteryInfo;
import com.dorbevo.sdk.device.bean.DeviceConnInfo;
import com.dorbevo.sdk.device.bean.FormatInfo;
import com.dorbevo.sdk.device.bean.MTAreaInfo;
import com.dorbevo.sdk.device.bean.RecordFragment;
import com.dorbevo.sdk.device.bean.hub.ComboUpgradeInfo;
import com.dorbevo.sdk.device.listener.OnSwitchStateListener;
import com.dorbevo.sdk.helper.DeviceCmdDebugHelper;
import com.dorbevo.sdk.helper.DeviceHelper;
import com.dorbevo.sdk.listener.OnActionResultListener;
import com.dorbevo.sdk.listener.OnGetBatteryListener;
import com.dorbevo.sdk.listener.OnGetDevInfoListener;
import com.dorbevo.sdk.listener.OnGetFormatInfoListener;
import com.dorbevo.sdk.listener.OnGetMTAreaListener;
import com.dorbevo.sdk.listener.OnGetRecDatesListener;
import com.dorbevo.sdk.listener.OnGetSdcardRecordListener;
import com.dorbevo.sdk.listener.OnGetTimeListener;
import com.dorbevo.sdk.processor.cmd.listener.OnGetDeviceSetting;
import com.dorbevo.sdk.processor.device.DeviceApi;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import util.ListUtils;
import rx.Observer;
import rx.Subscription;
import com.dorbevo.sdk.device.bean.DevAllSettingsV2;
import com.dorbevo.sdk.device.bean.ICRMode;
import com.dorbevo.sdk.device.bean.hub.CameraInfo;
import com.dorbevo.sdk.device.bean.hub.DoorbellHubInfo;
import com.dorbevo.sdk.device.bean.hub.DoorbellInfo;
import com.dorbevo.sdk.device.bean.hub.HubInfo;
import com.dorbevo.sdk.device.bean.hub.IRMode;
import com.dorbevo.sdk.device.listener.OnDeviceFormatInfoListener;
import com.dorbevo.sdk.device.listener.OnICRModeListener;
import com.dorbevo.sdk.device.listener.OnIRModeListener;
import com.dorbevo.sdk.listener.OnGetAllSettingsV2Listener;
import com.dorbevo.sdk.listener.OnGetDoorbellHubInfoListener;
import com.dorbevo.sdk.listener.OnGetDoorbellInfoListener;
import com.dorbevo.sdk.listener.OnGetHotspotListener;
import com.dorbevo.sdk.listener.OnGetHubInfoListener;
import com.dorbevo.sdk.listener.OnGetImgListListener;
import com.dorbevo.sdk.listener.OnGetSubCamInfoListener;
import com.dorbevo.sdk.bean.cmd.PirPlanResult;
import com.dorbevo.sdk.device.bean.PirStateV2;
import com.dorbevo.sdk.device.bean.hub.PirState;
import com.dorbevo.sdk.listener.OnGetLedBrightnessListener;
import com.dorbevo.sdk.listener.OnGetMediaModeListener;
import com.dorbevo.sdk.listener.OnGetPirPlanListener;
import com.dorbevo.sdk.listener.OnGetPirStateListener;
import com.dorbevo.sdk.listener.OnGetPirStateV2Listener;
import com.dorbevo.sdk.listener.OnGetStateListener;
import com.dorbevo.sdk.bean.DeviceComplexResult;
import com.dorbevo.sdk.device.bean.PTZControlType;
import app.global.GlobalData;
import logging.AppLogger;
import com.dorbevo.sdk.device.bean.AlarmSoundRequest;
import com.dorbevo.sdk.device.bean.AlertPlanItem;
import com.dorbevo.sdk.device.bean.LedBrightness;
import com.dorbevo.sdk.device.bean.MotionDetectLevel;
import com.dorbevo.sdk.device.bean.DorbevoHotspot;
import com.dorbevo.sdk.device.bean.DorbevoMediaMode;
import com.dorbevo.sdk.device.bean.hub.PirPlan;
import com.dorbevo.sdk.device.bean.hub.ZoneRect;
import com.dorbevo.sdk.security.DorbevoSecurityCreator;
import com.dorbevo.sdk.security.DorbevoSecurityRSAConfig;
import com.dorbevo.sdk.security.SecurityType;
import java.io.File;
import app.util3.PortraitFileUtils;
import com.dorbevo.common.utils.configure.RegionHelper;
import com.dorbevo.sdk.api.network.base.bean.entity.BindDevice;
import com.dorbevo.sdk.api.network.base.bean.entity.GatewayDevice;
import com.dorbevo.sdk.cache.DeviceConnectionCache;
import com.dorbevo.sdk.device.bean.SoundDetectLevel;
import datetime.DateUtil;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import app.util.NumberParseUtils;
import android.content.Context;
import com.dorbevo.sdk.base.SDKDataAPI;
import com.dorbevo.sdk.bean.RetryException;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import com.dorbevo.sdk.bean.cmd.DetectPlanResult;
import com.dorbevo.sdk.bean.cmd.PDZoneResult;
import com.dorbevo.sdk.device.listener.OnMotionDetectLevelListener;
import com.dorbevo.sdk.device.listener.OnMotionDetectPlanListener;
import com.dorbevo.sdk.listener.OnAPPairStatusResultListener;
import com.dorbevo.sdk.listener.OnGetZoneInfoListener;
import androidx.annotation.NonNull;
import utils.SubscriberHelper;
import com.dorbevo.sdk.bean.cmd.DoorbellQuickReplyMsgListResult;
import com.dorbevo.sdk.device.bean.APNetCfg;
import com.dorbevo.sdk.device.bean.SpeakerInfo;
import com.dorbevo.sdk.device.bean.WifiSingleInfo;
import com.dorbevo.sdk.device.listener.OnSoundDetectLevelListener;
import com.dorbevo.sdk.device.listener.OnSoundDetectPlanListener;
import com.dorbevo.sdk.listener.OnAPSendWiFiResultListener;
import com.dorbevo.sdk.listener.OnConnectStateChangedListener;
import com.dorbevo.sdk.listener.OnGetQuickReplyMsgListResultListener;
import com.dorbevo.sdk.listener.OnGetSpeakerInfoListener;
import com.dorbevo.sdk.listener.OnGetWifiSingleInfoListener;
import app.util.HexUtils;

public class DeviceCmdApi implements DeviceCmdApiContract.View {

	/**
	 * Command types that classify devices. convertCmdType and convertSubCmdType produce them, and
	 * the dispatch code below compares against their literal values: 1 normal, 2 LP camera, 3 LP
	 * hub, 4 and 5 the doorbell sub types, 6 the combined camera hub, 100 unknown and 101 AP
	 * direct. Changing a value here does not update those literals, so both must be kept in step.
	 */
	public static final int CMD_TYPE_NONE = 0;
	public static final int CMD_TYPE_NORMAL = 1;
	public static final int CMD_TYPE_LP_CAM = 2;
	public static final int CMD_TYPE_LP_HUB = 3;
	public static final int CMD_TYPE_DB_CAM = 4;
	public static final int CMD_TYPE_DB_HUB = 5;
	public static final int CMD_TYPE_LP_CAM_HUB = 6;
	public static final int CMD_TYPE_DB_CAM_HUB = 7;
	/**
	 * Compared only with the main command type in checkIsApDirectCmdType. convertCmdType never
	 * returns it, so map entries cannot carry this value.
	 */
	public static final int CMD_TYPE_AP_DIRECT = 101;
	/**
	 * isCmdParamValid rejects a parameter whose main or sub type has this value, so a device whose
	 * model converts to it cannot be commanded through the map and each lookup for it starts
	 * another reload.
	 */
	public static final int CMD_TYPE_UNKNOWN = 100;
	/**
	 * Starting retry budget for wakeDevice. wakeDevice also resets the counter to the literal 3 on
	 * every call, so the two must be changed together.
	 */
	private static final int RETRY_WAKE_DEVICE_MAX_COUNT = 3;
	/**
	 * Milliseconds that dealUpgradeResult waits before asking the server whether an upgrade began
	 * after the upgrade command itself returned a non-zero code.
	 */
	private static final int QUERY_UPDATE_DELAY_TIME = 3000;
	/**
	 * File name of the public key. securityRsaEncryptWithByte builds its path under the app root
	 * directory from an identical literal rather than from this constant.
	 */
	private static final String RSA_KEY_NAME = "rsa_victure_public.pem";
	/**
	 * Global routing switch read by checkIsApDirectCmdType. It starts as CMD_TYPE_NONE and changes
	 * only through setMainCmdType. In the shown code only the value 101 changes behaviour; other
	 * values just appear in debug logs.
	 */
	private int mMainCmdType = CMD_TYPE_NONE;
	/**
	 * Set only through setPresenter. While it is null, refreshDeviceCmdParam and
	 * copyEncryptKeyToStorage do nothing, removeDevice reports -1 and
	 * removeDeviceForOffLineOrShared never calls its listener.
	 */
	private DeviceCmdApiContract.Presenter mPresenter;
	/**
	 * Device id to command parameters for the current account. addDeviceCmdParams adds or replaces
	 * entries, clearDeviceCmdParams empties the map, and getSDCardRecordList changes a stored
	 * entry in place by setting its command key.
	 */
	private Map<String, DeviceCmdParam> mDeviceModelMap;
	/**
	 * Subscription of the running wake request. It is kept so that stopWakeDeviceTask, and every
	 * new wakeDevice call through it, can cancel the previous chain before starting another.
	 */
	private Subscription mStartWakeDeviceTask = null;
	/**
	 * Remaining wake retries. It is decremented inside the retryWhen handler, so the budget
	 * belongs to whichever wake chain is running and is reset when wakeDevice starts a new one.
	 */
	private int mRetryWakDeviceCount = RETRY_WAKE_DEVICE_MAX_COUNT;
	/**
	 * Id that replaces the caller's device id in AP direct mode when it is non-empty; see
	 * getApDeviceId. It is set only through setApDeviceId.
	 */
	private String mApDeviceId;

	/**
	 * Callback for getDeviceCmdResult, which reads the stored command results through DeviceApi.
	 * The getters treat a null entity as having no stored value and fall back to defaults such as
	 * false, 0 or null.
	 */
	private interface GetDeviceCmdResultListener {
		void onGetResult(DeviceCmdResultEntity deviceCmdResultEntity);
	}

	/**
	 * Runs once, from the private constructor. The map is created before the presenter so that
	 * callbacks arriving during construction have somewhere to store data. The closing refresh
	 * reaches the presenter only if setPresenter has run by then; otherwise it does nothing and
	 * the map stays empty until a later refresh.
	 */
	private void init() {
		mDeviceModelMap = new HashMap<>();
		new DeviceCmdApiPresenter(this);
		refreshDeviceCmdParam();
	}

	/**
	 * Marks a non-null parameter as invalid when isCmdParamValid rejects it and returns the same
	 * object. A null argument is returned unchanged, and a valid one is left untouched.
	 */
	private DeviceCmdParam checkCmdParamModeValid(DeviceCmdParam param) {
		if (!isCmdParamValid(param) && param != null) {
			param.setValid(false);
		}
		return param;
	}

	// On success the fresh value is cached, otherwise the cached value is reported.
	private void dealFormatInfo(String account, String deviceId, OnGetFormatInfoListener listener, int code, FormatInfo info,
			FormatInfo cacheInfo) {
		if (code == 0) {
			RxUtil.subscribeWithTag("", DeviceApi.getInstance().updateCmdFormatInfo(true, account, deviceId, info));
		} else {
			info = cacheInfo;
		}
		if (listener != null) {
			listener.onGetFormatInfo(code, info);
		}
	}

	/**
	 * Same rule as the format info handler. Code 0 stores the fresh area info. Any other code,
	 * including the 101 used for cache-first reports, replaces the info with the stored value
	 * before notifying. For example, code 101 with null info and a stored value X reports (101,
	 * X).
	 */
	private void dealGetMtAreaInfo(String account, String deviceId, OnGetMTAreaListener listener, int code, MTAreaInfo info,
			MTAreaInfo cacheInfo) {
		if (code == 0) {
			RxUtil.subscribeWithTag("", DeviceApi.getInstance().updateCmdMtAreaInfo(true, account, deviceId, info));
		} else {
			info = cacheInfo;
		}
		if (listener != null) {
			listener.onGetAreaInfoResult(code, info);
		}
	}

	/**
	 * Logs the result code and then passes the setting on. getDeviceSetting calls this twice per
	 * request: once with 101 for the stored data and once with the device's own code.
	 */
	private void dealOnGetDeviceSetting(DeviceCmdParam param, int code, DeviceComplexSetting setting,
			OnGetDeviceSetting listener) {
		DeviceCmdDebugHelper.logCmdResult("CMD_API_GET_DEVICE_SETTING", param, code);
		if (listener != null) {
			listener.onGetDeviceSetting(code, setting);
		}
	}

	/**
	 * Code 0 writes the device's LED state to the store and reports it. Any other code reports the
	 * stored state together with the failing code, so a device answer of (-1, false) with a stored
	 * value of true reaches the listener as onStateInfo(-1, true).
	 */
	private void dealOnGetLedState(String account, String deviceId, OnSwitchStateListener listener, int code, boolean state,
			boolean cacheState) {
		if (code == 0) {
			RxUtil.subscribeWithTag("", DeviceApi.getInstance().updateCmdLedState(true, account, deviceId, state));
		} else {
			state = cacheState;
		}
		dealOnSwitchListener(code, state, listener);
	}

	/**
	 * Rotation counterpart of the LED handler. It stores the state on code 0 and otherwise reports
	 * the stored rotation flag with the device's code, so callers see the last known state instead
	 * of the device's value on failure.
	 */
	private void dealOnGetRotate(String account, String deviceId, OnSwitchStateListener listener, int code, boolean state,
			boolean cacheState) {
		if (code == 0) {
			RxUtil.subscribeWithTag("", DeviceApi.getInstance().updateCmdRotateState(true, account, deviceId, state));
		} else {
			state = cacheState;
		}
		dealOnSwitchListener(code, state, listener);
	}

	/**
	 * On success, a new SyncTimeResult is built from the three values and written to the store. On
	 * any other code, the values are replaced by the stored ones, or by zeros when nothing is
	 * stored. getSyncTime relies on this second branch for its first report: it passes 101 with
	 * zeros so the listener receives the stored time.
	 */
	private void dealOnGetSyncTime(String account, String deviceId, OnGetTimeListener listener, int code, int mode,
			float timeZone, int timeOffset, SyncTimeResult cacheResult) {
		if (code == 0) {
			SyncTimeResult result = new SyncTimeResult();
			result.setMode(mode);
			result.setTimeZone(timeZone);
			result.setTimeOffset(timeOffset);
			RxUtil.subscribeWithTag("", DeviceApi.getInstance().updateCmdSyncTime(true, account, deviceId, result));
		} else {
			mode = cacheResult != null ? cacheResult.getMode() : 0;
			timeZone = cacheResult != null ? cacheResult.getTimeZone() : 0.0F;
			timeOffset = cacheResult != null ? cacheResult.getTimeOffset() : 0;
		}
		if (listener != null) {
			listener.onGetTime(code, mode, timeZone, timeOffset);
		}
	}

	/**
	 * Reports the record dates and today's value. With a non-zero code the stored result is used
	 * instead. With nothing stored, the listener gets a null list and 0, e.g. (-1, null, 0) for an
	 * unsupported device.
	 */
	private void dealSDCardRecDay(String account, String deviceId, OnGetRecDatesListener listener, int code,
			SDCardRecDayResult result, SDCardRecDayResult cacheResult) {
		if (code == 0) {
			RxUtil.subscribeWithTag("", DeviceApi.getInstance().updateCmdSDCardRecDay(true, account, deviceId, result));
		} else {
			result = cacheResult;
		}
		if (listener != null) {
			listener.onRecDates(code, result != null ? result.getList() : null, result != null ? result.getToday() : 0);
		}
	}

	/**
	 * Record-list form of the cache pattern. On success it stores and reports the fragments
	 * synchronously. On failure it reads the store asynchronously and reports the stored fragments
	 * with the original code, or null fragments when nothing is stored.
	 */
	private void dealSdCardRecordResult(String account, String deviceId, final int code, RecordFragment[] fragments,
			final OnGetSdcardRecordListener listener) {
		if (code == 0) {
			SDCardRecordResult result = new SDCardRecordResult();
			result.setRecords(fragments);
			RxUtil.subscribeWithTag("", DeviceApi.getInstance().updateCmdSDCardRecordList(true, account, deviceId, result));
			if (listener != null) {
				listener.onGetSdcardRecordInfo(code, fragments);
			}
		} else {
			// Fall back to the cached record list
			RxUtil.subscribeWithObserver("", DeviceApi.getInstance().getDeviceCmdResult(account, deviceId),
					new Observer<DeviceCmdResultEntity>() {
				@Override
				public void onNext(DeviceCmdResultEntity entity) {
					if (listener != null) {
						RecordFragment[] cacheFragments = entity != null && entity.getSdCardRecordResult() != null
								? entity.getSdCardRecordResult().getRecords() : null;
						listener.onGetSdcardRecordInfo(code, cacheFragments);
					}
				}

				@Override
				public void onCompleted() {
				}

				// A store read error is dropped here, so on that path the listener receives
				// nothing.
				@Override
				public void onError(Throwable e) {
				}
			});
		}
	}

	/**
	 * Turns an upgrade command's result into the code the caller sees. Code 0 passes straight
	 * through. Otherwise it waits QUERY_UPDATE_DELAY_TIME (3000 ms) and then fetches the device's
	 * update status from the server. It reports 0 when the server answers with a success code and
	 * DeviceHelper classes the status type as updating, and -1 on any other answer or on a network
	 * error.
	 */
	private void dealUpgradeResult(String deviceId, int code, final OnActionResultListener listener) {
		if (code == 0) {
			if (listener != null) {
				listener.onResult(code);
			}
		} else {
			// The command may fail although the upgrade started, so ask the server whether the device is updating
			RxUtil.subscribeWithObserver("", DeviceService.getService().getDeviceUpdateStatus(deviceId)
					.delay(QUERY_UPDATE_DELAY_TIME, TimeUnit.MILLISECONDS),
					new Observer<BaseResponse<DeviceUpdateStatusResult>>() {
				@Override
				public void onError(Throwable e) {
					if (listener != null) {
						listener.onResult(-1);
					}
				}

				@Override
				public void onNext(BaseResponse<DeviceUpdateStatusResult> response) {
					// All four conditions must hold: a null response, a non-success code, null
					// data or a non-updating type each lead to -1.
					boolean isUpdating = response != null && response.getCode() == StateCode.SUCCESS.code
							&& response.getData() != null && DeviceHelper.isDeviceUpdating(response.getData().getType());
					if (listener != null) {
						listener.onResult(isUpdating ? 0 : -1);
					}
				}

				@Override
				public void onCompleted() {
				}
			});
		}
	}

	/**
	 * Returns the map entry only when it exists and passes isCmdParamValid. A miss or an invalid
	 * entry starts refreshDeviceCmdParam and returns null at once. The current command therefore
	 * fails with -1, and a later call can succeed once the asynchronous reload has filled the map.
	 */
	private DeviceCmdParam getDeviceCmdParam(String deviceId) {
		if (isCmdParamExist(deviceId) && isCmdParamValid(mDeviceModelMap.get(deviceId))) {
			return mDeviceModelMap.get(deviceId);
		}
		refreshDeviceCmdParam();
		return null;
	}

	/**
	 * Adds or replaces parameters keyed by device id. Null objects, empty ids and empty models are
	 * skipped, and a later entry with the same id overwrites the earlier one. The map is created
	 * here if it is still null, so this works even before init has finished.
	 */
	public void addDeviceCmdParams(List<DeviceCmdParam> params) {
		if (ListUtils.isEmpty(params)) {
			return;
		}
		if (mDeviceModelMap == null) {
			mDeviceModelMap = new HashMap<>();
		}
		for (DeviceCmdParam param : ListUtils.safeList(params)) {
			if (param != null && !TextUtils.isEmpty(param.getDeviceId()) && !TextUtils.isEmpty(param.getModel())) {
				mDeviceModelMap.put(param.getDeviceId(), param);
			}
		}
	}

	/**
	 * Builds one AP connection record per non-empty uuid, with connection type 17 and a blank
	 * heartbeat server, port, secret and user name, then opens them all in one service call. A
	 * null or empty list returns false without calling the service. A list of only empty strings
	 * still calls the service, with an empty list.
	 */
	public boolean apNewConn(List<String> uuids) {
		if (ListUtils.isEmpty(uuids)) {
			return false;
		}
		List<DeviceConnInfo> connInfos = new ArrayList<>();
		for (String uuid : ListUtils.safeList(uuids)) {
			if (!TextUtils.isEmpty(uuid)) {
				DeviceConnInfo info = new DeviceConnInfo();
				info.setUuid(uuid);
				info.setApConnType(17);
				info.setHbServer("");
				info.setHbPort(0);
				info.setSecret("");
				info.setUserName("");
				connInfos.add(info);
			}
		}
		return DeviceCmdService.getInstance(getContext()).apNewConn(connInfos);
	}

	/**
	 * Empties the map but keeps the object. The next lookup then misses and starts a reload for
	 * the current account.
	 */
	public void clearDeviceCmdParams() {
		if (mDeviceModelMap != null) {
			mDeviceModelMap.clear();
		}
	}

	/**
	 * Maps a model to the main command type. For example, IPC_300_CAM gives CMD_TYPE_LP_CAM (2)
	 * here, while convertSubCmdType gives CMD_TYPE_DB_CAM (4). Such a device therefore takes the
	 * camera branches, and the doorbell branch wherever a method also checks the sub type. Models
	 * not listed here, other than IPC_UNKNOWN, become CMD_TYPE_NORMAL.
	 */
	public int convertCmdType(String model) {
		IpcType ipcType = IpcType.getIpcType(model);
		if (ipcType == IpcType.EC810_CAM || ipcType == IpcType.W0_CAM || ipcType == IpcType.IPC_300_CAM) {
			return CMD_TYPE_LP_CAM;
		}
		if (ipcType == IpcType.EC810_HUB || ipcType == IpcType.W0_HUB || ipcType == IpcType.IPC_300_HUB) {
			return CMD_TYPE_LP_HUB;
		}
		if (ipcType == IpcType.EC810PRO || ipcType == IpcType.HC320 || ipcType == IpcType.EC810_PLUS
				|| ipcType == IpcType.W1 || ipcType == IpcType.W2) {
			return CMD_TYPE_LP_CAM_HUB;
		}
		if (ipcType == IpcType.IPC_UNKNOWN) {
			return CMD_TYPE_UNKNOWN;
		}
		return CMD_TYPE_NORMAL;
	}

	/**
	 * The sub type differs from the main type only for the IPC_300 pair, which get the doorbell
	 * values 4 and 5. EC810 and W0 parts, the combined models, IPC_UNKNOWN and the normal fallback
	 * map exactly as in convertCmdType.
	 */
	public int convertSubCmdType(String model) {
		IpcType ipcType = IpcType.getIpcType(model);
		if (ipcType == IpcType.EC810_CAM || ipcType == IpcType.W0_CAM) {
			return CMD_TYPE_LP_CAM;
		}
		if (ipcType == IpcType.EC810_HUB || ipcType == IpcType.W0_HUB) {
			return CMD_TYPE_LP_HUB;
		}
		if (ipcType == IpcType.IPC_300_CAM) {
			return CMD_TYPE_DB_CAM;
		}
		if (ipcType == IpcType.IPC_300_HUB) {
			return CMD_TYPE_DB_HUB;
		}
		if (ipcType == IpcType.EC810PRO || ipcType == IpcType.HC320 || ipcType == IpcType.EC810_PLUS
				|| ipcType == IpcType.W1 || ipcType == IpcType.W2) {
			return CMD_TYPE_LP_CAM_HUB;
		}
		if (ipcType == IpcType.IPC_UNKNOWN) {
			return CMD_TYPE_UNKNOWN;
		}
		return CMD_TYPE_NORMAL;
	}

	/**
	 * Device info is available only in AP direct mode. In any other mode the listener gets -1 and
	 * null at once, without a device query or a map lookup.
	 */
	public void getDevInfo(String deviceId, OnGetDevInfoListener listener) {
		DeviceCmdDebugHelper.logCmdParam("CMD_API_GET_DEV_INFO", getMainCmdType(), deviceId);
		if (checkIsApDirectCmdType()) {
			DeviceCmdService.getInstance(getContext()).getDevInfo(getApDeviceId(deviceId, ""), listener);
		} else {
			if (listener != null) {
				listener.onDevInfo(-1, null);
			}
		}
	}

	/**
	 * Outside AP mode the lookup is used only for logging; a miss still starts a reload. The cry
	 * detection query is sent under the caller's id whether or not a parameter was found.
	 */
	public void getDetectCry(String deviceId, OnSwitchStateListener listener) {
		DeviceCmdDebugHelper.logCmdParam("CMD_API_GET_DETECT_CRY", getMainCmdType(), deviceId);
		if (checkIsApDirectCmdType()) {
			DeviceCmdService.getInstance(getContext()).getDetectCry(getApDeviceId(deviceId, ""), listener);
		} else {
			DeviceCmdDebugHelper.logCmdParam("CMD_API_GET_DETECT_CRY", getDeviceCmdParam(deviceId));
			DeviceCmdService.getInstance(getContext()).getDetectCry(deviceId, listener);
		}
	}

	/**
	 * In AP mode the camera format command is sent directly. Otherwise normal devices use the
	 * camera format command, and LP hubs and combined camera hubs use the hub format command. LP
	 * cameras, the doorbell types and a missing parameter all report -1 without a command.
	 */
	public void formatSDCard(String deviceId, OnActionResultListener listener) {
		DeviceCmdDebugHelper.logCmdParam("CMD_API_FORMAT_SD_CARD", getMainCmdType(), deviceId);
		if (checkIsApDirectCmdType()) {
			DeviceCmdService.getInstance(getContext()).formatSdCard(getApDeviceId(deviceId, ""), listener);
			return;
		}
		final DeviceCmdParam param = getDeviceCmdParam(deviceId);
		DeviceCmdDebugHelper.logCmdParam("CMD_API_FORMAT_SD_CARD", param);
		if(param == null) {
			dealOnActionListener(-1, listener);
		} else {
			if (param.getCmdType() == CMD_TYPE_NORMAL) {
				DeviceCmdService.getInstance(getContext()).formatSdCard(deviceId, listener);
			} else if (param.getCmdType() == CMD_TYPE_LP_HUB || param.getCmdType() == CMD_TYPE_LP_CAM_HUB) {
				DeviceCmdService.getInstance(getContext()).hubSDcardFmt(deviceId, listener);
			} else {
				dealOnActionListener(-1, listener);
			}
		}
	}

	/**
	 * Battery is queried from the device only for normal devices. The stored BatteryInfo is read
	 * first so that a missing parameter, an unsupported type and a failed query can all report it
	 * with their code. Unlike most getters here, no 101 report of the stored value comes before
	 * the live query.
	 */
	public void getBatteryLevel(final String deviceId, final OnGetBatteryListener listener) {
		DeviceCmdDebugHelper.logCmdParam("CMD_API_GET_BATTERY_LEVEL", getMainCmdType(), deviceId);
		if (checkIsApDirectCmdType()) {
			DeviceCmdService.getInstance(getContext()).getBatteryLevel(getApDeviceId(deviceId, ""), listener);
			return;
		}
		getDeviceCmdResult(getAccount(), deviceId, new GetDeviceCmdResultListener() {
			@Override
			public void onGetResult(DeviceCmdResultEntity deviceCmdResultEntity) {
				final BatteryInfo cacheResult = deviceCmdResultEntity != null ? deviceCmdResultEntity.getBatteryInfo() : null;
				final DeviceCmdParam param = getDeviceCmdParam(deviceId);
				DeviceCmdDebugHelper.logCmdParam("CMD_API_GET_BATTERY_LEVEL", param);
				if(param == null) {
					if (listener != null) {
						listener.onGetBatteryResult(-1, cacheResult);
					}
				} else {
					if(param.getCmdType() == CMD_TYPE_NORMAL) {
						DeviceCmdService.getInstance(getContext()).getBatteryLevel(deviceId, new OnGetBatteryListener() {
							@Override
							public void onGetBatteryResult(int code, BatteryInfo result) {
								BatteryInfo info = result;
								if (code == 0) {
									// On success the device's result is stored and also reported,
									// since info was initialised to that same result.
									RxUtil.subscribeWithTag("", DeviceApi.getInstance().updateCmdBatteryInfo(true, getAccount(), deviceId, result));
								} else {
									info = cacheResult;
								}
								if (listener != null) {
									listener.onGetBatteryResult(code, info);
								}
							}
						});
					} else {
						if (listener != null) {
							listener.onGetBatteryResult(-1, cacheResult);
						}
					}
				}
			}
		});
	}

	/**
	 * Sends the heartbeat under the caller's id even when the lookup fails. Outside AP mode the
	 * lookup is used for logging and, on a miss, to start a reload.
	 */
	public void apXHeartBeat(String deviceId, OnActionResultListener listener) {
		DeviceCmdDebugHelper.logCmdParam("CMD_API_AP_HEART_BEAT", getMainCmdType(), deviceId);
		if (checkIsApDirectCmdType()) {
			DeviceCmdService.getInstance(getContext()).heartBeat(getApDeviceId(deviceId, ""), listener);
		} else {
			final DeviceCmdParam param = getDeviceCmdParam(deviceId);
			DeviceCmdDebugHelper.logCmdParam("CMD_API_AP_HEART_BEAT", param);
			DeviceCmdService.getInstance(getContext()).heartBeat(deviceId, listener);
		}
	}

	/**
	 * Combo upgrade is supported only for LP hubs. The hub's result goes through
	 * dealUpgradeResult, so a failing command can still be reported as 0 when the server shows the
	 * device updating. Any other type, or a missing parameter, reports -1 at once.
	 */
	public void comboUpgrade(final String deviceId, final ComboUpgradeInfo comboUpgradeInfo, final OnActionResultListener listener) {
		DeviceCmdParam param = getDeviceCmdParam(deviceId);
		DeviceCmdDebugHelper.logCmdParam("CMD_API_COMBO_UPGRADE", param);
		if(param == null) {
			dealOnActionListener(-1, listener);
		} else {
			if (param.getCmdType() == CMD_TYPE_LP_HUB) {
				DeviceCmdService.getInstance(getContext()).hubComboUpgrade(deviceId, comboUpgradeInfo, new OnActionResultListener() {
					@Override
					public void onResult(int code) {
						dealUpgradeResult(deviceId, code, listener);
					}
				});
			} else {
				dealOnActionListener(-1, listener);
			}
		}
	}

	/**
	 * Delegated to the presenter. Without a presenter the call is silently ignored.
	 */
	public void copyEncryptKeyToStorage(String assetsDir) {
		if (mPresenter != null) {
			mPresenter.copyEncryptKeyToStorage(assetsDir);
		}
	}

    /**
     * Gathers settings into one DeviceComplexSetting whose filled field depends on the device: all
     * settings for normal devices, doorbell info for doorbell cameras, camera info for other
     * cameras and combined camera hubs, and doorbell hub info or hub info for hubs. In AP mode the
     * all-settings query is sent directly, with no stored data, no lookup and a single report.
     */
    public void getDeviceSetting(String deviceId, OnGetDeviceSetting listener) {
        DeviceCmdDebugHelper.logCmdParam("CMD_API_GET_DEVICE_SETTING", getMainCmdType(), deviceId);

        if (checkIsApDirectCmdType()) {
            DeviceCmdService.getInstance(getContext()).getCamAllSettingsV2(getApDeviceId(deviceId, ""),
                    new OnGetAllSettingsV2Listener() {
                        @Override
                        public void onGetAllSettingsV2(int errorCode, DevAllSettingsV2 devAllSettingsV2) {
                            if (null != listener) {
                                DeviceComplexSetting deviceComplexSetting = new DeviceComplexSetting();
                                deviceComplexSetting.setDevAllSettings(devAllSettingsV2);
                                listener.onGetDeviceSetting(errorCode, deviceComplexSetting);
                            }
                        }
                    });
            return;
        }

        getDeviceCmdResult(getAccount(), deviceId, new GetDeviceCmdResultListener() {
            @Override
            public void onGetResult(DeviceCmdResultEntity cmdResultEntity) {
                DeviceCmdParam cmdParamEntity = getDeviceCmdParam(deviceId);
                DeviceCmdDebugHelper.logCmdParam("CMD_API_GET_DEVICE_SETTING", cmdParamEntity);

                if (null == cmdParamEntity) {
                    if (null != listener) {
                        listener.onGetDeviceSetting(-1, null);
                    }
                    return;
                }

                // The same object is reported with 101 and later with the device's code. On
                // failure it still holds the stored value, so the second report carries the stored
                // data with the error code. A listener that keeps the first object sees it change
                // when the device answers.
                DeviceComplexSetting complexSetting = new DeviceComplexSetting();

                // The cached result is reported first (code 101), then refreshed from the device
                if (cmdParamEntity.getCmdType() == 1) {
                    complexSetting.setDevAllSettings(null != cmdResultEntity ? cmdResultEntity.getDevAllSettingsV2() : null);
                    dealOnGetDeviceSetting(cmdParamEntity, 101, complexSetting, listener);

                    DeviceCmdService.getInstance(getContext()).getCamAllSettingsV2(deviceId,
                            new OnGetAllSettingsV2Listener() {
                                @Override
                                public void onGetAllSettingsV2(int errorCode, DevAllSettingsV2 devAllSettingsV2) {
                                    // Only code 0 writes through to the store and overwrites the
                                    // object's field. The second report goes out for every code.
                                    if (errorCode == 0) {
                                        if (null != complexSetting) {
                                            RxUtil.subscribeWithTag("",
                                                    DeviceApi.getInstance().updateCmdDevAllSettingsV2(true, getAccount(), deviceId, devAllSettingsV2));
                                            complexSetting.setDevAllSettings(devAllSettingsV2);
                                        }
                                    }
                                    dealOnGetDeviceSetting(cmdParamEntity, errorCode, complexSetting, listener);
                                }
                            });
                } else if (cmdParamEntity.getCmdType() == 2 || cmdParamEntity.getCmdType() == 6) {
                    // Sub type 4 marks a doorbell camera (CMD_TYPE_DB_CAM). convertSubCmdType
                    // gives combined models sub type 6, never 4, so parameters built from a model
                    // always send type 6 down the camera-info branch.
                    if (cmdParamEntity.getSubCmdType() == 4) {
                        complexSetting.setDoorbellInfo(null != cmdResultEntity ? cmdResultEntity.getDoorbellInfo() : null);
                        dealOnGetDeviceSetting(cmdParamEntity, 101, complexSetting, listener);

                        DeviceCmdService.getInstance(getContext()).camGetDoorbellInfoV2(deviceId,
                                new OnGetDoorbellInfoListener() {
                                    @Override
                                    public void onInfo(int errorCode, DoorbellInfo doorbellInfo) {
                                        if (errorCode == 0) {
                                            if (null != complexSetting) {
                                                complexSetting.setDoorbellInfo(doorbellInfo);
                                                RxUtil.subscribeWithTag("",
                                                        DeviceApi.getInstance().updateCmdDoorbellInfo(true, getAccount(), deviceId, doorbellInfo));
                                            }
                                        }
                                        dealOnGetDeviceSetting(cmdParamEntity, errorCode, complexSetting, listener);
                                    }
                                });
                    } else {
                        complexSetting.setCameraInfo(null != cmdResultEntity ? cmdResultEntity.getCameraInfo() : null);
                        dealOnGetDeviceSetting(cmdParamEntity, 101, complexSetting, listener);

                        DeviceCmdService.getInstance(getContext()).camGetInfo(deviceId,
                                new OnGetSubCamInfoListener() {
                                    @Override
                                    public void onSubCamInfo(int errorCode, CameraInfo cameraInfo) {
                                        if (errorCode == 0) {
                                            if (null != complexSetting) {
                                                complexSetting.setCameraInfo(cameraInfo);
                                                RxUtil.subscribeWithTag("",
                                                        DeviceApi.getInstance().updateCmdCamInfo(true, getAccount(), deviceId, cameraInfo));
                                            }
                                        }
                                        dealOnGetDeviceSetting(cmdParamEntity, errorCode, complexSetting, listener);
                                    }
                                });
                    }
                } else if (cmdParamEntity.getCmdType() == 3) {
                    // Sub type 5 (CMD_TYPE_DB_HUB) selects the doorbell hub query. Other hubs use
                    // the generic hub info query, and both store and report in the same way as the
                    // camera branches.
                    if (cmdParamEntity.getSubCmdType() == 5) {
                        complexSetting.setDoorbellHubInfo(null != cmdResultEntity ? cmdResultEntity.getDoorbellHubInfo() : null);
                        dealOnGetDeviceSetting(cmdParamEntity, 101, complexSetting, listener);

                        DeviceCmdService.getInstance(getContext()).hubGetDoorbellHubInfoV2(deviceId,
                                new OnGetDoorbellHubInfoListener() {
                                    @Override
                                    public void onInfo(int errorCode, DoorbellHubInfo doorbellHubInfo) {
                                        if (errorCode == 0) {
                                            if (null != complexSetting) {
                                                complexSetting.setDoorbellHubInfo(doorbellHubInfo);
                                                RxUtil.subscribeWithTag("",
                                                        DeviceApi.getInstance().updateCmdDoorbellHubInfo(true, getAccount(), deviceId, doorbellHubInfo));
                                            }
                                        }
                                        dealOnGetDeviceSetting(cmdParamEntity, errorCode, complexSetting, listener);
                                    }
                                });
                    } else {
                        complexSetting.setHubInfo(null != cmdResultEntity ? cmdResultEntity.getHubInfo() : null);
                        dealOnGetDeviceSetting(cmdParamEntity, 101, complexSetting, listener);

                        DeviceCmdService.getInstance(getContext()).hubGetInfo(deviceId,
                                new OnGetHubInfoListener() {
                                    @Override
                                    public void onGetHubInfo(int errorCode, HubInfo hubInfo) {
                                        if (errorCode == 0) {
                                            if (null != complexSetting) {
                                                complexSetting.setHubInfo(hubInfo);
                                                RxUtil.subscribeWithTag("",
                                                        DeviceApi.getInstance().updateCmdHubInfo(true, getAccount(), deviceId, hubInfo));
                                            }
                                        }
                                        dealOnGetDeviceSetting(cmdParamEntity, errorCode, complexSetting, listener);
                                    }
                                });
                    }
                } else {
                    // Normal, LP and combined types are handled above. Any other type reports -1
                    // with a null setting and no earlier 101 report.
                    dealOnGetDeviceSetting(cmdParamEntity, -1, null, listener);
                }
            }
        });
    }

    /**
     * Format info follows the cache-first pattern in both modes. dealFormatInfo is called first
     * with 101 and null so that it reports the stored value, then again with the device's code. In
     * AP mode the store is still read and written under the caller's id, while the device is
     * queried under the AP id.
     */
    public void getFormatInfo(String deviceId, OnGetFormatInfoListener listener) {
        DeviceCmdDebugHelper.logCmdParam("CMD_API_GET_FORMAT_INFO", getMainCmdType(), deviceId);

        if (checkIsApDirectCmdType()) {
            getDeviceCmdResult(getAccount(), deviceId, new GetDeviceCmdResultListener() {
                @Override
                public void onGetResult(DeviceCmdResultEntity cmdResultEntity) {
                    final FormatInfo cmdFormatInfo = null != cmdResultEntity ? cmdResultEntity.getFormatInfo() : null;

                    dealFormatInfo(getAccount(), deviceId, listener, 101, null, cmdFormatInfo);

                    DeviceCmdService.getInstance(getContext()).getFormatInfo(getApDeviceId(deviceId, ""),
                            new OnDeviceFormatInfoListener() {
                                @Override
                                public void onDeviceFormatInfo(int errorCode, FormatInfo formatInfo) {
                                    dealFormatInfo(getAccount(), deviceId, listener, errorCode, formatInfo, cmdFormatInfo);
                                }
                            });
                }
            });
            return;
        }

        getDeviceCmdResult(getAccount(), deviceId, new GetDeviceCmdResultListener() {
            @Override
            public void onGetResult(DeviceCmdResultEntity cmdResultEntity) {
                DeviceCmdParam cmdParamEntity = getDeviceCmdParam(deviceId);
                DeviceCmdDebugHelper.logCmdParam("CMD_API_GET_FORMAT_INFO", cmdParamEntity);

                if (null == cmdParamEntity) {
                    if (null != listener) {
                        listener.onGetFormatInfo(-1, null);
                    }
                    return;
                }

                final FormatInfo cmdFormatInfo = null != cmdResultEntity ? cmdResultEntity.getFormatInfo() : null;

                // Normal devices use the camera format query. LP cameras, LP hubs and combined
                // types use the hub SD card status query, which answers through the same listener
                // type, so both paths end in dealFormatInfo.
                if (cmdParamEntity.getCmdType() == 1) {
                    dealFormatInfo(getAccount(), deviceId, listener, 101, null, cmdFormatInfo);

                    DeviceCmdService.getInstance(getContext()).getFormatInfo(deviceId,
                            new OnDeviceFormatInfoListener() {
                                @Override
                                public void onDeviceFormatInfo(int errorCode, FormatInfo formatInfo) {
                                    dealFormatInfo(getAccount(), deviceId, listener, errorCode, formatInfo, cmdFormatInfo);
                                }
                            });
                } else if (cmdParamEntity.getCmdType() == 2 || cmdParamEntity.getCmdType() == 3 || cmdParamEntity.getCmdType() == 6) {
                    dealFormatInfo(getAccount(), deviceId, listener, 101, null, cmdFormatInfo);

                    DeviceCmdService.getInstance(getContext()).hubSDcardStatus(deviceId,
                            new OnGetFormatInfoListener() {
                                @Override
                                public void onGetFormatInfo(int errorCode, FormatInfo formatInfo) {
                                    dealFormatInfo(getAccount(), deviceId, listener, errorCode, formatInfo, cmdFormatInfo);
                                }
                            });
                } else {
                    if (null != listener) {
                        listener.onGetFormatInfo(-1, null);
                    }
                }
            }
        });
    }

    /**
     * The hotspot query uses no stored data and no type check. It is sent under the caller's id
     * even on a lookup miss.
     */
    public void getHotspot(String deviceId, OnGetHotspotListener listener) {
        DeviceCmdDebugHelper.logCmdParam("CMD_API_GET_HOT_SPOT", getMainCmdType(), deviceId);

        if (checkIsApDirectCmdType()) {
            DeviceCmdService.getInstance(getContext()).getHotspot(getApDeviceId(deviceId, ""), listener);
            return;
        }

        DeviceCmdParam cmdParamEntity = getDeviceCmdParam(deviceId);
        DeviceCmdDebugHelper.logCmdParam("CMD_API_GET_HOT_SPOT", cmdParamEntity);
        DeviceCmdService.getInstance(getContext()).getHotspot(deviceId, listener);
    }

    /**
     * In AP mode the model chooses the command: HC320 uses the IR mode query directly, and other
     * models use the ICR query, whose result is converted to IRMode. Outside AP mode the command
     * type decides instead, and the stored copy keeps the mode as its int value.
     */
    public void getIcr(String deviceId, String ipcModel, OnIRModeListener listener) {
        DeviceCmdDebugHelper.logCmdParam("CMD_API_GET_ICR", getMainCmdType(), deviceId);

        if (checkIsApDirectCmdType()) {
            if (IpcType.getIpcType(ipcModel) == IpcType.HC320) {
                DeviceCmdService.getInstance(getContext()).camGetIR(getApDeviceId(deviceId, ""), listener);
            } else {
                DeviceCmdService.getInstance(getContext()).getIcr(getApDeviceId(deviceId, ""),
                        new OnICRModeListener() {
                            @Override
                            public void onIcr(int errorCode, ICRMode icrMode) {
                                if (null != listener) {
                                    listener.onIR(errorCode, DeviceHelper.convertIRMode(icrMode));
                                }
                            }
                        });
            }
            return;
        }

        getDeviceCmdResult(getAccount(), deviceId, new GetDeviceCmdResultListener() {
            @Override
            public void onGetResult(DeviceCmdResultEntity cmdResultEntity) {
                DeviceCmdParam cmdParamEntity = getDeviceCmdParam(deviceId);
                DeviceCmdDebugHelper.logCmdParam("CMD_API_GET_ICR", cmdParamEntity);

                if (null == cmdParamEntity) {
                    if (null != listener) {
                        listener.onIR(-1, IRMode.IR_MODE_OFF);
                    }
                    return;
                }

                // With a stored entity, the stored int is converted back with IRMode.getIRMode.
                // With none, IR_MODE_OFF serves as the stored value for the 101 report and for
                // failures.
                final IRMode cmdIRMode = null != cmdResultEntity ? IRMode.getIRMode(cmdResultEntity.getIcrMode()) : IRMode.IR_MODE_OFF;

                if (cmdParamEntity.getCmdType() == 1) {
                    if (null != listener) {
                        listener.onIR(101, cmdIRMode);
                    }

                    DeviceCmdService.getInstance(getContext()).getIcr(deviceId,
                            new OnICRModeListener() {
                                @Override
                                public void onIcr(int errorCode, ICRMode icrMode) {
                                    IRMode resultIRMode = DeviceHelper.convertIRMode(icrMode);
                                    if (errorCode == 0) {
                                        // A null mode from a successful query is stored as
                                        // IR_MODE_OFF's int value. The listener still receives
                                        // whatever DeviceHelper converts the null mode into.
                                        int cmdIcrModeInt = null != icrMode ? icrMode.getIntValue() : IRMode.IR_MODE_OFF.getIntValue();
                                        RxUtil.subscribeWithTag("",
                                                DeviceApi.getInstance().updateCmdIcrMode(true, getAccount(), deviceId, cmdIcrModeInt));
                                    } else {
                                        resultIRMode = cmdIRMode;
                                    }

                                    if (null != listener) {
                                        listener.onIR(errorCode, resultIRMode);
                                    }
                                }
                            });
                } else if (cmdParamEntity.getCmdType() == 2 || cmdParamEntity.getCmdType() == 6) {
                    if (null != listener) {
                        listener.onIR(101, cmdIRMode);
                    }

                    DeviceCmdService.getInstance(getContext()).camGetIR(deviceId,
                            new OnIRModeListener() {
                                @Override
                                public void onIR(int errorCode, IRMode irMode) {
                                    if (errorCode == 0) {
                                        int cmdIcrModeInt = null != irMode ? irMode.getIntValue() : IRMode.IR_MODE_OFF.getIntValue();
                                        RxUtil.subscribeWithTag("",
                                                DeviceApi.getInstance().updateCmdIcrMode(true, getAccount(), deviceId, cmdIcrModeInt));
                                    } else {
                                        irMode = cmdIRMode;
                                    }

                                    if (null != listener) {
                                        listener.onIR(errorCode, irMode);
                                    }
                                }
                            });
                } else {
                    if (null != listener) {
                        listener.onIR(-1, IRMode.IR_MODE_OFF);
                    }
                }
            }
        });
    }

    /**
     * Image lists are passed through with no stored data and no type check. Year, month and day
     * reach the service unchanged.
     */
    public void getImgLists(String deviceId, int year, int month, int day, OnGetImgListListener listener) {
        DeviceCmdDebugHelper.logCmdParam("CMD_API_GET_IMG_LIST", getMainCmdType(), deviceId);

        if (checkIsApDirectCmdType()) {
            DeviceCmdService.getInstance(getContext()).getImgLists(getApDeviceId(deviceId, ""), year, month, day, listener);
            return;
        }

        DeviceCmdParam cmdParamEntity = getDeviceCmdParam(deviceId);
        DeviceCmdDebugHelper.logCmdParam("CMD_API_GET_IMG_LIST", cmdParamEntity);
        DeviceCmdService.getInstance(getContext()).getImgLists(deviceId, year, month, day, listener);
    }

    /**
     * Dates are converted with DeviceHelper.convertSubDeviceRecDates before reaching the caller,
     * in both modes. The count is passed through untouched.
     */
    public void getImgsDates(String deviceId, OnGetRecDatesListener listener) {
        DeviceCmdDebugHelper.logCmdParam("CMD_API_GET_IMG_DATE", getMainCmdType(), deviceId);

        if (checkIsApDirectCmdType()) {
            DeviceCmdService.getInstance(getContext()).getImgsDates(getApDeviceId(deviceId, ""), new OnGetRecDatesListener() {
                @Override
                public void onRecDates(int errorCode, int[] recdates, int count) {
                    if (null != listener) {
                        listener.onRecDates(errorCode, DeviceHelper.convertSubDeviceRecDates(recdates), count);
                    }
                }
            });
            return;
        }

        DeviceCmdParam cmdParamEntity = getDeviceCmdParam(deviceId);
        DeviceCmdDebugHelper.logCmdParam("CMD_API_GET_IMG_DATE", cmdParamEntity);
        DeviceCmdService.getInstance(getContext()).getImgsDates(deviceId, new OnGetRecDatesListener() {
            @Override
            public void onRecDates(int errorCode, int[] recdates, int count) {
                if (null != listener) {
                    listener.onRecDates(errorCode, DeviceHelper.convertSubDeviceRecDates(recdates), count);
                }
            }
        });
    }

    /**
     * Pass-through getter. AP mode swaps the id; otherwise the lookup is logged and the query sent
     * whatever its result.
     */
    public void getInfraredSavePower(String deviceId, OnSwitchStateListener listener) {
        DeviceCmdDebugHelper.logCmdParam("CMD_API_GET_SAVE_POWER", getMainCmdType(), deviceId);

        if (checkIsApDirectCmdType()) {
            DeviceCmdService.getInstance(getContext()).getInfraredSavePower(getApDeviceId(deviceId, ""), listener);
            return;
        }

        DeviceCmdParam cmdParamEntity = getDeviceCmdParam(deviceId);
        DeviceCmdDebugHelper.logCmdParam("CMD_API_GET_SAVE_POWER", cmdParamEntity);
        DeviceCmdService.getInstance(getContext()).getInfraredSavePower(deviceId, listener);
    }

    /**
     * 获取灯状态
     * api(不走接口纯调用设备)
     * 离线查询(记录查询结果,优先返回)和在线查询(不论是否成功，都执行设备查询)
     *
     * @param deviceId 12346666_1
     */
    public void getLed(final String deviceId, final OnSwitchStateListener listener) {
        // Types 1, 3 and 6 support LED state. Normal devices use the camera LED query, and hubs
        // and combined camera hubs use the hub LED query. The stored flag defaults to false when
        // nothing is stored, and dealOnGetLedState chooses between the fresh and stored values.
        DeviceCmdDebugHelper.logCmdParam("CMD_API_GET_LED", getMainCmdType(), deviceId);
        if (checkIsApDirectCmdType()) {
            final String apDeviceId = getApDeviceId(deviceId, "");
            DeviceCmdService.getInstance(getContext()).getLED(apDeviceId, listener);
        } else {
            getDeviceCmdResult(getAccount(), deviceId, result -> {
                DeviceCmdParam param = getDeviceCmdParam(deviceId);
                DeviceCmdDebugHelper.logCmdParam("CMD_API_GET_LED", param);
                if (param == null) {
                    dealOnSwitchListener(-1, false, listener);
                    return;
                }

                boolean isLedOn = result != null ? result.getIsLedOn() : false;

                if (param.getCmdType() == 1) {
                    // 先返回缓存结果，再查询设备
                    dealOnSwitchListener(101, isLedOn, listener);

                    DeviceCmdService.getInstance(getContext()).getLED(deviceId, new OnSwitchStateListener() {
                        @Override
                        public void onStateInfo(int state, boolean value) {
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
        // Light state has no stored data and no type dispatch. Outside AP mode the lookup is only
        // logged before the query goes out under the caller's id.
        DeviceCmdDebugHelper.logCmdParam("CMD_API_GET_LIGHT", getMainCmdType(), deviceId);
        if (checkIsApDirectCmdType()) {
            final String apDeviceId = getApDeviceId(deviceId, "");
            DeviceCmdService.getInstance(getContext()).getLight(apDeviceId, listener);
        } else {
            DeviceCmdDebugHelper.logCmdParam("CMD_API_GET_LIGHT", getDeviceCmdParam(deviceId));
            DeviceCmdService.getInstance(getContext()).getLight(deviceId, listener);
        }
    }

    /**
     * 获取led亮度，在线查询
     */
    public void getLightBrightness(String deviceId, OnGetLedBrightnessListener listener) {
        // Brightness is queried live only. The lookup outside AP mode serves logging and, on a
        // miss, a reload.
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
        // Unlike the other pass-through getters, a missing parameter stops here with (-1, 0). Any
        // parameter that is found, whatever its type, gets the V2 ICR query.
        DeviceCmdDebugHelper.logCmdParam("CMD_API_GET_ICR", getMainCmdType(), deviceId);
        if (checkIsApDirectCmdType()) {
            final String apDeviceId = getApDeviceId(deviceId, "");
            DeviceCmdService.getInstance(getContext()).getIcrV2(apDeviceId, listener);
        } else {
            DeviceCmdParam param = getDeviceCmdParam(deviceId);
            DeviceCmdDebugHelper.logCmdParam("CMD_API_GET_ICR", param);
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
        // Type 1 uses the camera loop-record query, and types 3 and 6 use the hub query. Both
        // callbacks store the value on code 0 and otherwise report the stored flag; for example, a
        // failing code with a stored value of true reports true.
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
                            if (state == 0) {
                                RxUtil.subscribeWithTag("", DeviceApi.getInstance().updateCmdLoopRecordState(true, getAccount(), deviceId, value));
                            } else {
                                value = isLoopRecordOn;
                            }

                            dealOnSwitchListener(state, value, listener);
                        }
                    });
                } else if (param.getCmdType() == 3 ||
                        param.getCmdType() == 6) {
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
        // Media mode is queried live only. In AP mode the AP id replaces the caller's id, and
        // otherwise the lookup is just logged.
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
        // Type 2 devices answer with the v1 PIR state, so their answer is copied field by field
        // into a new PirStateV2. Every other type that is found, including 1 and 6, gets the v2
        // query. No stored data is read or written.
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

            if (param.getCmdType() == 2) { // pir v1，结果转为v2
                DeviceCmdService.getInstance(getContext()).camGetPIRMode(deviceId, new OnGetPirStateListener() {
                    @Override
                    public void onGetPirState(int state, PirState pirState) {
                        // A failure yields null. A success with a null v1 state yields a default
                        // PirStateV2 with no fields copied.
                        PirStateV2 result = null;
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
        // AI mode is queried only for types 2 and 6. The stored flag is reported with 101 first
        // and used again if the device query fails.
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

                if (param.getCmdType() == 2 ||
                        param.getCmdType() == 6) {
                    dealOnSwitchListener(101, isPirAiOn, listener);

                    DeviceCmdService.getInstance(getContext()).camGetAIMode(deviceId, new OnSwitchStateListener() {
                        @Override
                        public void onStateInfo(int state, boolean value) {
                            if (state == 0) {
                                RxUtil.subscribeWithTag("", DeviceApi.getInstance().updateCmdPirAi(true, getAccount(), deviceId, value));
                            } else {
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
        // The plan is a boolean array, and the stored array is null when nothing is stored. Types
        // 2 and 6 get a 101 report of the stored plan and then the live plan, which is wrapped in
        // a PirPlanResult before being stored.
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

                boolean[] list = null;
                if (result != null && result.getPirPlanResult() != null) {
                    list = result.getPirPlanResult().getList();
                }

                if (param.getCmdType() == 2 ||
                        param.getCmdType() == 6) {
                    if (listener != null) {
                        listener.onGetPirPlan(101, list);
                    }
                    // Copied into a final local so that the callback can fall back to the stored
                    // plan when the device answers with a non-zero code.
                    final boolean[] cachePlanList = list;
                    DeviceCmdService.getInstance(getContext()).camGetPIRPlan(deviceId, new OnGetPirPlanListener() {
                        @Override
                        public void onGetPirPlan(int state, boolean[] value) {
                            if (state == 0) {
                                PirPlanResult planResult = new PirPlanResult();
                                planResult.setList(value);
                                RxUtil.subscribeWithTag("", DeviceApi.getInstance().updateCmdPirPlan(true, getAccount(), deviceId, planResult));
                            } else {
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
        // PIR state is read from the store only inside the type 2 and 6 branch. The stored
        // PirState goes out with 101, and then the live state, which is stored on code 0 and
        // replaced by the stored state otherwise.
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
        // Audio recording state exists only for normal devices outside AP mode. It uses the same
        // store-on-success, fall-back-on-failure rule as the other switch getters.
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

    /**
     * Normal devices use the image rotate query, and types 2 and 6 use the video rotate query.
     * Both pass the answer to dealOnGetRotate, which stores it on code 0 and otherwise falls back
     * to the flag read from the store.
     */
    public void getRotate(String deviceId, final OnSwitchStateListener listener) {
        DeviceCmdDebugHelper.logCmdParam("CMD_API_GET_ROTATE", getMainCmdType(), deviceId);
        if(checkIsApDirectCmdType()) {
            DeviceCmdService.getInstance(getContext()).getRotateImg(getApDeviceId(deviceId, ""), listener);
        } else {
            getDeviceCmdResult(getAccount(), deviceId, new GetDeviceCmdResultListener() {
                @Override
                public void onGetResult(DeviceCmdResultEntity results) {
                    final DeviceCmdParam param = getDeviceCmdParam(deviceId);
                    DeviceCmdDebugHelper.logCmdParam("CMD_API_GET_ROTATE", param);
                    if(param == null) {
                        dealOnSwitchListener(-1, false, listener);
                        return;
                    }

                    boolean isRotate = false;
                    if(results != null) {
                        isRotate = results.getIsRotate();
                    }

                    if(param.getCmdType() == 1) {
                        dealOnSwitchListener(101, isRotate, listener);
                        final boolean isRotateOn = isRotate;
                        DeviceCmdService.getInstance(getContext()).getRotateImg(deviceId, new OnSwitchStateListener() {
                            @Override
                            public void onStateInfo(int rc, boolean isOn) {
                                dealOnGetRotate(getAccount(), deviceId, listener, rc, isOn, isRotateOn);
                            }
                        });

                    } else if(param.getCmdType() == 2 || param.getCmdType() == 6) {
                        dealOnSwitchListener(101, isRotate, listener);
                        final boolean isRotateOn = isRotate;
                        DeviceCmdService.getInstance(getContext()).camGetVidRotate(deviceId, new OnSwitchStateListener() {
                            @Override
                            public void onStateInfo(int rc, boolean isOn) {
                                dealOnGetRotate(getAccount(), deviceId, listener, rc, isOn, isRotateOn);
                            }
                        });

                    } else {
                        dealOnSwitchListener(-1, false, listener);
                    }
                }
            });
        }
    }

    /**
     * In AP mode the stored data is used without any parameter check. In every branch the raw
     * dates from the device pass through DeviceHelper.convertSubDeviceRecDates before being stored
     * and reported, so the store holds converted lists.
     */
    public void getSDCardRecDay(String deviceId, final OnGetRecDatesListener listener) {
        DeviceCmdDebugHelper.logCmdParam("CMD_API_GET_SD_CARD_REC_DAY", getMainCmdType(), deviceId);
        if(checkIsApDirectCmdType()) {
            getDeviceCmdResult(getAccount(), deviceId, new GetDeviceCmdResultListener() {
                @Override
                public void onGetResult(DeviceCmdResultEntity results) {
                    SDCardRecDayResult dayResult = null;
                    if(results != null) {
                        dayResult = results.getSdCardRecDayResult();
                    }

                    dealSDCardRecDay(getAccount(), deviceId, listener, 101, null, dayResult);

                    final SDCardRecDayResult cacheResult = dayResult;
                    DeviceCmdService.getInstance(getContext()).getSDcardRecDay(getApDeviceId(deviceId, ""), new OnGetRecDatesListener() {
                        @Override
                        public void onRecDates(int rc, int[] dates, int today) {
                            SDCardRecDayResult result = new SDCardRecDayResult();
                            result.setToday(today);
                            result.setList(DeviceHelper.convertSubDeviceRecDates(dates));
                            dealSDCardRecDay(getAccount(), deviceId, listener, rc, result, cacheResult);
                        }
                    });
                }
            });
        } else {
            getDeviceCmdResult(getAccount(), deviceId, new GetDeviceCmdResultListener() {
                @Override
                public void onGetResult(DeviceCmdResultEntity results) {
                    final DeviceCmdParam param = getDeviceCmdParam(deviceId);
                    DeviceCmdDebugHelper.logCmdParam("CMD_API_GET_SD_CARD_REC_DAY", param);
                    if(param == null) {
                        if(listener != null) {
                            listener.onRecDates(-1, null, 0);
                        }
                        return;
                    }

                    SDCardRecDayResult dayResult = null;
                    if(results != null) {
                        dayResult = results.getSdCardRecDayResult();
                    }

                    // This branch reports the stored data directly rather than through
                    // dealSDCardRecDay with 101. The outcome is the same list and today value, or
                    // null and 0 when nothing is stored.
                    if(param.getCmdType() == 1) {
                        if(listener != null) {
                            int[] rec_dates = dayResult != null ? dayResult.getList() : null;
                            int today = dayResult != null ? dayResult.getToday() : 0;
                            listener.onRecDates(101, rec_dates, today);
                        }

                        final SDCardRecDayResult cacheResult = dayResult;
                        DeviceCmdService.getInstance(getContext()).getSDcardRecDay(deviceId, new OnGetRecDatesListener() {
                            @Override
                            public void onRecDates(int rc, int[] dates, int today) {
                                SDCardRecDayResult result = new SDCardRecDayResult();
                                result.setToday(today);
                                result.setList(DeviceHelper.convertSubDeviceRecDates(dates));
                                dealSDCardRecDay(getAccount(), deviceId, listener, rc, result, cacheResult);
                            }
                        });

                    } else if(param.getCmdType() == 2 || param.getCmdType() == 6) {
                        if(listener != null) {
                            int[] rec_dates = dayResult != null ? dayResult.getList() : null;
                            int today = dayResult != null ? dayResult.getToday() : 0;
                            listener.onRecDates(101, rec_dates, today);
                        }

                        final SDCardRecDayResult cacheResult = dayResult;
                        DeviceCmdService.getInstance(getContext()).camGetRecDates(deviceId, new OnGetRecDatesListener() {
                            @Override
                            public void onRecDates(int rc, int[] dates, int today) {
                                SDCardRecDayResult result = new SDCardRecDayResult();
                                result.setToday(today);
                                result.setList(DeviceHelper.convertSubDeviceRecDates(dates));
                                dealSDCardRecDay(getAccount(), deviceId, listener, rc, result, cacheResult);
                            }
                        });

                    } else {
                        // Unsupported types report -1, a null list and 0 through the helper, which
                        // has no stored value to fall back to.
                        dealSDCardRecDay(getAccount(), deviceId, listener, -1, null, null);
                    }
                }
            });
        }
    }

    /**
     * Record lists skip the store entirely. The wrapping listeners only forward the device's code
     * and fragments.
     */
    public void getSDCardRecordList(String deviceId, long date, final OnGetSdcardRecordListener listener) {
        if(checkIsApDirectCmdType()) {
            DeviceCmdService.getInstance(getContext()).getSDcardRecordList(getApDeviceId(deviceId, ""), date, new OnGetSdcardRecordListener() {
                @Override
                public void onGetSdcardRecordInfo(int rc, RecordFragment[] logs) {
                    if(listener != null) {
                        listener.onGetSdcardRecordInfo(rc, logs);
                    }
                }
            });
        } else {
            final DeviceCmdParam param = getDeviceCmdParam(deviceId);
            if (param == null) {
                if(listener != null) {
                    listener.onGetSdcardRecordInfo(-1, null);
                }
                return;
            }
            // Sets the key on the stored map entry itself, not on a copy, so the key stays on that
            // parameter for later commands.
            param.setCmdKey("KEY_SD_CARD_RECORD_LIST");

            if (param.getCmdType() == 1) {
                DeviceCmdService.getInstance(getContext()).getSDcardRecordList(deviceId, date, new OnGetSdcardRecordListener() {
                    @Override
                    public void onGetSdcardRecordInfo(int rc, RecordFragment[] logs) {
                        if (listener != null) {
                            listener.onGetSdcardRecordInfo(rc, logs);
                        }
                    }
                });

            } else if (param.getCmdType() == 2 || param.getCmdType() == 6) {
                // The long date is narrowed to int for the camera command. The cast keeps only the
                // low 32 bits, so the date must fit in an int for types 2 and 6.
                DeviceCmdService.getInstance(getContext()).camGetRecList(deviceId, (int) date, new OnGetSdcardRecordListener() {
                    @Override
                    public void onGetSdcardRecordInfo(int rc, RecordFragment[] logs) {
                        if (listener != null) {
                            listener.onGetSdcardRecordInfo(rc, logs);
                        }
                    }
                });

            } else {
                if(listener != null) {
                    listener.onGetSdcardRecordInfo(-1, null);
                }
            }
        }
    }

    /**
     * Sleep state exists only for normal devices outside AP mode. The stored flag is reported with
     * 101 before the live query.
     */
    public void getSleep(String deviceId, final OnSwitchStateListener listener) {
        DeviceCmdDebugHelper.logCmdParam("CMD_API_GET_SLEEP", getMainCmdType(), deviceId);
        if(checkIsApDirectCmdType()) {
            DeviceCmdService.getInstance(getContext()).getSleep(getApDeviceId(deviceId, ""), listener);
        } else {
            getDeviceCmdResult(getAccount(), deviceId, new GetDeviceCmdResultListener() {
                @Override
                public void onGetResult(DeviceCmdResultEntity results) {
                    final DeviceCmdParam param = getDeviceCmdParam(deviceId);
                    DeviceCmdDebugHelper.logCmdParam("CMD_API_GET_SLEEP", param);
                    if(param == null) {
                        dealOnSwitchListener(-1, false, listener);
                        return;
                    }

                    boolean isSleep = false;
                    if(results != null) {
                        isSleep = results.getIsSleep();
                    }

                    if(param.getCmdType() == 1) {
                        dealOnSwitchListener(101, isSleep, listener);

                        final boolean isSleepOn = isSleep;
                        DeviceCmdService.getInstance(getContext()).getSleep(deviceId, new OnSwitchStateListener() {
                            @Override
                            public void onStateInfo(int rc, boolean isOn) {
                                // Starts from the stored flag and switches to the device's value
                                // only on code 0, which is also the only case that writes to the
                                // store.
                                boolean result = isSleepOn;
                                if(rc == 0) {
                                    result = isOn;
                                    RxUtil.subscribeWithTag("", DeviceApi.getInstance().updateCmdSleepState(true, getAccount(), deviceId, isOn));
                                }
                                dealOnSwitchListener(rc, result, listener);
                            }
                        });
                    } else {
                        dealOnSwitchListener(-1, false, listener);
                    }
                }
            });
        }
    }

    /**
     * Time sync is read through the camera time query for normal devices and the hub time query
     * for types 3 and 6. Both report the stored time first and then the live answer through
     * dealOnGetSyncTime.
     */
    public void getSyncTime(String deviceId, final OnGetTimeListener listener) {
        DeviceCmdDebugHelper.logCmdParam("CMD_API_GET_SYNC_TIME", getMainCmdType(), deviceId);
        if(checkIsApDirectCmdType()) {
            DeviceCmdService.getInstance(getContext()).getTime(getApDeviceId(deviceId, ""), listener);
        } else {
            getDeviceCmdResult(getAccount(), deviceId, new GetDeviceCmdResultListener() {
                @Override
                public void onGetResult(DeviceCmdResultEntity results) {
                    final DeviceCmdParam param = getDeviceCmdParam(deviceId);
                    DeviceCmdDebugHelper.logCmdParam("CMD_API_GET_SYNC_TIME", param);

                    if(param == null) {
                        if(listener != null) {
                            listener.onGetTime(-1,0, 0, 0);
                        }
                        return;
                    }

                    SyncTimeResult syncTimeResult = null;
                    if(results != null) {
                        syncTimeResult = results.getSyncTimeResult();
                    }

                    if(param.getCmdType() == 1) {
                        // Code 101 with zeros sends dealOnGetSyncTime down its fallback branch, so
                        // this first report carries the stored mode, zone and offset.
                        dealOnGetSyncTime(getAccount(), deviceId, listener, 101, 0, 0, 0, syncTimeResult);

                        final SyncTimeResult cacheResult = syncTimeResult;
                        DeviceCmdService.getInstance(getContext()).getTime(deviceId, new OnGetTimeListener() {
                            @Override
                            public void onGetTime(int rc, int timestamp, float timezone, int dst) {
                                // The callback's second and fourth values are passed on as mode
                                // and time offset, in that order.
                                dealOnGetSyncTime(getAccount(), deviceId, listener, rc, timestamp, timezone, dst, cacheResult);
                            }
                        });

                    } else if(param.getCmdType() == 3 || param.getCmdType() == 6) {
                        dealOnGetSyncTime(getAccount(), deviceId, listener, 101, 0, 0, 0, syncTimeResult);

                        final SyncTimeResult cacheResult = syncTimeResult;
                        DeviceCmdService.getInstance(getContext()).hubGetTime(deviceId, new OnGetTimeListener() {
                            @Override
                            public void onGetTime(int rc, int timestamp, float timezone, int dst) {
                                dealOnGetSyncTime(getAccount(), deviceId, listener, rc, timestamp, timezone, dst, cacheResult);
                            }
                        });

                    } else {
                        if(listener != null) {
                            listener.onGetTime(-1,0, 0, 0);
                        }
                    }
                }
            });
        }
    }

    /**
     * Watermark state is queried live only. The lookup outside AP mode is logged and does not stop
     * the query.
     */
    public void getWaterMark(String deviceId, final OnSwitchStateListener listener) {
        DeviceCmdDebugHelper.logCmdParam("CMD_API_GET_WATER_MARK", getMainCmdType(), deviceId);
        if(checkIsApDirectCmdType()) {
            DeviceCmdService.getInstance(getContext()).getWaterMark(getApDeviceId(deviceId, ""), listener);
        } else {
            DeviceCmdDebugHelper.logCmdParam("CMD_API_GET_WATER_MARK", getDeviceCmdParam(deviceId));
            DeviceCmdService.getInstance(getContext()).getWaterMark(deviceId, listener);
        }
    }

    /**
     * Wi-Fi status is queried live, under the AP id in AP mode and otherwise under the caller's
     * id.
     */
    public void getWifiStatus(String deviceId, final OnSwitchStateListener listener) {
        DeviceCmdDebugHelper.logCmdParam("CMD_API_GET_WIFI_STATUS", getMainCmdType(), deviceId);
        if(checkIsApDirectCmdType()) {
            DeviceCmdService.getInstance(getContext()).getWifiStatus(getApDeviceId(deviceId, ""), listener);
        } else {
            DeviceCmdDebugHelper.logCmdParam("CMD_API_GET_WIFI_STATUS", getDeviceCmdParam(deviceId));
            DeviceCmdService.getInstance(getContext()).getWifiStatus(deviceId, listener);
        }
    }

    /**
     * Ringtone download is accepted only for LP hubs (type 3). Every other type, and a missing
     * parameter, reports -1 without a command.
     */
    public void hubDownloadRingtone(String deviceId, String ringtoneId, String ringtoneUrl, final OnActionResultListener listener) {
        final DeviceCmdParam param = getDeviceCmdParam(deviceId);
        DeviceCmdDebugHelper.logCmdParam("CMD_API_HUB_DOWNLOAD_RINGTONE", param);
        if(param == null) {
            dealOnActionListener(-1, listener);
            return;
        }

        if(param.getCmdType() == 3) {
            DeviceCmdService.getInstance(getContext()).hubDownloadRingtone(deviceId, ringtoneId, ringtoneUrl, listener);
        } else {
            dealOnActionListener(-1, listener);
        }
    }

    /**
     * Splits the global p2p url at ':' and uses the first two parts as ip and port for the native
     * connection, together with the current uid. A url without ':' gives one part, so
     * initialisation is skipped. With extra parts, e.g. h:9000:x, only h and 9000 are used. A
     * non-numeric port makes Integer.valueOf throw, and the catch logs it.
     */
    public void initNativeConnect() {
        try {
            // the p2p url has the form "ip:port"
            String[] array = null;
            if (!TextUtils.isEmpty(GlobalData.getInstance().getP2pUrl())) {
                array = GlobalData.getInstance().getP2pUrl().split(":");
            }

            AppLogger.log("-->> DeviceCmdApi initNativeConnect p2pUrl=" + GlobalData.getInstance().getP2pUrl());
            if (array != null && array.length >= 2) {
                String ip = array[0];
                String port = array[1];

                AppLogger.log("-->> DeviceCmdApi initNativeConnect ip=" + ip + " port=" + port);
                DeviceCmdService.getInstance(getContext()).initConn(GlobalData.getInstance().getUid(),
                        ip,
                        Integer.valueOf(port));
            }
        } catch (Exception e) {
            AppLogger.logException(e);
        }
    }

    /**
     * Accepts loaded devices only for the account that is current now, compared ignoring case, so
     * a result that arrives after an account switch is dropped. The rc code is not checked. Bound
     * devices and gateway devices are both merged into the map.
     */
    @Override
    public void onLoadDevicesResult(int rc, String account, DeviceComplexResult results) {
        if (results == null || TextUtils.isEmpty(account) || !account.equalsIgnoreCase(getAccount())) {
            return;
        }

        updateDeviceCmdParams(account, results.getBindDevices());
        updateGatewayDeviceCmdParams(account, results.getGatewayDevices());
    }

    /**
     * Pan-tilt control is accepted only for normal devices. There is no AP branch, so the map must
     * hold a valid entry even in AP mode.
     */
    public void ptzControl(String deviceId, PTZControlType controlType, final OnActionResultListener listener) {
        final DeviceCmdParam param = getDeviceCmdParam(deviceId);
        DeviceCmdDebugHelper.logCmdParam("CMD_API_PTZ_CONTROL", param);
        if(param == null) {
            dealOnActionListener(-1, listener);
            return;
        }

        if(param.getCmdType() == 1) {
            DeviceCmdService.getInstance(getContext()).ptzControl(deviceId, controlType, listener);
        } else {
            dealOnActionListener(-1, listener);
        }
    }

    /**
     * Power-on position is set only on normal devices. The type value is passed to the service
     * unchanged.
     */
    public void ptzSetPowerOnPos(String deviceId, int type, final OnActionResultListener listener) {
        final DeviceCmdParam param = getDeviceCmdParam(deviceId);
        DeviceCmdDebugHelper.logCmdParam("CMD_API_PTZ_SET_POWER_ON_POS", param);
        if(param == null) {
            dealOnActionListener(-1, listener);
            return;
        }

        if(param.getCmdType() == 1) {
            DeviceCmdService.getInstance(getContext()).ptzSetPowerOnPos(deviceId, type, listener);
        } else {
            dealOnActionListener(-1, listener);
        }
    }

    /**
     * Cameras and combined types (2, 6) use the camera reboot and LP hubs (3) the hub reboot.
     * Normal devices and the other types report -1, and there is no AP branch.
     */
    public void reboot(String deviceId, OnActionResultListener listener) {
        final DeviceCmdParam deviceCmdParam = getDeviceCmdParam(deviceId);
        DeviceCmdDebugHelper.logCmdParam("CMD_API_REBOOT", deviceCmdParam);
        if(deviceCmdParam == null) {
            if(listener != null) {
                listener.onResult(-1);
            }
            return;
        }

        if(deviceCmdParam.getCmdType() == 2 || deviceCmdParam.getCmdType() == 6) {
            DeviceCmdService.getInstance(getContext()).camReboot(deviceId, listener);
        } else if(deviceCmdParam.getCmdType() == 3) {
            DeviceCmdService.getInstance(getContext()).hubReboot(deviceId, listener);
        } else {
            if(listener != null) {
                listener.onResult(-1);
            }
        }
    }

    /**
     * Asynchronous reload. It needs a presenter and a non-empty current account; otherwise nothing
     * happens and lookups keep failing.
     */
    public void refreshDeviceCmdParam() {
        if(mPresenter != null && !TextUtils.isEmpty(getAccount())) {
            mPresenter.loadAllDevices(getAccount());
        }
    }

    /**
     * The presenter picks the removal path from the command type. It also receives the uid, the
     * account, the current connection state and the parent device id. isApDirect and signature are
     * not forwarded.
     */
    public void removeDevice(String deviceId, String signature, boolean isApDirect, OnActionResultListener listener) {
        final DeviceCmdParam deviceCmdParam = getDeviceCmdParam(deviceId);
        DeviceCmdDebugHelper.logCmdParam("CMD_API_REMOVE_DEVICE", deviceCmdParam);
        if(deviceCmdParam == null) {
            if(listener != null) {
                listener.onResult(-1);
            }
            return;
        }

        if(mPresenter != null) {
            mPresenter.removeDeviceByCmdType(deviceCmdParam.getCmdType(), deviceId, getUid(), getAccount(), isConnected(deviceId),
                    deviceCmdParam.getPDeviceId(), listener);
        } else {
            if(listener != null) {
                listener.onResult(-1);
            }
        }
    }

    /**
     * Mirror of getIcr. In AP mode HC320 takes IRMode directly and other models take it converted
     * to an ICR int. Outside AP mode type 1 gets the converted int, types 2 and 6 get IRMode, and
     * other types report -1.
     */
    public void setIcr(String camDeviceId, String ipcModel, IRMode irMode, OnActionResultListener listener) {
        DeviceCmdDebugHelper.logCmdParam("CMD_API_SET_ICR", getMainCmdType(), camDeviceId);

        if (checkIsApDirectCmdType()) {
            if (IpcType.getIpcType(ipcModel) == IpcType.HC320) {
                DeviceCmdService.getInstance(getContext()).camSetIR(getApDeviceId(camDeviceId, ""), irMode, listener);
            } else {
                int icrMode = DeviceHelper.convertICRMode(irMode);
                DeviceCmdService.getInstance(getContext()).setIcr(getApDeviceId(camDeviceId, ""), icrMode, listener);
            }
            return;
        }

        DeviceCmdParam deviceCmdParam = getDeviceCmdParam(camDeviceId);
        DeviceCmdDebugHelper.logCmdParam("CMD_API_SET_ICR", deviceCmdParam);
        if (null == deviceCmdParam) {
            if (null != listener) {
                listener.onResult(-1);
            }
            return;
        }

        if (deviceCmdParam.getCmdType() == 1) {
            int icrMode = DeviceHelper.convertICRMode(irMode);
            DeviceCmdService.getInstance(getContext()).setIcr(camDeviceId, icrMode, listener);
        } else if (deviceCmdParam.getCmdType() == 2 || deviceCmdParam.getCmdType() == 6) {
            DeviceCmdService.getInstance(getContext()).camSetIR(camDeviceId, irMode, listener);
        } else {
            if (null != listener) {
                listener.onResult(-1);
            }
        }
    }

    /**
     * The lookup only gates the call. The command id still goes through getApDeviceId, which
     * outside AP mode returns the caller's id.
     */
    public void setLightIcr(String rtcDeviceId, int value, OnActionResultListener listener) {
        DeviceCmdDebugHelper.logCmdParam("CMD_API_SET_ICR", getMainCmdType(), rtcDeviceId);
        if (checkIsApDirectCmdType()) {
            DeviceCmdService.getInstance(getContext()).setIcrV2(getApDeviceId(rtcDeviceId, ""), value, listener);
            return;
        }

        DeviceCmdParam deviceCmdParam = getDeviceCmdParam(rtcDeviceId);
        DeviceCmdDebugHelper.logCmdParam("CMD_API_SET_ICR", deviceCmdParam);
        if (null == deviceCmdParam) {
            if (null != listener) {
                listener.onResult(-1);
            }
            return;
        }

        DeviceCmdService.getInstance(getContext()).setIcrV2(getApDeviceId(rtcDeviceId, ""), value, listener);
    }

    /**
     * Light switching has no type check. The lookup is logged and the command goes out even on a
     * miss.
     */
    public void setLight(String deviceId, boolean isOpen, OnActionResultListener listener) {
        DeviceCmdDebugHelper.logCmdParam("CMD_API_SET_LIGHT", getMainCmdType(), deviceId);
        if (checkIsApDirectCmdType()) {
            DeviceCmdService.getInstance(getContext()).setLight(getApDeviceId(deviceId, ""), isOpen, listener);
            return;
        }

        DeviceCmdParam deviceCmdParam = getDeviceCmdParam(deviceId);
        DeviceCmdDebugHelper.logCmdParam("CMD_API_SET_LIGHT", deviceCmdParam);
        DeviceCmdService.getInstance(getContext()).setLight(deviceId, isOpen, listener);
    }

    /**
     * Normal devices use the camera LED command, and LP hubs and combined camera hubs (3, 6) use
     * the hub LED command. Other types report -1.
     */
    public void setLed(String deviceId, boolean state, OnActionResultListener listener) {
        DeviceCmdDebugHelper.logCmdParam("CMD_API_SET_LED", getMainCmdType(), deviceId);
        if (checkIsApDirectCmdType()) {
            DeviceCmdService.getInstance(getContext()).setLED(getApDeviceId(deviceId, ""), state, listener);
            return;
        }

        DeviceCmdParam deviceCmdParam = getDeviceCmdParam(deviceId);
        DeviceCmdDebugHelper.logCmdParam("CMD_API_SET_LED", deviceCmdParam);
        if (null == deviceCmdParam) {
            dealOnActionListener(-1, listener);
            return;
        }

        if (deviceCmdParam.getCmdType() == 1) {
            DeviceCmdService.getInstance(getContext()).setLED(deviceId, state, listener);
        } else if (deviceCmdParam.getCmdType() == 3 || deviceCmdParam.getCmdType() == 6) {
            DeviceCmdService.getInstance(getContext()).hubSetLed(deviceId, state, listener);
        } else {
            dealOnActionListener(-1, listener);
        }
    }

    /**
     * Brightness is sent without a type check, as with the other light commands.
     */
    public void setLightBrightness(String deviceId, LedBrightness brightness, OnActionResultListener listener) {
        DeviceCmdDebugHelper.logCmdParam("CMD_API_SET_LIGHT_BRIGHTNESS", getMainCmdType(), deviceId);
        if (checkIsApDirectCmdType()) {
            DeviceCmdService.getInstance(getContext()).setLightBrightness(getApDeviceId(deviceId, ""), brightness, listener);
            return;
        }

        DeviceCmdParam deviceCmdParam = getDeviceCmdParam(deviceId);
        DeviceCmdDebugHelper.logCmdParam("CMD_API_SET_LIGHT_BRIGHTNESS", deviceCmdParam);
        DeviceCmdService.getInstance(getContext()).setLightBrightness(deviceId, brightness, listener);
    }

    /**
     * Loop recording uses the camera command for type 1 and the hub command for types 3 and 6,
     * matching the getter's dispatch.
     */
    public void setLoopRecord(String deviceId, boolean isOpen, OnActionResultListener listener) {
        DeviceCmdDebugHelper.logCmdParam("CMD_API_SET_LOOP_RECORD", getMainCmdType(),deviceId);
        if (checkIsApDirectCmdType()) {
            DeviceCmdService.getInstance(getContext()).setLoopRecord(getApDeviceId(deviceId, ""), isOpen, listener);
            return;
        }

        DeviceCmdParam deviceCmdParam = getDeviceCmdParam(deviceId);
        DeviceCmdDebugHelper.logCmdParam("CMD_API_SET_LOOP_RECORD", deviceCmdParam);
        if (null == deviceCmdParam) {
            dealOnActionListener(-1, listener);
            return;
        }

        if (deviceCmdParam.getCmdType() == 1) {
            DeviceCmdService.getInstance(getContext()).setLoopRecord(deviceId, isOpen, listener);
        } else if (deviceCmdParam.getCmdType() == 3 || deviceCmdParam.getCmdType() == 6) {
            DeviceCmdService.getInstance(getContext()).hubSetLoopRec(deviceId, isOpen, listener);
        } else {
            dealOnActionListener(-1, listener);
        }
    }

    /**
     * A null request fails in the same way as a missing parameter. Normal devices receive the full
     * request. Camera types 2 and 6 get only start or stop: start when request.open equals 1, and
     * stop for any other value, e.g. 0 or 2.
     */
    public void setAlarmSound(String deviceId, AlarmSoundRequest request, OnActionResultListener listener) {
        DeviceCmdParam deviceCmdParam = getDeviceCmdParam(deviceId);
        DeviceCmdDebugHelper.logCmdParam("CMD_API_SET_ALARM_SOUND", deviceCmdParam);
        if (null == deviceCmdParam || null == request) {
            if (null != listener) {
                listener.onResult(-1);
            }
            return;
        }

        if (deviceCmdParam.getCmdType() == 1) {
            DeviceCmdService.getInstance(getContext()).setAlarmSound(deviceId, request, listener);
        } else if (deviceCmdParam.getCmdType() == 2 || deviceCmdParam.getCmdType() == 6) {
            if (request.open == 1) {
                DeviceCmdService.getInstance(getContext()).camStartAlarm(deviceId, listener);
            } else {
                DeviceCmdService.getInstance(getContext()).camStopAlarm(deviceId, listener);
            }
        } else {
            if (null != listener) {
                listener.onResult(-1);
            }
        }
    }

    /**
     * Cry detection is set without a type check. The lookup outside AP mode is logged only.
     */
    public void setDetectCry(String deviceId, boolean open, OnActionResultListener listener) {
        DeviceCmdDebugHelper.logCmdParam("CMD_API_SET_DETECT_CRY", getMainCmdType(), deviceId);
        if (checkIsApDirectCmdType()) {
            DeviceCmdService.getInstance(getContext()).setDetectCry(getApDeviceId(deviceId, ""), open, listener);
            return;
        }

        DeviceCmdParam deviceCmdParam = getDeviceCmdParam(deviceId);
        DeviceCmdDebugHelper.logCmdParam("CMD_API_SET_DETECT_CRY", deviceCmdParam);
        DeviceCmdService.getInstance(getContext()).setDetectCry(deviceId, open, listener);
    }

    /**
     * Mirror of getPir. Type 2 gets a v1 state copied from the v2 argument, and other types that
     * are found receive the v2 object as it is.
     */
    public void setPir(String deviceId, PirStateV2 pir, OnActionResultListener listener) {
        DeviceCmdDebugHelper.logCmdParam("CMD_API_SET_PIR", getMainCmdType(), deviceId);
        if (checkIsApDirectCmdType()) {
            DeviceCmdService.getInstance(getContext()).setPirV2(getApDeviceId(deviceId, ""), pir, listener);
            return;
        }

        DeviceCmdParam deviceCmdParam = getDeviceCmdParam(deviceId);
        DeviceCmdDebugHelper.logCmdParam("CMD_API_SET_PIR", deviceCmdParam);
        if (null == deviceCmdParam) {
            if (null != listener) {
                listener.onResult(-1);
            }
            return;
        }

        if (deviceCmdParam.getCmdType() == 2) {
            // camera commands take the older PIR state structure
            PirState pirState = new PirState();
            // A null argument leaves the new PirState at its defaults, and that default state is
            // still sent to the camera.
            if (pir != null) {
                pirState.enable = pir.enable;
                pirState.duration = pir.duration;
                pirState.sensitivityLevel = pir.sensitivityLevel;
                pirState.delay = pir.delay;
                pirState.pd = pir.pd;
                pirState.siren = pir.siren;
            }
            DeviceCmdService.getInstance(getContext()).camSetPIRMode(deviceId, pirState, listener);
        } else {
            DeviceCmdService.getInstance(getContext()).setPirV2(deviceId, pir, listener);
        }
    }

    /**
     * Media mode is set without a type check, under the AP id in AP mode.
     */
    public void setMediaMode(String deviceId, DorbevoMediaMode mediaMode, OnActionResultListener listener) {
        DeviceCmdDebugHelper.logCmdParam("CMD_API_SET_MEDIA_MODE", getMainCmdType(), deviceId);
        if (checkIsApDirectCmdType()) {
            DeviceCmdService.getInstance(getContext()).setMediaMode(getApDeviceId(deviceId, ""), mediaMode, listener);
            return;
        }

        DeviceCmdParam deviceCmdParam = getDeviceCmdParam(deviceId);
        DeviceCmdDebugHelper.logCmdParam("CMD_API_SET_MEDIA_MODE", deviceCmdParam);
        DeviceCmdService.getInstance(getContext()).setMediaMode(deviceId, mediaMode, listener);
    }

    /**
     * Hotspot settings are sent as given, with no validation here.
     */
    public void setHotspot(String deviceId, DorbevoHotspot info, OnActionResultListener listener) {
        DeviceCmdDebugHelper.logCmdParam("CMD_API_SET_HOT_SPOT", getMainCmdType(), deviceId);
        if (checkIsApDirectCmdType()) {
            DeviceCmdService.getInstance(getContext()).setHotspot(getApDeviceId(deviceId, ""), info, listener);
            return;
        }

        DeviceCmdParam deviceCmdParam = getDeviceCmdParam(deviceId);
        DeviceCmdDebugHelper.logCmdParam("CMD_API_SET_HOT_SPOT", deviceCmdParam);
        DeviceCmdService.getInstance(getContext()).setHotspot(deviceId, info, listener);
    }

    /**
     * Motion alert plans are written only to normal devices, and there is no AP branch. The list
     * goes to the service unchanged, even when null.
     */
    public void setMotionDetectPlan(String deviceId, List<AlertPlanItem> alertPlanItems, OnActionResultListener listener) {
        DeviceCmdParam deviceCmdParam = getDeviceCmdParam(deviceId);
        DeviceCmdDebugHelper.logCmdParam("CMD_API_SET_MOTION_DETECT_PLAN", deviceCmdParam);
        if (null == deviceCmdParam) {
            dealOnActionListener(-1, listener);
            return;
        }

        if (deviceCmdParam.getCmdType() == 1) {
            DeviceCmdService.getInstance(getContext()).setMotionAlertPlanV2(deviceId, alertPlanItems, listener);
        } else {
            dealOnActionListener(-1, listener);
        }
    }

    /**
     * Motion sensitivity is set only on normal devices; other types and a missing parameter report
     * -1.
     */
    public void setMotionDetectLevel(String deviceId, MotionDetectLevel level, OnActionResultListener listener) {
        DeviceCmdParam deviceCmdParam = getDeviceCmdParam(deviceId);
        DeviceCmdDebugHelper.logCmdParam("CMD_API_SET_MOTION_DETECT_LEVEL", deviceCmdParam);
        if (null == deviceCmdParam) {
            dealOnActionListener(-1, listener);
            return;
        }

        if (deviceCmdParam.getCmdType() == 1) {
            DeviceCmdService.getInstance(getContext()).setMotionDetectLevel(deviceId, level, listener);
        } else {
            dealOnActionListener(-1, listener);
        }
    }

    /**
     * Motion tracking can be switched only on normal devices.
     */
    public void setMotionTrack(String deviceId, boolean enable, OnActionResultListener listener) {
        DeviceCmdParam deviceCmdParam = getDeviceCmdParam(deviceId);
        DeviceCmdDebugHelper.logCmdParam("CMD_API_SET_MOTION_TRACK", deviceCmdParam);
        if (null == deviceCmdParam) {
            dealOnActionListener(-1, listener);
            return;
        }

        if (deviceCmdParam.getCmdType() == 1) {
            DeviceCmdService.getInstance(getContext()).setMotionTrack(deviceId, enable, listener);
        } else {
            dealOnActionListener(-1, listener);
        }
    }

    /**
     * The wrapping listener forwards the device's code unchanged through dealOnActionListener,
     * which accepts a null caller listener.
     */
    public void setMTAreaInfo(String deviceId, MTAreaInfo mtAreaInfo, OnActionResultListener listener) {
        DeviceCmdParam deviceCmdParam = getDeviceCmdParam(deviceId);
        DeviceCmdDebugHelper.logCmdParam("CMD_API_SET_MT_AREA_INFO", deviceCmdParam);
        if (null == deviceCmdParam) {
            if (null != listener) {
                listener.onResult(-1);
            }
            return;
        }

        if (deviceCmdParam.getCmdType() == 1) {
            DeviceCmdService.getInstance(getContext()).setMTAreaInfo(deviceId, mtAreaInfo, new OnActionResultListener() {
                @Override
                public void onResult(int rtn) {
                    dealOnActionListener(rtn, listener);
                }
            });
        } else {
            dealOnActionListener(-1, listener);
        }
    }

    /**
     * Infrared power saving is set without a type check.
     */
    public void setInfraredSavePower(String deviceId, boolean isOpen, OnActionResultListener listener) {
        DeviceCmdDebugHelper.logCmdParam("CMD_API_SET_SAVE_POWER", getMainCmdType(), deviceId);
        if (checkIsApDirectCmdType()) {
            DeviceCmdService.getInstance(getContext()).setInfraredSavePower(getApDeviceId(deviceId, ""), isOpen, listener);
            return;
        }

        DeviceCmdParam deviceCmdParam = getDeviceCmdParam(deviceId);
        DeviceCmdDebugHelper.logCmdParam("CMD_API_SET_SAVE_POWER", deviceCmdParam);
        DeviceCmdService.getInstance(getContext()).setInfraredSavePower(deviceId, isOpen, listener);
    }

    /**
     * AI mode is set only for types 2 and 6 outside AP mode, matching getPirAi.
     */
    public void setPirAi(String deviceId, boolean isOpen, OnActionResultListener listener) {
        DeviceCmdDebugHelper.logCmdParam("CMD_API_SET_PIR_AI", getMainCmdType(), deviceId);
        if (checkIsApDirectCmdType()) {
            DeviceCmdService.getInstance(getContext()).camSetAIMode(getApDeviceId(deviceId, ""), isOpen, listener);
            return;
        }

        DeviceCmdParam deviceCmdParam = getDeviceCmdParam(deviceId);
        DeviceCmdDebugHelper.logCmdParam("CMD_API_SET_PIR_AI", deviceCmdParam);
        if (null == deviceCmdParam) {
            dealOnActionListener(-1, listener);
            return;
        }

        if (deviceCmdParam.getCmdType() == 2 || deviceCmdParam.getCmdType() == 6) {
            DeviceCmdService.getInstance(getContext()).camSetAIMode(deviceId, isOpen, listener);
        } else {
            dealOnActionListener(-1, listener);
        }
    }

    /**
     * The PIR plan is written only to types 2 and 6 outside AP mode.
     */
    public void setPirPlan(String deviceId, PirPlan pirPlan, OnActionResultListener listener) {
        DeviceCmdDebugHelper.logCmdParam("CMD_API_SET_PIR_PLAN", getMainCmdType(), deviceId);
        if (checkIsApDirectCmdType()) {
            DeviceCmdService.getInstance(getContext()).camSetPIRPlan(getApDeviceId(deviceId, ""), pirPlan, listener);
            return;
        }

        DeviceCmdParam deviceCmdParam = getDeviceCmdParam(deviceId);
        DeviceCmdDebugHelper.logCmdParam("CMD_API_SET_PIR_PLAN", deviceCmdParam);
        if (null == deviceCmdParam) {
            dealOnActionListener(-1, listener);
            return;
        }

        if (deviceCmdParam.getCmdType() == 2 || deviceCmdParam.getCmdType() == 6) {
            DeviceCmdService.getInstance(getContext()).camSetPIRPlan(deviceId, pirPlan, listener);
        } else {
            dealOnActionListener(-1, listener);
        }
    }

    /**
     * PIR distance is set only on types 2 and 6. The value is not range-checked here.
     */
    public void setPirDistance(String deviceId, int distance, OnActionResultListener listener) {
        DeviceCmdParam deviceCmdParam = getDeviceCmdParam(deviceId);
        DeviceCmdDebugHelper.logCmdParam("CMD_API_SET_PIR_DISTANCE", deviceCmdParam);
        if (null == deviceCmdParam) {
            dealOnActionListener(-1, listener);
            return;
        }

        if (deviceCmdParam.getCmdType() == 2 || deviceCmdParam.getCmdType() == 6) {
            DeviceCmdService.getInstance(getContext()).camSetPirDistance(deviceId, distance, listener);
        } else {
            dealOnActionListener(-1, listener);
        }
    }

    /**
     * Zone rectangles go to types 2 and 6 unchanged; a null array is passed on as it is.
     */
    public void setPDZone(String deviceId, ZoneRect[] zoneRects, OnActionResultListener listener) {
        DeviceCmdParam deviceCmdParam = getDeviceCmdParam(deviceId);
        DeviceCmdDebugHelper.logCmdParam("CMD_API_SET_PD_ZONE", deviceCmdParam);
        if (null == deviceCmdParam) {
            dealOnActionListener(-1, listener);
            return;
        }

        if (deviceCmdParam.getCmdType() == 2 || deviceCmdParam.getCmdType() == 6) {
            DeviceCmdService.getInstance(getContext()).camSetPDZone(deviceId, zoneRects, listener);
        } else {
            dealOnActionListener(-1, listener);
        }
    }

    /**
     * Quick reply messages are sent to types 2 and 6 without a sub type check, unlike the quick
     * reply getter, which also requires the doorbell sub type 4.
     */
    public void sendQuickReplyMsg(String deviceId, String android, String ios, int lang, OnActionResultListener listener) {
        DeviceCmdParam deviceCmdParam = getDeviceCmdParam(deviceId);
        DeviceCmdDebugHelper.logCmdParam("CMD_API_SEND_QUICK_REPLAY_LIST", deviceCmdParam);
        if (null == deviceCmdParam) {
            dealOnActionListener(-1, listener);
            return;
        }

        if (deviceCmdParam.getCmdType() == 2 || deviceCmdParam.getCmdType() == 6) {
            DeviceCmdService.getInstance(getContext()).camSendQuickReplyMsg(deviceId, android, ios, lang, listener);
        } else {
            dealOnActionListener(-1, listener);
        }
    }

    /**
     * There is no parameter lookup here. The fourth argument is true only for a device that is not
     * shared and whose csId DeviceHelper identifies as a sub device. Without a presenter the
     * listener is never called.
     */
    public void removeDeviceForOffLineOrShared(String uuid, boolean isShared, String csId, OnActionResultListener listener) {
        if (null != mPresenter) {
            mPresenter.removeDeviceForOffLineOrShared(uuid, getUid(), getAccount(), !isShared && DeviceHelper.isSubDevice(csId), csId, listener);
        }
    }

    /**
     * Normal devices use the factory reset command, and LP hubs and combined camera hubs (3, 6)
     * use the hub reset. LP cameras and the doorbell types report -1.
     */
    public void resetDevice(String uuid, OnActionResultListener listener) {
        DeviceCmdDebugHelper.logCmdParam("CMD_API_RESET_DEVICE", getMainCmdType(), uuid);
        if (checkIsApDirectCmdType()) {
            DeviceCmdService.getInstance(getContext()).factoryReset(getApDeviceId(uuid, ""), listener);
            return;
        }

        DeviceCmdParam deviceCmdParam = getDeviceCmdParam(uuid);
        DeviceCmdDebugHelper.logCmdParam("CMD_API_RESET_DEVICE", deviceCmdParam);
        if (null == deviceCmdParam) {
            if (null != listener) {
                listener.onResult(-1);
            }
            return;
        }

        if (deviceCmdParam.getCmdType() == 1) {
            DeviceCmdService.getInstance(getContext()).factoryReset(uuid, listener);
        } else if (deviceCmdParam.getCmdType() == 3 || deviceCmdParam.getCmdType() == 6) {
            DeviceCmdService.getInstance(getContext()).hubReset(uuid, listener);
        } else {
            if (null != listener) {
                listener.onResult(-1);
            }
        }
    }

    /**
     * Builds the key path under the app root directory, creates an RSA encryptor from it and
     * encrypts the text. Any exception is logged and turns into a null return.
     */
    public byte[] securityRsaEncryptWithByte(String content) {
        try {
            String pubKeyDir = PortraitFileUtils.getRootDir(getContext()) + File.separator + "rsa_victure_public.pem";
            DorbevoSecurityRSAConfig encryptRSAConfig = new DorbevoSecurityRSAConfig(pubKeyDir);
            DorbevoSecurityCreator dorbevoSecurityCreator = new DorbevoSecurityCreator(getContext(), SecurityType.SECURITY_TYPE_RSA, encryptRSAConfig);
            return dorbevoSecurityCreator.encrypt(content);
        } catch (Exception e) {
            AppLogger.logException(e);
        }

        return null;
    }

    /**
     * PIR mode is set with the v1 state only for types 2 and 6, or directly in AP mode.
     */
    public void setPirState(String deviceId, PirState state, OnActionResultListener listener) {
        DeviceCmdDebugHelper.logCmdParam("CMD_API_SET_PIR_STATE", getMainCmdType(), deviceId);
        if (checkIsApDirectCmdType()) {
            DeviceCmdService.getInstance(getContext()).camSetPIRMode(getApDeviceId(deviceId, ""), state, listener);
            return;
        }
        DeviceCmdParam cmdParam = getDeviceCmdParam(deviceId);
        DeviceCmdDebugHelper.logCmdParam("CMD_API_SET_PIR_STATE", cmdParam);
        if (cmdParam == null) {
            dealOnActionListener(-1, listener);
            return;
        }
        if (cmdParam.getCmdType() == 2 || cmdParam.getCmdType() == 6) {
            DeviceCmdService.getInstance(getContext()).camSetPIRMode(deviceId, state, listener);
        } else {
            dealOnActionListener(-1, listener);
        }
    }

    /**
     * Power frequency is set only on types 2 and 6. The value is passed through unchecked.
     */
    public void setPowerFreq(String deviceId, int frequency, OnActionResultListener listener) {
        DeviceCmdParam cmdParam = getDeviceCmdParam(deviceId);
        DeviceCmdDebugHelper.logCmdParam("CMD_API_SET_POWER_FREQ", cmdParam);
        if (cmdParam == null) {
            dealOnActionListener(-1, listener);
            return;
        }
        if (cmdParam.getCmdType() == 2 || cmdParam.getCmdType() == 6) {
            DeviceCmdService.getInstance(getContext()).camSetPowerFreq(deviceId, frequency, listener);
        } else {
            dealOnActionListener(-1, listener);
        }
    }

    /**
     * Power-on audio exists only for normal devices. The wrapping listener forwards the device's
     * result unchanged.
     */
    public void setPowerOnAudioPlay(String deviceId, boolean enabled, OnActionResultListener listener) {
        DeviceCmdParam cmdParam = getDeviceCmdParam(deviceId);
        DeviceCmdDebugHelper.logCmdParam("CMD_API_SET_POWER_ON_AUDIO_PLAY", cmdParam);
        if (cmdParam == null) {
            if (listener != null) {
                listener.onResult(-1);
            }
            return;
        }
        if (cmdParam.getCmdType() == 1) {
            DeviceCmdService.getInstance(getContext()).setPowerOnAudioPlay(deviceId, enabled, new OnActionResultListener() {
                @Override
                public void onResult(int result) {
                    if (listener != null) listener.onResult(result);
                }
            });
        } else {
            if (listener != null) listener.onResult(-1);
        }
    }

    /**
     * Press audio is accepted only for doorbell cameras: main type 2 or 6 together with sub type
     * 4. With conversions from models, only type 2 can carry sub type 4.
     */
    public void setPressAudio(String deviceId, boolean enabled, OnActionResultListener listener) {
        DeviceCmdParam cmdParam = getDeviceCmdParam(deviceId);
        DeviceCmdDebugHelper.logCmdParam("CMD_API_SET_PRESS_AUDIO", cmdParam);
        if (cmdParam == null) {
            dealOnActionListener(-1, listener);
            return;
        }
        if (cmdParam.getCmdType() == 2 || cmdParam.getCmdType() == 6) {
            if (cmdParam.getSubCmdType() == 4) {
                DeviceCmdService.getInstance(getContext()).camSetDoorbellPressAudio(deviceId, enabled, listener);
            } else {
                dealOnActionListener(-1, listener);
            }
        } else {
            dealOnActionListener(-1, listener);
        }
    }

    /**
     * Positions 1 to 3 map to separate native commands. Any other number, e.g. 0 or 4, is refused
     * with -1, as are types other than normal.
     */
    public void setPtzSavePos(String deviceId, int position, OnActionResultListener listener) {
        DeviceCmdParam cmdParam = getDeviceCmdParam(deviceId);
        DeviceCmdDebugHelper.logCmdParam("CMD_API_SET_PTZ_SAVE_POS", cmdParam);
        if (cmdParam == null) {
            dealOnActionListener(-1, listener);
            return;
        }
        if (cmdParam.getCmdType() == 1) {
            if (position == 1) {
                DeviceCmdService.getInstance(getContext()).ptzSavePos1(deviceId, listener);
            } else if (position == 2) {
                DeviceCmdService.getInstance(getContext()).ptzSavePos2(deviceId, listener);
            } else if (position == 3) {
                DeviceCmdService.getInstance(getContext()).ptzSavePos3(deviceId, listener);
            } else {
                dealOnActionListener(-1, listener);
            }
        } else {
            dealOnActionListener(-1, listener);
        }
    }

    /**
     * Same position range as the save command: 1 to 3 turn to a saved position, and other numbers
     * or types report -1.
     */
    public void setPtzTurnPos(String deviceId, int position, OnActionResultListener listener) {
        DeviceCmdParam cmdParam = getDeviceCmdParam(deviceId);
        DeviceCmdDebugHelper.logCmdParam("CMD_API_SET_PTZ_TURN_POS", cmdParam);
        if (cmdParam == null) {
            dealOnActionListener(-1, listener);
            return;
        }
        if (cmdParam.getCmdType() == 1) {
            if (position == 1) {
                DeviceCmdService.getInstance(getContext()).ptzTurnPos1(deviceId, listener);
            } else if (position == 2) {
                DeviceCmdService.getInstance(getContext()).ptzTurnPos2(deviceId, listener);
            } else if (position == 3) {
                DeviceCmdService.getInstance(getContext()).ptzTurnPos3(deviceId, listener);
            } else {
                dealOnActionListener(-1, listener);
            }
        } else {
            dealOnActionListener(-1, listener);
        }
    }

    /**
     * Audio recording is set only on normal devices outside AP mode.
     */
    public void setRecordAudio(String deviceId, boolean enabled, OnActionResultListener listener) {
        DeviceCmdDebugHelper.logCmdParam("CMD_API_SET_RECORD_AUDIO", getMainCmdType(), deviceId);
        if (checkIsApDirectCmdType()) {
            DeviceCmdService.getInstance(getContext()).setCamRecordWithAudio(getApDeviceId(deviceId, ""), enabled, listener);
            return;
        }
        DeviceCmdParam cmdParam = getDeviceCmdParam(deviceId);
        DeviceCmdDebugHelper.logCmdParam("CMD_API_SET_RECORD_AUDIO", cmdParam);
        if (cmdParam == null) {
            dealOnActionListener(-1, listener);
            return;
        }
        if (cmdParam.getCmdType() == 1) {
            DeviceCmdService.getInstance(getContext()).setCamRecordWithAudio(deviceId, enabled, listener);
        } else {
            dealOnActionListener(-1, listener);
        }
    }

    /**
     * Ringtone index is set only on LP hubs (type 3).
     */
    public void setRingtoneIndex(String deviceId, int index, OnActionResultListener listener) {
        DeviceCmdParam cmdParam = getDeviceCmdParam(deviceId);
        DeviceCmdDebugHelper.logCmdParam("CMD_API_SET_RINGTONE_INDEX", cmdParam);
        if (cmdParam == null) {
            dealOnActionListener(-1, listener);
            return;
        }
        if (cmdParam.getCmdType() == 3) {
            DeviceCmdService.getInstance(getContext()).hubSetRingtoneIndex(deviceId, index, listener);
        } else {
            dealOnActionListener(-1, listener);
        }
    }

    /**
     * Ringtone volume is set only on LP hubs. The value is not range-checked here.
     */
    public void setRingtoneVolume(String deviceId, int volume, OnActionResultListener listener) {
        DeviceCmdParam cmdParam = getDeviceCmdParam(deviceId);
        DeviceCmdDebugHelper.logCmdParam("CMD_API_SET_RINGTONE_VOLUME", cmdParam);
        if (cmdParam == null) {
            dealOnActionListener(-1, listener);
            return;
        }
        if (cmdParam.getCmdType() == 3) {
            DeviceCmdService.getInstance(getContext()).hubSetRingtoneVolume(deviceId, volume, listener);
        } else {
            dealOnActionListener(-1, listener);
        }
    }

    /**
     * Normal devices use image rotation and types 2 and 6 use video rotation, matching getRotate.
     */
    public void setRotate(String deviceId, boolean enabled, OnActionResultListener listener) {
        DeviceCmdDebugHelper.logCmdParam("CMD_API_SET_ROTATE", getMainCmdType(), deviceId);
        if (checkIsApDirectCmdType()) {
            DeviceCmdService.getInstance(getContext()).setRotateImg(getApDeviceId(deviceId, ""), enabled, listener);
            return;
        }
        DeviceCmdParam cmdParam = getDeviceCmdParam(deviceId);
        DeviceCmdDebugHelper.logCmdParam("CMD_API_SET_ROTATE", cmdParam);
        if (cmdParam == null) {
            dealOnActionListener(-1, listener);
            return;
        }
        if (cmdParam.getCmdType() == 1) {
            DeviceCmdService.getInstance(getContext()).setRotateImg(deviceId, enabled, listener);
        } else if (cmdParam.getCmdType() == 2 || cmdParam.getCmdType() == 6) {
            DeviceCmdService.getInstance(getContext()).camSetVidRotate(deviceId, enabled, listener);
        } else {
            dealOnActionListener(-1, listener);
        }
    }

    /**
     * Sleep can be set only on normal devices outside AP mode.
     */
    public void setSleep(String deviceId, boolean isSleep, OnActionResultListener listener) {
        DeviceCmdDebugHelper.logCmdParam("CMD_API_SET_SLEEP", getMainCmdType(), deviceId);
        if (checkIsApDirectCmdType()) {
            DeviceCmdService.getInstance(getContext()).setSleep(getApDeviceId(deviceId, ""), isSleep, listener);
            return;
        }
        DeviceCmdParam cmdParam = getDeviceCmdParam(deviceId);
        DeviceCmdDebugHelper.logCmdParam("CMD_API_SET_SLEEP", cmdParam);
        if (cmdParam == null) {
            dealOnActionListener(-1, listener);
            return;
        }
        if (cmdParam.getCmdType() == 1) {
            DeviceCmdService.getInstance(getContext()).setSleep(deviceId, isSleep, listener);
        } else {
            dealOnActionListener(-1, listener);
        }
    }

    /**
     * Sound sensitivity is set only on normal devices.
     */
    public void setSoundDetectLevel(String deviceId, SoundDetectLevel level, OnActionResultListener listener) {
        DeviceCmdParam cmdParam = getDeviceCmdParam(deviceId);
        DeviceCmdDebugHelper.logCmdParam("CMD_API_SET_SOUND_DETECT_LEVEL", cmdParam);
        if (cmdParam == null) {
            dealOnActionListener(-1, listener);
            return;
        }
        if (cmdParam.getCmdType() == 1) {
            DeviceCmdService.getInstance(getContext()).setSoundDetectLevel(deviceId, level, listener);
        } else {
            dealOnActionListener(-1, listener);
        }
    }

    /**
     * Sound alert plans are written only to normal devices.
     */
    public void setSoundDetectPlan(String deviceId, List<AlertPlanItem> alertPlanItems, OnActionResultListener listener) {
        DeviceCmdParam cmdParam = getDeviceCmdParam(deviceId);
        DeviceCmdDebugHelper.logCmdParam("CMD_API_SET_SOUND_DETECT_PLAN", cmdParam);
        if (cmdParam == null) {
            dealOnActionListener(-1, listener);
            return;
        }
        if (cmdParam.getCmdType() == 1) {
            DeviceCmdService.getInstance(getContext()).setSoundAlertPlanV2(deviceId, alertPlanItems, listener);
        } else {
            dealOnActionListener(-1, listener);
        }
    }

    /**
     * Both modes compute the same time zone and offset and send the fixed value 1 as the mode. The
     * zone is whatever RegionHelper.getRegion returns, parsed as a float. The offset is the
     * difference between the system clock and DateUtil's time string, in whole seconds; for
     * example, 36,500 ms apart gives 36. A parse exception reports -1.
     */
    public void setSyncTime(String deviceId, OnActionResultListener listener) {
        DeviceCmdDebugHelper.logCmdParam("CMD_API_SET_SYNC_TIME", getMainCmdType(), deviceId);
        if (checkIsApDirectCmdType()) {
            try {
                float timeZone = NumberParseUtils.parseFloat(RegionHelper.getRegion());
                // SimpleDateFormat with no explicit zone parses in the device's default time zone,
                // so the parsed instant depends on that zone.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date utcDate = sdf.parse(DateUtil.getCurrentTimeString());
                long currentTime = System.currentTimeMillis();
                long localUtcTime = utcDate.getTime();
                // offset in seconds between the device clock and the parsed UTC time
                int timeOffset = (int) ((currentTime - localUtcTime)/1000);
                DeviceCmdService.getInstance(getContext()).setTime(getApDeviceId(deviceId, ""), 1, timeZone, timeOffset, listener);
            } catch (Exception e) {
                if (listener != null) {
                    listener.onResult(-1);
                }
            }
            return;
        }
        DeviceCmdParam cmdParam = getDeviceCmdParam(deviceId);
        DeviceCmdDebugHelper.logCmdParam("CMD_API_SET_SYNC_TIME", cmdParam);
        if (cmdParam == null) {
            if (listener != null) {
                listener.onResult(-1);
            }
            return;
        }
        try {
            float timeZone = NumberParseUtils.parseFloat(RegionHelper.getRegion());
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String utcStr = DateUtil.getCurrentTimeString();

            Date utcDate = sdf.parse(utcStr);
            long currentTime = System.currentTimeMillis();
            long localUtcTime = utcDate.getTime();
            // The long division truncates toward zero before the cast, so a difference of -1,500
            // ms gives -1 and 1,999 ms gives 1.
            int timeOffset = (int) ((currentTime - localUtcTime)/1000);
            AppLogger.log("-->> debug DeviceCmdApi setSyncTime " + "timeZone:" + timeZone
                    + " currentTime:" + currentTime + " localUtcStr:" + utcStr + " localUtcTime" + localUtcTime + " timeOffset=" + timeOffset);
            if (cmdParam.getCmdType() == 1) {
                DeviceCmdService.getInstance(getContext()).setTime(deviceId, 1, timeZone, timeOffset, listener);
            } else if (cmdParam.getCmdType() == 3 || cmdParam.getCmdType() == 6) {
                DeviceCmdService.getInstance(getContext()).hubSetTime(deviceId, 1, timeZone, timeOffset, listener);
            } else {
                if (listener != null) {
                    listener.onResult(-1);
                }
            }
        } catch (Exception e) {
            if (listener != null) {
                listener.onResult(-1);
            }
        }
    }

    /**
     * Tamper detection is set only on types 2 and 6.
     */
    public void setTamperState(String deviceId, boolean enabled, OnActionResultListener listener) {
        DeviceCmdParam cmdParam = getDeviceCmdParam(deviceId);
        DeviceCmdDebugHelper.logCmdParam("CMD_API_SET_TAMPER_STATE", cmdParam);
        if (cmdParam == null) {
            dealOnActionListener(-1, listener);
            return;
        }
        if (cmdParam.getCmdType() == 2 || cmdParam.getCmdType() == 6) {
            DeviceCmdService.getInstance(getContext()).camSetTamper(deviceId, enabled, listener);
        } else {
            dealOnActionListener(-1, listener);
        }
    }

    /**
     * Watermark is set without a type check, as with the watermark getter.
     */
    public void setWaterMark(String deviceId, boolean enabled, OnActionResultListener listener) {
        DeviceCmdDebugHelper.logCmdParam("CMD_API_SET_WATER_MARK", getMainCmdType(), deviceId);
        if (checkIsApDirectCmdType()) {
            DeviceCmdService.getInstance(getContext()).setWaterMark(getApDeviceId(deviceId, ""), enabled, listener);
            return;
        }
        DeviceCmdParam cmdParam = getDeviceCmdParam(deviceId);
        DeviceCmdDebugHelper.logCmdParam("CMD_API_SET_WATER_MARK", cmdParam);
        DeviceCmdService.getInstance(getContext()).setWaterMark(deviceId, enabled, listener);
    }

    /**
     * Wi-Fi status is set without a type check.
     */
    public void setWiFiStatus(String deviceId, boolean enabled, OnActionResultListener listener) {
        DeviceCmdDebugHelper.logCmdParam("CMD_API_SET_WIFI_STATUS", getMainCmdType(), deviceId);
        if (checkIsApDirectCmdType()) {
            DeviceCmdService.getInstance(getContext()).setWiFiStatus(getApDeviceId(deviceId, ""), enabled, listener);
            return;
        }
        DeviceCmdParam cmdParam = getDeviceCmdParam(deviceId);
        DeviceCmdDebugHelper.logCmdParam("CMD_API_SET_WIFI_STATUS", cmdParam);
        DeviceCmdService.getInstance(getContext()).setWiFiStatus(deviceId, enabled, listener);
    }

    /**
     * Pairing authorisation starts only on LP hubs (type 3).
     */
    public void startAuth(String deviceId, OnActionResultListener listener) {
        DeviceCmdParam cmdParam = getDeviceCmdParam(deviceId);
        DeviceCmdDebugHelper.logCmdParam("CMD_API_START_AUTH", cmdParam);
        if (cmdParam == null) {
            dealOnActionListener(-1, listener);
            return;
        }
        if (cmdParam.getCmdType() == 3) {
            DeviceCmdService.getInstance(getContext()).hubStartAuth(deviceId, listener);
        } else {
            dealOnActionListener(-1, listener);
        }
    }

    /**
     * Counterpart of startAuth, also limited to LP hubs.
     */
    public void stopAuth(String deviceId, OnActionResultListener listener) {
        DeviceCmdParam cmdParam = getDeviceCmdParam(deviceId);
        DeviceCmdDebugHelper.logCmdParam("CMD_API_STOP_AUTH", cmdParam);
        if (cmdParam == null) {
            dealOnActionListener(-1, listener);
            return;
        }
        if (cmdParam.getCmdType() == 3) {
            DeviceCmdService.getInstance(getContext()).hubStopAuth(deviceId, listener);
        } else {
            dealOnActionListener(-1, listener);
        }
    }

    /**
     * Cancels the running wake chain, if any. Its listener then receives neither onNext nor
     * onError.
     */
    public void stopWakeDeviceTask() {
        if (mStartWakeDeviceTask != null && !mStartWakeDeviceTask.isUnsubscribed()) {
            mStartWakeDeviceTask.unsubscribe();
        }
    }

    /**
     * Works on a copy, so the caller's list is not changed. Example with checkConn false: an
     * offline device with a stored connection loses that connection and is left out, and online
     * devices keep their connections and are passed on for conversion. With checkConn true, the
     * stored connections of online devices are dropped as well before they are passed on.
     */
    public void tryConnectionToDevice(String source, List<BindDevice> deviceList, boolean checkConn) {
        if (TextUtils.isEmpty(source) || ListUtils.isEmpty(deviceList)) {
            return;
        }
        List<BindDevice> tempDeviceList = new ArrayList<>();
        tempDeviceList.addAll(deviceList);
        for (Iterator<BindDevice> it = tempDeviceList.iterator(); it.hasNext();) {
            BindDevice bindDevice = it.next();
            if (bindDevice == null) {
                continue;
            }
            boolean isOffline = bindDevice.getOnline() == 0;
            // drop a cached connection when forced or when the device went offline
            boolean isRemoveConn = (checkConn || isOffline) && DeviceConnectionCache.getInstance().isExisted(bindDevice.getUuid());
            AppLogger.log("-->> debug DeviceCmdApi tryConnectionToDevice: deviceId=" + bindDevice.getUuid() + " isOffLine=" + isOffline + " isRemoveConn=" + isRemoveConn);
            if (isRemoveConn) {
                DeviceConnectionCache.getInstance().removeConnection(bindDevice.getUuid());
            }
            // Removing through the iterator is what lets the loop drop items from the copy while
            // walking it.
            if (isOffline) {
                it.remove();
            }
        }
        tryStartPreConnection("connectDevice common", DeviceHelper.convertDeviceConnInfos(tempDeviceList, source));
    }

    /**
     * Gateway counterpart of tryConnectionToDevice, with the same drop-and-filter rules, converted
     * through the gateway helper.
     */
    public void tryConnectionToGatewayDevice(String source, List<GatewayDevice> deviceList, boolean checkConn) {
        if (TextUtils.isEmpty(source) || ListUtils.isEmpty(deviceList)) {
            return;
        }
        List<GatewayDevice> tempDeviceList = new ArrayList<>();
        tempDeviceList.addAll(deviceList);
        for (Iterator<GatewayDevice> it = tempDeviceList.iterator(); it.hasNext();) {
            GatewayDevice bindDevice = it.next();
            if (bindDevice == null) {
                continue;
            }
            boolean isOffline = bindDevice.getOnline() == 0;
            boolean isRemoveConn = (checkConn || isOffline) && DeviceConnectionCache.getInstance().isExisted(bindDevice.getUuid());
            AppLogger.log("-->> debug DeviceCmdApi tryConnectionToGatewayDevice: deviceId=" + bindDevice.getUuid() + " isOffLine=" + isOffline + " isRemoveConn=" + isRemoveConn);
            if (isRemoveConn) {
                DeviceConnectionCache.getInstance().removeConnection(bindDevice.getUuid());
            }
            if (isOffline) {
                it.remove();
            }
        }
        tryStartPreConnection("connectDevice gateway", DeviceHelper.convertGatewayDeviceConnInfo(tempDeviceList, source));
    }

    /**
     * The order matters: devices are connected first and then recorded in DeviceConnectionCache,
     * which the try methods check to decide whether to drop a stored connection. An empty list
     * skips both, but the cache state is still logged.
     */
    public void tryStartPreConnection(String tag, List<DeviceConnInfo> deviceConnInfoList) {
        if (ListUtils.isNotEmpty(deviceConnInfoList)) {
            DeviceConnectionCache.getInstance().log(tag, deviceConnInfoList);
            DeviceCmdService.getInstance(getContext()).connecDorbevoDevice(deviceConnInfoList);
            DeviceConnectionCache.getInstance().addConnections(deviceConnInfoList);
        }
        DeviceConnectionCache.getInstance().log();
    }

    /**
     * Holder idiom. The instance is built, and init runs, on the first getInstance call, and JVM
     * class initialisation ensures that only one instance is constructed.
     */
    private static class DeviceCmdApiHolder {
        private static final DeviceCmdApi INSTANCE = new DeviceCmdApi();
    }

    /**
     * Private, so getInstance is the only way to obtain the object.
     */
    private DeviceCmdApi() {
        init();
    }

    public static DeviceCmdApi getInstance() {
        return DeviceCmdApiHolder.INSTANCE;
    }

    /**
     * Converts bound devices into parameters for the given user, including the parent id. The user
     * must equal the current account, ignoring case. Example: a bound device whose model is
     * IPC_300_HUB gets main type 3 and sub type 5.
     */
    public void updateDeviceCmdParams(String user, List<BindDevice> bindDeviceList) {
        if (!isUserValid(user) || ListUtils.isEmpty(bindDeviceList)) return;
        List<DeviceCmdParam> allDeviceCmdParamList = new ArrayList<>();
        for (BindDevice bindDevice : ListUtils.safeList(bindDeviceList)) {
            if (null == bindDevice) continue;
            DeviceCmdParam param = new DeviceCmdParam();
            param.setUser(user);
            param.setDeviceId(bindDevice.getUuid());
            param.setModel(bindDevice.getType());
            param.setCmdType(convertCmdType(bindDevice.getType()));
            param.setSubCmdType(convertSubCmdType(bindDevice.getType()));
            param.setPDeviceId(bindDevice.getPuuid());
            allDeviceCmdParamList.add(param);
        }
        addDeviceCmdParams(allDeviceCmdParamList);
    }

    /**
     * Same as updateDeviceCmdParams, except that no parent id is set for gateway devices.
     */
    public void updateGatewayDeviceCmdParams(String user, List<GatewayDevice> gatewayDeviceList) {
        if (!isUserValid(user) || ListUtils.isEmpty(gatewayDeviceList)) return;
        List<DeviceCmdParam> allDeviceCmdParamList = new ArrayList<>();
        for (GatewayDevice gatewayDevice : ListUtils.safeList(gatewayDeviceList)) {
            if (null == gatewayDevice) continue;
            DeviceCmdParam param = new DeviceCmdParam();
            param.setUser(user);
            param.setDeviceId(gatewayDevice.getUuid());
            param.setModel(gatewayDevice.getType());
            param.setCmdType(convertCmdType(gatewayDevice.getType()));
            param.setSubCmdType(convertSubCmdType(gatewayDevice.getType()));
            allDeviceCmdParamList.add(param);
        }
        addDeviceCmdParams(allDeviceCmdParamList);
    }

    /**
     * Normal devices unbind through the camera command, types 2 and 6 through the sub-camera
     * command and type 3 through the hub command. Other types report -1.
     */
    public void unbindDevice(String deviceId, String deviceSN, OnActionResultListener onActionResultListener) {
        DeviceCmdDebugHelper.logCmdParam("CMD_API_GET_BATTERY_LEVEL", getMainCmdType(), deviceId);
        if (checkIsApDirectCmdType()) {
            DeviceCmdService.getInstance(getContext()).unbindDevice(getApDeviceId(deviceId, ""), deviceSN, onActionResultListener);
            return;
        }
        DeviceCmdParam param = getDeviceCmdParam(deviceId);
        DeviceCmdDebugHelper.logCmdParam("CMD_API_GET_BATTERY_LEVEL", param);
        if (null == param) {
            dealOnActionListener(-1, onActionResultListener);
            return;
        }
        if (param.getCmdType() == 1) {
            DeviceCmdService.getInstance(getContext()).unbindDevice(deviceId, deviceSN, onActionResultListener);
        } else if (param.getCmdType() == 2 || param.getCmdType() == 6) {
            DeviceCmdService.getInstance(getContext()).camUnbind(deviceId, deviceSN, onActionResultListener);
        } else if (param.getCmdType() == 3 || param.getCmdType() == 6) {
            DeviceCmdService.getInstance(getContext()).hubUnbind(deviceId, deviceSN, onActionResultListener);
        } else {
            dealOnActionListener(-1, onActionResultListener);
        }
    }

    /**
     * Variant that also takes the model. In AP mode an HC320 answers with camera info and other
     * models with all settings, in one report. Outside AP mode it follows the two-argument
     * version: report the stored settings with 101, query the device by type, store on code 0,
     * then report again.
     */
    public void getDeviceSetting(String deviceId, String model, OnGetDeviceSetting getDeviceSetting) {
        DeviceCmdDebugHelper.logCmdParam("CMD_API_GET_DEVICE_SETTING", getMainCmdType(), deviceId);
        if (checkIsApDirectCmdType()) {
            if (IpcType.HC320 == IpcType.getIpcType(model)) {
                DeviceCmdService.getInstance(getContext()).camGetInfo(getApDeviceId(deviceId, ""), new OnGetSubCamInfoListener() {
                    @Override
                    public void onSubCamInfo(int code, CameraInfo info) {
                        if (null != getDeviceSetting) {
                            DeviceComplexSetting deviceComplexSetting = new DeviceComplexSetting();
                            deviceComplexSetting.setCameraInfo(info);
                            getDeviceSetting.onGetDeviceSetting(code, deviceComplexSetting);
                        }
                    }
                });
            } else {
                DeviceCmdService.getInstance(getContext()).getCamAllSettingsV2(getApDeviceId(deviceId, ""), new OnGetAllSettingsV2Listener() {
                    @Override
                    public void onGetAllSettingsV2(int code, DevAllSettingsV2 settings) {
                        if (null != getDeviceSetting) {
                            DeviceComplexSetting deviceComplexSetting = new DeviceComplexSetting();
                            deviceComplexSetting.setDevAllSettings(settings);
                            getDeviceSetting.onGetDeviceSetting(code, deviceComplexSetting);
                        }
                    }
                });
            }
            return;
        }
        // Report the cached result first (code 101), then refresh it from the device
        getDeviceCmdResult(getAccount(), deviceId, new GetDeviceCmdResultListener() {
            @Override
            public void onGetResult(DeviceCmdResultEntity resultEntity) {
                DeviceCmdParam param = getDeviceCmdParam(deviceId);
                DeviceCmdDebugHelper.logCmdParam("CMD_API_GET_DEVICE_SETTING", param);
                if (null == param) {
                    if (null != getDeviceSetting) {
                        getDeviceSetting.onGetDeviceSetting(-1, null);
                    }
                    return;
                }
                DeviceComplexSetting deviceComplexSetting = new DeviceComplexSetting();
                if (param.getCmdType() == 1) {
                    DevAllSettingsV2 dbSettings = null != resultEntity ? resultEntity.getDevAllSettingsV2() : null;
                    deviceComplexSetting.setDevAllSettings(dbSettings);
                    dealOnGetDeviceSetting(param, 101, deviceComplexSetting, getDeviceSetting);
                    DeviceCmdService.getInstance(getContext()).getCamAllSettingsV2(deviceId, new OnGetAllSettingsV2Listener() {
                        @Override
                        public void onGetAllSettingsV2(int code, DevAllSettingsV2 settings) {
                            if (code == 0 && deviceComplexSetting != null) {
                                RxUtil.subscribeWithTag("", DeviceApi.getInstance().updateCmdDevAllSettingsV2(true, getAccount(), deviceId, settings));
                                deviceComplexSetting.setDevAllSettings(settings);
                            }
                            dealOnGetDeviceSetting(param, code, deviceComplexSetting, getDeviceSetting);
                        }
                    });
                } else if (param.getCmdType() == 2 || param.getCmdType() == 6) {
                    if (param.getSubCmdType() == 4) {
                        DoorbellInfo dbDoorbellInfo = null != resultEntity ? resultEntity.getDoorbellInfo() : null;
                        deviceComplexSetting.setDoorbellInfo(dbDoorbellInfo);
                        dealOnGetDeviceSetting(param, 101, deviceComplexSetting, getDeviceSetting);
                        DeviceCmdService.getInstance(getContext()).camGetDoorbellInfoV2(deviceId, new OnGetDoorbellInfoListener() {
                            @Override
                            public void onInfo(int code, DoorbellInfo doorbellInfo) {
                                if (code == 0 && null != deviceComplexSetting) {
                                    deviceComplexSetting.setDoorbellInfo(doorbellInfo);
                                    RxUtil.subscribeWithTag("", DeviceApi.getInstance().updateCmdDoorbellInfo(true, getAccount(), deviceId, doorbellInfo));
                                }
                                dealOnGetDeviceSetting(param, code, deviceComplexSetting, getDeviceSetting);
                            }
                        });
                    } else {
                        CameraInfo dbCamInfo = null != resultEntity ? resultEntity.getCameraInfo() : null;
                        deviceComplexSetting.setCameraInfo(dbCamInfo);
                        dealOnGetDeviceSetting(param, 101, deviceComplexSetting, getDeviceSetting);
                        DeviceCmdService.getInstance(getContext()).camGetInfo(deviceId, new OnGetSubCamInfoListener() {
                            @Override
                            public void onSubCamInfo(int code, CameraInfo info) {
                                if (code == 0 && null != deviceComplexSetting) {
                                    deviceComplexSetting.setCameraInfo(info);
                                    RxUtil.subscribeWithTag("", DeviceApi.getInstance().updateCmdCamInfo(true, getAccount(), deviceId, info));
                                }
                                dealOnGetDeviceSetting(param, code, deviceComplexSetting, getDeviceSetting);
                            }
                        });
                    }
                } else if (param.getCmdType() == 3) {
                    if (param.getSubCmdType() == 5) {
                        DoorbellHubInfo dbDoorbellHubInfo = null != resultEntity ? resultEntity.getDoorbellHubInfo() : null;
                        deviceComplexSetting.setDoorbellHubInfo(dbDoorbellHubInfo);
                        dealOnGetDeviceSetting(param, 101, deviceComplexSetting, getDeviceSetting);
                        DeviceCmdService.getInstance(getContext()).hubGetDoorbellHubInfoV2(deviceId, new OnGetDoorbellHubInfoListener() {
                            @Override
                            public void onInfo(int code, DoorbellHubInfo doorbellHubInfo) {
                                if (code == 0 && null != deviceComplexSetting) {
                                    deviceComplexSetting.setDoorbellHubInfo(doorbellHubInfo);
                                    RxUtil.subscribeWithTag("", DeviceApi.getInstance().updateCmdDoorbellHubInfo(true, getAccount(), deviceId, doorbellHubInfo));
                                }
                                dealOnGetDeviceSetting(param, code, deviceComplexSetting, getDeviceSetting);
                            }
                        });
                    } else {
                        HubInfo dbHubInfo = null != resultEntity ? resultEntity.getHubInfo() : null;
                        deviceComplexSetting.setHubInfo(dbHubInfo);
                        dealOnGetDeviceSetting(param, 101, deviceComplexSetting, getDeviceSetting);
                        DeviceCmdService.getInstance(getContext()).hubGetInfo(deviceId, new OnGetHubInfoListener() {
                            @Override
                            public void onGetHubInfo(int code, HubInfo hubInfo) {
                                if (code == 0 && null != deviceComplexSetting) {
                                    deviceComplexSetting.setHubInfo(hubInfo);
                                    RxUtil.subscribeWithTag("", DeviceApi.getInstance().updateCmdHubInfo(true, getAccount(), deviceId, hubInfo));
                                }
                                dealOnGetDeviceSetting(param, code, deviceComplexSetting, getDeviceSetting);
                            }
                        });
                    }
                } else {
                    dealOnGetDeviceSetting(param, -1, null, getDeviceSetting);
                }
            }
        });
    }

    /**
     * Normal devices, cameras and combined types (2, 6) and LP hubs (3) each have their own
     * upgrade command. Only the camera and hub commands receive the sub-device download info.
     * Every result passes through dealUpgradeResult so that the server can confirm an upgrade that
     * reported failure.
     */
    public void upgrade(String deviceId, String mode, String version, String downloadPath, String subDevDownloadInfo, OnActionResultListener actionResultListener) {
        DeviceCmdParam param = getDeviceCmdParam(deviceId);
        DeviceCmdDebugHelper.logCmdParam("CMD_API_UPGRADE", param);
        if (null == param) {
            dealOnActionListener(-1, actionResultListener);
            return;
        }

        if (param.getCmdType() == 1) {
            DeviceCmdService.getInstance(getContext()).upgrade(deviceId, mode, version, downloadPath, new OnActionResultListener() {
                @Override
                public void onResult(int status) {
                    dealUpgradeResult(deviceId, status, actionResultListener);
                }
            });
        } else if (param.getCmdType() == 2 || param.getCmdType() == 6) {
            DeviceCmdService.getInstance(getContext()).camUpgrade(deviceId, mode, version, downloadPath, subDevDownloadInfo, new OnActionResultListener() {
                @Override
                public void onResult(int status) {
                    dealUpgradeResult(deviceId, status, actionResultListener);
                }
            });
        } else if (param.getCmdType() == 3) {
            DeviceCmdService.getInstance(getContext()).hubUpgrade(deviceId, mode, version, downloadPath, subDevDownloadInfo, new OnActionResultListener() {
                @Override
                public void onResult(int status) {
                    dealUpgradeResult(deviceId, status, actionResultListener);
                }
            });
        } else {
            dealOnActionListener(-1, actionResultListener);
        }
    }

    /**
     * Asks the server to wake a device and reports 0 on success or -1 otherwise, on the main
     * thread. Any earlier wake chain is cancelled and the retry budget reset first. AP mode is
     * refused at once with -1, since the wake request goes through the server.
     */
    public void wakeDevice(int timeout, String deviceId, String deviceSn, boolean retry, OnActionResultListener onActionResultListener) {
        AppLogger.log("-->> debug DeviceCmdApi wakeDevice: 1000 deviceId=" + deviceId + " version=" + timeout + " isRetry=" + retry);
        stopWakeDeviceTask();
        mRetryWakDeviceCount = 3;
        if (checkIsApDirectCmdType()) {
            AppLogger.log("-->> debug DeviceCmdApi wakeDevice: 1001 deviceId=" + deviceId);
            dealOnActionListener(-1, onActionResultListener);
            return;
        }
        AppLogger.log("-->> debug DeviceCmdApi wakeDevice: 1002 deviceId=" + deviceId);
        // Network errors become a response with the UNKNOWN code, so they reach the success check
        // below instead of ending the chain.
        mStartWakeDeviceTask = DeviceService.getService().wakeDevice(timeout, deviceId, deviceSn)
                .onErrorReturn(new Func1<Throwable, BaseResponse>() {
                    @Override
                    public BaseResponse call(Throwable throwable) {
                        AppLogger.log("-->> debug DeviceCmdApi wakeDevice: 1003 deviceId=" + deviceId);
                        BaseResponse response = new BaseResponse();
                        response.setCode(StateCode.UNKNOWN.code);
                        return response;
                    }
                })
                .flatMap(new Func1<BaseResponse, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(BaseResponse baseResponse) {
                        AppLogger.log("-->> debug DeviceCmdApi wakeDevice: 1004 deviceId=" + deviceId);
                        boolean isSuccess = null != baseResponse && baseResponse.getCode() == StateCode.SUCCESS.code;
                        // With retry set, a failed response becomes a RetryException that
                        // retryWhen can act on. Without retry, the failure ends as false and the
                        // caller gets -1 through onNext.
                        if (retry && !isSuccess) {
                            AppLogger.log("-->> debug DeviceCmdApi wakeDevice: 1006 deviceId=" + deviceId);
                            return Observable.error(new RetryException(3));
                        } else {
                            AppLogger.log("-->> debug DeviceCmdApi wakeDevice: 1005 deviceId=" + deviceId);
                            return Observable.just(isSuccess);
                        }
                    }
                })
                .retryWhen(new Func1<Observable<? extends Throwable>, Observable<?>>() {
                    @Override
                    public Observable<?> call(Observable<? extends Throwable> observable) {
                        return observable.flatMap(new Func1<Throwable, Observable<?>>() {
                            @Override
                            public Observable<?> call(Throwable throwable) {
                                AppLogger.log("-->> debug DeviceCmdApi wakeDevice: 1007 deviceId=" + deviceId);
                                // Trace with retry set and every request failing: counts of 3, 2
                                // and 1 allow three resubscriptions, so four requests are made.
                                // The fourth failure finds 0, and the error reaches onError, which
                                // reports -1. Throwables other than RetryException are passed on
                                // at once.
                                boolean needRetry = mRetryWakDeviceCount > 0 && throwable instanceof RetryException;

                                if (needRetry) {
                                    AppLogger.log("-->> debug DeviceCmdApi wakeDevice: 1008 deviceId=" + deviceId);
                                    mRetryWakDeviceCount--;
                                    return Observable.just(1);
                                } else {
                                    AppLogger.log("-->> debug DeviceCmdApi wakeDevice: 1009 deviceId=" + deviceId);
                                    return Observable.error(throwable);
                                }
                            }
                        });
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Reached when retries run out or on a non-retry error; both report -1.
                    @Override
                    public void onError(Throwable e) {
                        AppLogger.log("-->> debug DeviceCmdApi wakeDevice: 1010 deviceId=" + deviceId);
                        dealOnActionListener(-1, onActionResultListener);
                    }

                    @Override
                    public void onNext(Boolean actionResult) {
                        AppLogger.log("-->> debug DeviceCmdApi wakeDevice: 1011 deviceId=" + deviceId);
                        dealOnActionListener(actionResult ? 0 : -1, onActionResultListener);
                    }
                });
    }

    /**
     * Null-safe listener call used by the setters. It lets every path report a code without its
     * own null check.
     */
    private void dealOnActionListener(int code, OnActionResultListener onActionResultListener) {
        if (null != onActionResultListener) {
            onActionResultListener.onResult(code);
        }
    }

    /**
     * Null-safe switch listener call, used both for the 101 report of stored data and for the
     * final answer.
     */
    private void dealOnSwitchListener(int code, boolean isOn, OnSwitchStateListener onSwitchStateListener) {
        if (null != onSwitchStateListener) {
            onSwitchStateListener.onStateInfo(code, isOn);
        }
    }

    /**
     * Current uid from GlobalData, read on each call rather than cached here.
     */
    private String getUid() {
        return GlobalData.getInstance().getUid();
    }

    /**
     * Current account from GlobalData. It is read on every call, so a callback that finishes after
     * an account switch stores its data under the new account.
     */
    private String getAccount() {
        return GlobalData.getInstance().getAccount();
    }

    /**
     * Context from the SDK data API. It is needed on each call because
     * DeviceCmdService.getInstance takes a context.
     */
    private Context getContext() {
        return SDKDataAPI.sharedInstance().getContext();
    }

    /**
     * Reads the stored results asynchronously and hands each emitted entity to the listener.
     * Errors are dropped, so when the read fails the listener is not called, and the getters built
     * on it send nothing to their own listeners.
     */
    private void getDeviceCmdResult(String user, String deviceId, GetDeviceCmdResultListener getDeviceModelInfoListener) {
        Observable<DeviceCmdResultEntity> entityObservable = DeviceApi.getInstance().getDeviceCmdResult(user, deviceId);
        RxUtil.subscribeWithObserver("DeviceCmdApi getDeviceCmdResult", entityObservable, new Observer<DeviceCmdResultEntity>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(DeviceCmdResultEntity entity) {
                if (null != getDeviceModelInfoListener) {
                    getDeviceModelInfoListener.onGetResult(entity);
                }
            }
        });
    }

    /**
     * True when the map holds a non-null value for the id. A null map gives false, and a null id
     * is looked up like any other HashMap key.
     */
    private boolean isCmdParamExist(String deviceId) {
        Map<String, DeviceCmdParam> deviceModelMap = this.mDeviceModelMap;
        return deviceModelMap != null && deviceModelMap.containsKey(deviceId) && this.mDeviceModelMap.get(deviceId) != null;
    }

    /**
     * True only when both the given user and the current account are non-empty and equal ignoring
     * case. Example: "User" matches a current account of "user".
     */
    private boolean isUserValid(String user) {
        return !TextUtils.isEmpty(user) && !TextUtils.isEmpty(GlobalData.getInstance().getAccount()) && user.equalsIgnoreCase(GlobalData.getInstance().getAccount());
    }

    /**
     * Opens AP connections from ready-made records, unlike apNewConn, which builds them from
     * uuids.
     */
    public boolean apNewConnect(List<DeviceConnInfo> deviceConnInfoList) {
        return DeviceCmdService.getInstance(getContext()).apNewConn(deviceConnInfoList);
    }

    /**
     * Closes the AP connection for the id, returning the service's result.
     */
    public boolean apRemoveConn(String deviceId) {
        return DeviceCmdService.getInstance(getContext()).apRemoveConn(deviceId);
    }

    /**
     * Connection check passed straight to the service, with no lookup and no AP id swap.
     */
    public void checkConn(String deviceId, OnActionResultListener onActionResultListener) {
        DeviceCmdService.getInstance(getContext()).checkConn(deviceId, onActionResultListener);
    }

    /**
     * True only when the main type equals CMD_TYPE_AP_DIRECT (101).
     */
    public boolean checkIsApDirectCmdType() {
        return mMainCmdType == 101;
    }

    /**
     * The argument is not used. The result depends only on the mode and on whether an AP id is
     * stored.
     */
    public boolean checkIsUseApDeviceId(String deviceId) {
        return checkIsApDirectCmdType() && !TextUtils.isEmpty(mApDeviceId);
    }

    /**
     * The wrapping listener forwards the service's code through the null-safe helper.
     */
    public void destroyConnect(OnActionResultListener onActionResultListener) {
        DeviceCmdService.getInstance(getContext()).destroyAllConn(new OnActionResultListener() {
            @Override
            public void onResult(int code) {
                dealOnActionListener(code, onActionResultListener);
            }
        });
    }

    /**
     * Passed straight to the service, like the other AP pairing calls.
     */
    public void getAPHttpPairStatus(boolean isSetup, OnAPPairStatusResultListener listener) {
        DeviceCmdService.getInstance(getContext()).getAPHttpPairStatus(isSetup, listener);
    }

    public void getAPPairStatus(OnAPPairStatusResultListener listener) {
        DeviceCmdService.getInstance(getContext()).getAPPairStatus(listener);
    }

    /**
     * Example: with the main type 101 and mApDeviceId set to "A", every routed command uses "A".
     * With the main type 101 but no AP id, or outside AP mode, the caller's id is returned.
     * ssidName only reaches checkIsUseApDeviceId, which ignores it.
     */
    public String getApDeviceId(String deviceId, String ssidName) {
        boolean isUseApDeviceId = checkIsUseApDeviceId(ssidName);
        return isUseApDeviceId ? mApDeviceId : deviceId;
    }

    /**
     * Passes the ssidName through as the service's id, without the AP id swap.
     */
    public void getApMode(String ssidName, OnSwitchStateListener listener) {
        DeviceCmdService.getInstance(getContext()).getApMode(ssidName, listener);
    }

    /**
     * Motion area info exists only for normal devices. The stored area is reported with 101, then
     * dealGetMtAreaInfo stores the live answer or falls back. Other types go through the same
     * helper with -1 and no stored value, so they report (-1, null).
     */
    public void getMTAreaInfo(String deviceId, OnGetMTAreaListener listener) {
        getDeviceCmdResult(getAccount(), deviceId, new GetDeviceCmdResultListener() {
            @Override
            public void onGetResult(DeviceCmdResultEntity deviceCmdResultEntity) {
                DeviceCmdParam deviceCmdParam = getDeviceCmdParam(deviceId);
                DeviceCmdDebugHelper.logCmdParam("CMD_API_GET_MT_AREA_INFO", deviceCmdParam);
                if (deviceCmdParam == null) {
                    if (listener != null) {
                        listener.onGetAreaInfoResult(-1, null);
                    }
                    return;
                }
                final MTAreaInfo cacheResult = (deviceCmdResultEntity == null) ? null : deviceCmdResultEntity.getMtAreaInfo();
                if (deviceCmdParam.getCmdType() == 1) {
                    if (listener != null) {
                        listener.onGetAreaInfoResult(101, cacheResult);
                    }
                    DeviceCmdService.getInstance(getContext()).getMTAreaInfo(deviceId, new OnGetMTAreaListener() {
                        @Override
                        public void onGetAreaInfoResult(int result, MTAreaInfo areaInfo) {
                            dealGetMtAreaInfo(getAccount(), deviceId, listener, result, areaInfo, cacheResult);
                        }
                    });
                } else {
                    dealGetMtAreaInfo(getAccount(), deviceId, listener, -1, null, null);
                }
            }
        });
    }

    /**
     * Read by the debug logging at the start of most commands.
     */
    public int getMainCmdType() {
        return mMainCmdType;
    }

    /**
     * The stored level is converted from its int value, and MOTION_DETECT_CLOSE is used when
     * nothing is stored. A successful answer is stored as its int value, with a null level stored
     * as MOTION_DETECT_CLOSE's value.
     */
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
                final MotionDetectLevel cacheResult = (deviceCmdResultEntity == null) ? MotionDetectLevel.MOTION_DETECT_CLOSE : MotionDetectLevel.getMotionDetectLevel(deviceCmdResultEntity.getMotionDetectLevel());
                if (deviceCmdParam.getCmdType() == 1) {
                    if (listener != null) {
                        listener.onMotionDetectInfo(101, cacheResult);
                    }
                    DeviceCmdService.getInstance(getContext()).getMotionDetectLevel(deviceId, new OnMotionDetectLevelListener() {
                        @Override
                        public void onMotionDetectInfo(int state, MotionDetectLevel detectLevel) {
                            if (state == 0) {
                                int value = (detectLevel != null) ? detectLevel.getIntValue() : MotionDetectLevel.MOTION_DETECT_CLOSE.getIntValue();
                                RxUtil.subscribeWithTag("", DeviceApi.getInstance().updateCmdMotionDetectLevel(true, getAccount(), deviceId, value));
                            } else {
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

    /**
     * Failure paths without stored data report a new empty list instead of null. A successful
     * answer is wrapped in a DetectPlanResult before being stored.
     */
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
                                RxUtil.subscribeWithTag("", DeviceApi.getInstance().updateCmdMotionPlan(true, getAccount(), deviceId, result));
                            } else {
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

    /**
     * Motion tracking exists only for normal devices. The stored flag defaults to false when no
     * entity is found.
     */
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
                final boolean cacheResult = (deviceCmdResultEntity != null) && deviceCmdResultEntity.getIsMotionTrack();
                if (deviceCmdParam.getCmdType() == 1) {
                    dealOnSwitchListener(101, cacheResult, listener);
                    DeviceCmdService.getInstance(getContext()).getMotionTrack(deviceId, new OnSwitchStateListener() {
                        @Override
                        public void onStateInfo(int state, boolean isOpen) {
                            boolean openState = isOpen;
                            if (state == 0) {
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

    /**
     * Version string of the native command library, taken straight from the service.
     */
    public String getNativeVersion() {
        return DeviceCmdService.getInstance(getContext()).getNativeVersion();
    }

    /**
     * On failure, the stored rectangles replace the device's only when a stored result exists.
     * With none, whatever the device returned is passed on with the error code.
     */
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
                if (deviceCmdParam.getCmdType() == 2 || deviceCmdParam.getCmdType() == 6) {
                    if (listener != null) {
                        listener.onGetZoneResult(101, (cacheResult != null) ? cacheResult.getRects() : null);
                    }
                    DeviceCmdService.getInstance(getContext()).camGetPDZone(deviceId, new OnGetZoneInfoListener() {
                        @Override
                        public void onGetZoneResult(int state, ZoneRect[] zones) {
                            ZoneRect[] zoneRects = zones;
                            if (state == 0) {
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

    /**
     * The stored distance defaults to 0, and a failure reports the stored distance in place of the
     * device's value.
     */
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

    /**
     * Power frequency follows the same int pattern as the PIR distance, limited to types 2 and 6.
     */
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

    /**
     * No 101 report comes before the query here. The stored flag is returned even with the -1 for
     * a missing parameter or an unsupported type.
     */
    public void getPowerOnAudioPlayState(String deviceId, OnSwitchStateListener listener) {
        getDeviceCmdResult(getAccount(), deviceId, new GetDeviceCmdResultListener() {
            @Override
            public void onGetResult(DeviceCmdResultEntity deviceCmdResultEntity) {
                final boolean cacheResult = (deviceCmdResultEntity != null) && deviceCmdResultEntity.getIsPowerOnAudioPlayOn();
                DeviceCmdParam deviceCmdParam = getDeviceCmdParam(deviceId);
                DeviceCmdDebugHelper.logCmdParam("CMD_API_GET_POWER_ON_AUDIO_PLAY", deviceCmdParam);
                if (deviceCmdParam == null) {
                    if (listener != null) {
                        listener.onStateInfo(-1, cacheResult);
                    }
                    return;
                }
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

    /**
     * Doorbell cameras only (type 2 or 6 with sub type 4). Other cameras and types report -1 and
     * false without a query.
     */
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
                final boolean cacheResult = (deviceCmdResultEntity != null) && deviceCmdResultEntity.getIsDoorbellPressAudioOn();
                if (deviceCmdParam.getCmdType() == 2 || deviceCmdParam.getCmdType() == 6) {
                    if (deviceCmdParam.getSubCmdType() == 4) {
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

    /**
     * Quick reply lists are fetched only for doorbell cameras. A successful list is wrapped in a
     * DoorbellQuickReplyMsgListResult before being stored, and a failure reports the stored list,
     * which may be null.
     */
    public void getQuickReplyList(String deviceId, OnGetQuickReplyMsgListResultListener listener) {
        getDeviceCmdResult(getAccount(), deviceId, new GetDeviceCmdResultListener() {
            @Override
            public void onGetResult(DeviceCmdResultEntity entity) {
                DeviceCmdParam deviceCmdParam = getDeviceCmdParam(deviceId);
                DeviceCmdDebugHelper.logCmdParam("CMD_API_GET_QUICK_REPLY_LIST", deviceCmdParam);
                if(deviceCmdParam == null) {
                    if(listener != null) {
                        listener.onResult(-1, null);
                    }
                    return;
                }
                String[] lastQuickReplyList = (entity == null || entity.getDoorbellQuickReplyMsgListResult() == null)  ? null : entity.getDoorbellQuickReplyMsgListResult().getList();
                if(deviceCmdParam.getCmdType() == 2 || deviceCmdParam.getCmdType() == 6) {
                    if(deviceCmdParam.getSubCmdType() == 4) {
                        // report the cached list first, then refresh it from the device
                        if(listener != null) {
                            listener.onResult(101, lastQuickReplyList);
                        }
                        DeviceCmdService.getInstance(getContext()).camGetDoorbellQuickReplyMsgList(deviceId, new OnGetQuickReplyMsgListResultListener() {
                            @Override
                            public void onResult(int resultCode, String[] quickReplyList) {
                                if(resultCode == 0) {
                                    DoorbellQuickReplyMsgListResult result = new DoorbellQuickReplyMsgListResult();
                                    result.setList(quickReplyList);
                                    SubscriberHelper.subscribe("",
                                            DeviceApi.getInstance().updateCmdDoorbellQuickReplyMsgList(true, getAccount(), deviceId, result)
                                    );

                                } else {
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
     * Ringtone index exists only for LP hubs. The stored index defaults to 0 when no entity is
     * found.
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
                int lastRingIndex = entity != null ? entity.getRingtoneIndex() : 0;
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
     * Ringtone volume mirrors the index getter, with the same hub-only rule and default of 0.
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
     * The stored level is converted from its int value, defaulting to SOUND_DETECT_CLOSE. A
     * successful answer with a null level is stored as that same default value.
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
                SoundDetectLevel lastSoundDetectLevel = entity != null ? SoundDetectLevel.getSoundDetectLevel(entity.getSoundDetectLevel()) : SoundDetectLevel.SOUND_DETECT_CLOSE;
                if(deviceCmdParam.getCmdType() == 1) {
                    if(listener != null) {
                        listener.OnSoundDetectLevelListener(101, lastSoundDetectLevel);
                    }
                    DeviceCmdService.getInstance(getContext()).getSoundDetectLevel(deviceId, new OnSoundDetectLevelListener() {
                        @Override
                        public void OnSoundDetectLevelListener(int resultCode, SoundDetectLevel detectLevel) {
                            if(resultCode == 0) {
                                int soundDetectLevel = SoundDetectLevel.SOUND_DETECT_CLOSE.getIntValue();
                                if(detectLevel != null) {
                                    soundDetectLevel = detectLevel.getIntValue();
                                }
                                SubscriberHelper.subscribe("",
                                        DeviceApi.getInstance().updateCmdSoundDetectLevel(true, getAccount(), deviceId, soundDetectLevel)
                                );
                            } else {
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
     * Sound plans mirror the motion plans: a new empty list on failure without stored data, and
     * DetectPlanResult wrapping on success.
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
     * Speaker info exists only for normal devices. A failure reports the stored info, or null when
     * nothing is stored.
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
     * Tamper state exists only for types 2 and 6. The stored flag defaults to false when no entity
     * is found.
     */
    public void getTamperState(String deviceId, OnSwitchStateListener listener) {
        getDeviceCmdResult(getAccount(), deviceId, new GetDeviceCmdResultListener() {
            @Override
            public void onGetResult(DeviceCmdResultEntity entity) {
                DeviceCmdParam deviceCmdParam = getDeviceCmdParam(deviceId);
                DeviceCmdDebugHelper.logCmdParam("CMD_API_GET_TAMPER_STATE", deviceCmdParam);
                if(deviceCmdParam == null) {
                    dealOnSwitchListener(-1, false, listener);
                    return;
                }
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
     * Single Wi-Fi info exists only for normal devices and is stored as returned on success.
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
     * A parameter is usable when user, device id and model are non-empty and neither type is
     * CMD_TYPE_UNKNOWN (100). For example, a parameter whose model converts to the unknown type
     * fails here, so each lookup for it starts another reload.
     */
    public boolean isCmdParamValid(DeviceCmdParam cmdParam) {
        return cmdParam != null &&
                !TextUtils.isEmpty(cmdParam.getUser()) &&
                !TextUtils.isEmpty(cmdParam.getDeviceId()) &&
                !TextUtils.isEmpty(cmdParam.getModel()) &&
                cmdParam.getCmdType() != 100 &&
                cmdParam.getSubCmdType() != 100;
    }

    /**
     * Connection state from the service. removeDevice passes it on to the presenter.
     */
    public boolean isConnected(String deviceId) {
        return DeviceCmdService.getInstance(getContext()).isConnected(deviceId);
    }

    /**
     * Alias for refreshDeviceCmdParam, with the same presenter and account requirements.
     */
    public void notifyUpdateDeviceCmdParam() {
        refreshDeviceCmdParam();
    }

    /**
     * Encodes the encrypted bytes as Base64 through HexUtils. The byte method returns null when
     * encryption throws.
     */
    public String securityRsaEncrypt(String text) {
        return HexUtils.bytesToBase64(securityRsaEncryptWithByte(text));
    }

    /**
     * Stored as given. An empty or null id makes getApDeviceId keep the caller's id even in AP
     * mode.
     */
    public void setApDeviceId(String deviceId) {
        mApDeviceId = deviceId;
    }

    public void setApMode(String deviceId, boolean ap, OnActionResultListener listener) {
        DeviceCmdService.getInstance(getContext()).setApMode(deviceId, ap, listener);
    }

    public boolean setConnHeartBeatStatus(String deviceId, int status) {
        return DeviceCmdService.getInstance(getContext()).setConnHeartBeatStatus(deviceId, status);
    }

    /**
     * Setting CMD_TYPE_AP_DIRECT (101) makes the methods that check checkIsApDirectCmdType skip
     * the map and the 101 reports of stored data. Other values keep the map-based routing.
     */
    public void setMainCmdType(int mainCmdType) {
        mMainCmdType = mainCmdType;
    }

    public void setOnConnectStateChangedListener(OnConnectStateChangedListener listener) {
        DeviceCmdService.getInstance(getContext()).setOnConnectStateChangedListener(listener);
    }

    /**
     * The only place mPresenter is assigned. Until it runs, reloads, key copying and removals
     * through the presenter cannot happen.
     */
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

    /**
     * Result of the service's network switch, passed straight through.
     */
    public boolean switchNetwork() {
        return DeviceCmdService.getInstance(getContext()).switchNetwork();
    }

}
