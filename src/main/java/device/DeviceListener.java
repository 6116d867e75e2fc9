/*
 * Declares the callbacks that report device events: errors, alarm and SD card state, settings and
 * status changes, firmware and app versions, online state, cloud files and records, recording
 * progress, time sync and mode changes. setController is the one method that passes a command
 * interface in, letting the same object send commands back through DeviceController.
 */
package device;

import androidx.annotation.NonNull;

import com.dj.victure.smart.device.bean.CloudFileBean;
import com.dj.victure.smart.device.bean.CloudRecordInfo;
import com.dorbevo.sdk.api.network.base.bean.entity.AppVersionResult;
import com.dorbevo.sdk.api.network.base.bean.entity.PackInfoResult;
import com.dorbevo.sdk.db.entity.DeviceHardVersionEntity;
import com.dorbevo.sdk.device.bean.RecordFragment;

import java.util.List;

public interface DeviceListener {
    /**
     * Errors can arrive either as a numeric code here or as a message string through onError.
     */
    void onErrorCode(int errorCode);

    void onError(String error);

    void onAlarmStateChanged(boolean isAlarm);

    void onSdCardStatus(boolean isInserted, long capacity);

    void onSettingsChanged(String cmdType, String channel, boolean enabled, int quality, boolean isHd, boolean isWifi);

    void onStatusChanged(boolean flags, boolean isErr, int hasPlan);

    void onFirmwareUpdate(String cmdType, String userAccount, int jsonStr);

    void onHardVersionLoaded(int statusCode, DeviceHardVersionEntity deviceEntity, String deviceUuid);

    void onLightChanged(String uuid, boolean lightOn);

    void onOnlineStatusChanged(String devName, boolean isOnline);

    void onDeviceUpdated(String cmdType);

    void onAppVersionLoaded(AppVersionResult newVersionInfo);

    void onCloudFilesLoaded(String version, int statusCode, String deviceName, String dateStr, String channel, List<CloudFileBean> cloudFileList, String eventStamp, int size, String eventFileName);

    void onCloudRecordsLoaded(List<CloudRecordInfo> recordList, String eventPath);

    /**
     * Progress arrives together with prey-record timing, distance, cruise info and trigger type,
     * so one call carries both progress and record details.
     */
    void onRecordProgress(String eventName, int percent, int cloudRecord, long preyRecordStartTime, long preyRecordEndTime, String fileNameChangedEvent, int preyRecordDistance, String preyRecordCruiseInfo, int preyRecordTriggerType);

    /**
     * Delivers whole records and fragment lists for one date in a single call, along with the
     * capture mode, zone and output path.
     */
    void onRecordListLoaded(String calendarEventType, List<CloudRecordInfo> eventList, List<RecordFragment> eventFragmentList, String eventDate, int captureMode, String zoneId, String outputPath);

    void onTimeSynced(long fwTime);

    void onModeChanged(int mode);

    void onIndexesLoaded(int[] indexes);

    void onPackInfoLoaded(PackInfoResult packInfoResult);

    void setController(@NonNull DeviceController deviceController);
}
