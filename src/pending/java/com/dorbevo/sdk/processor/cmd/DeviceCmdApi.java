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

public class DeviceCmdApi implements DeviceCmdApiContract.View {

	public static final int CMD_TYPE_NONE = 0;
	public static final int CMD_TYPE_NORMAL = 1;
	public static final int CMD_TYPE_LP_CAM = 2;
	public static final int CMD_TYPE_LP_HUB = 3;
	public static final int CMD_TYPE_DB_CAM = 4;
	public static final int CMD_TYPE_DB_HUB = 5;
	public static final int CMD_TYPE_LP_CAM_HUB = 6;
	public static final int CMD_TYPE_DB_CAM_HUB = 7;
	/**
	 * AP direct and unknown sit outside the 0–7 range that convertCmdType and convertSubCmdType
	 * produce for known models.
	 */
	public static final int CMD_TYPE_AP_DIRECT = 101;
	public static final int CMD_TYPE_UNKNOWN = 100;
	private static final int RETRY_WAKE_DEVICE_MAX_COUNT = 3;
	private static final int QUERY_UPDATE_DELAY_TIME = 3000;
	private static final String RSA_KEY_NAME = "rsa_victure_public.pem";
	private int mMainCmdType = CMD_TYPE_NONE;
	private DeviceCmdApiContract.Presenter mPresenter;
	private Map<String, DeviceCmdParam> mDeviceModelMap;
	private Subscription mStartWakeDeviceTask = null;
	/**
	 * The counter starts at the maximum, RETRY_WAKE_DEVICE_MAX_COUNT.
	 */
	private int mRetryWakDeviceCount = RETRY_WAKE_DEVICE_MAX_COUNT;
	private String mApDeviceId;

	private interface GetDeviceCmdResultListener {
		void onGetResult(DeviceCmdResultEntity deviceCmdResultEntity);
	}

	private void init() {
		mDeviceModelMap = new HashMap<>();
		new DeviceCmdApiPresenter(this);
		refreshDeviceCmdParam();
	}

	/**
	 * An invalid param is flagged with setValid(false) but still returned, and null passes through
	 * as null.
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
	 * Follows the same cache rule as dealFormatInfo: store on success, report the cached value on
	 * failure.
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

	private void dealOnGetDeviceSetting(DeviceCmdParam param, int code, DeviceComplexSetting setting,
			OnGetDeviceSetting listener) {
		DeviceCmdDebugHelper.logCmdResult("CMD_API_GET_DEVICE_SETTING", param, code);
		if (listener != null) {
			listener.onGetDeviceSetting(code, setting);
		}
	}

	/**
	 * On failure the cached state is reported instead of the state from the device.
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

	private void dealOnGetRotate(String account, String deviceId, OnSwitchStateListener listener, int code, boolean state,
			boolean cacheState) {
		if (code == 0) {
			RxUtil.subscribeWithTag("", DeviceApi.getInstance().updateCmdRotateState(true, account, deviceId, state));
		} else {
			state = cacheState;
		}
		dealOnSwitchListener(code, state, listener);
	}

	private void dealOnGetSyncTime(String account, String deviceId, OnGetTimeListener listener, int code, int mode,
			float timeZone, int timeOffset, SyncTimeResult cacheResult) {
		if (code == 0) {
			SyncTimeResult result = new SyncTimeResult();
			result.setMode(mode);
			result.setTimeZone(timeZone);
			result.setTimeOffset(timeOffset);
			RxUtil.subscribeWithTag("", DeviceApi.getInstance().updateCmdSyncTime(true, account, deviceId, result));
		} else {
			// Without a cached result, mode, zone and offset fall back to 0, so a listener cannot
			// tell "no cache" from a real zero setting.
			mode = cacheResult != null ? cacheResult.getMode() : 0;
			timeZone = cacheResult != null ? cacheResult.getTimeZone() : 0.0F;
			timeOffset = cacheResult != null ? cacheResult.getTimeOffset() : 0;
		}
		if (listener != null) {
			listener.onGetTime(code, mode, timeZone, timeOffset);
		}
	}

	private void dealSDCardRecDay(String account, String deviceId, OnGetRecDatesListener listener, int code,
			SDCardRecDayResult result, SDCardRecDayResult cacheResult) {
		if (code == 0) {
			RxUtil.subscribeWithTag("", DeviceApi.getInstance().updateCmdSDCardRecDay(true, account, deviceId, result));
		} else {
			result = cacheResult;
		}
		if (listener != null) {
			// A missing result is reported as a null list with today set to 0.
			listener.onRecDates(code, result != null ? result.getList() : null, result != null ? result.getToday() : 0);
		}
	}

	/**
	 * On success the listener is called directly with the fresh fragments. On failure it is called
	 * later from the cache read, still with the original failing code.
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
						// Without a cache entry or stored record list, the listener gets null
						// fragments.
						RecordFragment[] cacheFragments = entity != null && entity.getSdCardRecordResult() != null
								? entity.getSdCardRecordResult().getRecords() : null;
						listener.onGetSdcardRecordInfo(code, cacheFragments);
					}
				}

				@Override
				public void onCompleted() {
				}

				@Override
				public void onError(Throwable e) {
				}
			});
		}
	}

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
					// Only a successful response with data whose type counts as updating turns the
					// failed command into 0. A request error also reports -1.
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
	 * Returns a cached param only when it is present and valid. Otherwise it starts a refresh and
	 * returns null, so the refresh never serves the current call and every caller must handle
	 * null.
	 */
	private DeviceCmdParam getDeviceCmdParam(String deviceId) {
		if (isCmdParamExist(deviceId) && isCmdParamValid(mDeviceModelMap.get(deviceId))) {
			return mDeviceModelMap.get(deviceId);
		}
		refreshDeviceCmdParam();
		return null;
	}

	public void addDeviceCmdParams(List<DeviceCmdParam> params) {
		if (ListUtils.isEmpty(params)) {
			return;
		}
		// The map is created lazily so params can be added before init has run or after it was
		// dropped.
		if (mDeviceModelMap == null) {
			mDeviceModelMap = new HashMap<>();
		}
		for (DeviceCmdParam param : ListUtils.safeList(params)) {
			// Entries without a device id or model are skipped. A repeated device id replaces the
			// earlier entry, so the last one in the list wins.
			if (param != null && !TextUtils.isEmpty(param.getDeviceId()) && !TextUtils.isEmpty(param.getModel())) {
				mDeviceModelMap.put(param.getDeviceId(), param);
			}
		}
	}

	public boolean apNewConn(List<String> uuids) {
		if (ListUtils.isEmpty(uuids)) {
			return false;
		}
		// Blank uuids are skipped, so the service may still receive an empty list when every uuid
		// is blank. Only an empty or null input list returns false without calling it.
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

	public void clearDeviceCmdParams() {
		if (mDeviceModelMap != null) {
			mDeviceModelMap.clear();
		}
	}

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
		// IpcType.IPC_UNKNOWN gets its own type. Any other model not listed above is treated as
		// CMD_TYPE_NORMAL.
		if (ipcType == IpcType.IPC_UNKNOWN) {
			return CMD_TYPE_UNKNOWN;
		}
		return CMD_TYPE_NORMAL;
	}

	/**
	 * Differs from convertCmdType only for IPC_300: here its cam and hub map to the DB types,
	 * while convertCmdType puts them with the LP types.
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

	public void getDevInfo(String deviceId, OnGetDevInfoListener listener) {
		DeviceCmdDebugHelper.logCmdParam("CMD_API_GET_DEV_INFO", getMainCmdType(), deviceId);
		// Device info can only be fetched in AP direct mode. Any other mode reports -1 with null
		// info.
		if (checkIsApDirectCmdType()) {
			DeviceCmdService.getInstance(getContext()).getDevInfo(getApDeviceId(deviceId, ""), listener);
		} else {
			if (listener != null) {
				listener.onDevInfo(-1, null);
			}
		}
	}

	public void getDetectCry(String deviceId, OnSwitchStateListener listener) {
		DeviceCmdDebugHelper.logCmdParam("CMD_API_GET_DETECT_CRY", getMainCmdType(), deviceId);
		if (checkIsApDirectCmdType()) {
			DeviceCmdService.getInstance(getContext()).getDetectCry(getApDeviceId(deviceId, ""), listener);
		} else {
			DeviceCmdDebugHelper.logCmdParam("CMD_API_GET_DETECT_CRY", getDeviceCmdParam(deviceId));
			DeviceCmdService.getInstance(getContext()).getDetectCry(deviceId, listener);
		}
	}

	public void formatSDCard(String deviceId, OnActionResultListener listener) {
		DeviceCmdDebugHelper.logCmdParam("CMD_API_FORMAT_SD_CARD", getMainCmdType(), deviceId);
		if (checkIsApDirectCmdType()) {
			DeviceCmdService.getInstance(getContext()).formatSdCard(getApDeviceId(deviceId, ""), listener);
			return;
		}
		final DeviceCmdParam param = getDeviceCmdParam(deviceId);
		DeviceCmdDebugHelper.logCmdParam("CMD_API_FORMAT_SD_CARD", param);
		// A null param means the params are missing or invalid and a refresh has just been
		// started. The caller gets -1 and has to retry.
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

	public void getBatteryLevel(final String deviceId, final OnGetBatteryListener listener) {
		DeviceCmdDebugHelper.logCmdParam("CMD_API_GET_BATTERY_LEVEL", getMainCmdType(), deviceId);
		if (checkIsApDirectCmdType()) {
			DeviceCmdService.getInstance(getContext()).getBatteryLevel(getApDeviceId(deviceId, ""), listener);
			return;
		}
		// The cached entry is loaded first so that a failure or an unsupported type can still
		// report the last known battery info.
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
					// Only NORMAL devices are queried for battery. Every other type reports -1
					// with the cached value.
					if(param.getCmdType() == CMD_TYPE_NORMAL) {
						DeviceCmdService.getInstance(getContext()).getBatteryLevel(deviceId, new OnGetBatteryListener() {
							@Override
							public void onGetBatteryResult(int code, BatteryInfo result) {
								BatteryInfo info = result;
								if (code == 0) {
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

	public void apXHeartBeat(String deviceId, OnActionResultListener listener) {
		DeviceCmdDebugHelper.logCmdParam("CMD_API_AP_HEART_BEAT", getMainCmdType(), deviceId);
		if (checkIsApDirectCmdType()) {
			DeviceCmdService.getInstance(getContext()).heartBeat(getApDeviceId(deviceId, ""), listener);
		} else {
			// The param is looked up only for logging, but the lookup can still start a refresh.
			// The heartbeat is sent whatever it returns.
			final DeviceCmdParam param = getDeviceCmdParam(deviceId);
			DeviceCmdDebugHelper.logCmdParam("CMD_API_AP_HEART_BEAT", param);
			DeviceCmdService.getInstance(getContext()).heartBeat(deviceId, listener);
		}
	}

	public void comboUpgrade(final String deviceId, final ComboUpgradeInfo comboUpgradeInfo, final OnActionResultListener listener) {
		DeviceCmdParam param = getDeviceCmdParam(deviceId);
		DeviceCmdDebugHelper.logCmdParam("CMD_API_COMBO_UPGRADE", param);
		if(param == null) {
			dealOnActionListener(-1, listener);
		} else {
			// Only LP hubs support combo upgrade. The result then goes through dealUpgradeResult,
			// so a failed command can still end as 0.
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

	public void copyEncryptKeyToStorage(String assetsDir) {
		if (mPresenter != null) {
			mPresenter.copyEncryptKeyToStorage(assetsDir);
		}
	}

}
