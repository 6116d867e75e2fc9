/*
 * Builds cache keys and DownloadCloudFileParam objects for cloud downloads. Three factories copy
 * the same shared settings into each param: device, cid as user id, file type, expiration, bind
 * type, prefix and save directory. They differ only in where the per-file start time and save name
 * come from: explicit arguments, a Map of start time to file name, or Bundles keyed by the public
 * KEY_ constants. Only the Bundle path also fills in a pre-signed URL.
 */
package com.dorbevo.sdk.processor.cloud.helper;

import android.os.Bundle;
import android.text.TextUtils;

import com.dorbevo.sdk.bean.DownloadCloudFileParam;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import util.ListUtils;

public class CloudHelper {
  /**
   * These are the Bundle keys read by the Bundle-based createDownloadCloudFileParams. Callers must
   * store the start time as a long, and the name and URL as strings, under these names.
   */
  public static final String KEY_CLOUD_FILE_START_TIME = "KEY_CLOUD_FILE_START_TIME";
  public static final String KEY_CLOUD_FILE_SAVE_FILE_NAME = "KEY_CLOUD_FILE_SAVE_FILE_NAME";
  public static final String KEY_CLOUD_FILE_PRE_SIGN_URL = "KEY_CLOUD_FILE_PRE_SIGN_URL";

  public static String createDetectionThumbnailKey(String deviceId, String cid, String cloudFilePath) {
    StringBuilder builder = new StringBuilder();
    // All three parts must be non-empty or the key is the empty string; for example d1, c2 and
    // a/b.jpg give d1_c2_a/b.jpg.
    if (!TextUtils.isEmpty(deviceId) && !TextUtils.isEmpty(cid) && !TextUtils.isEmpty(cloudFilePath)) {
      builder.append(deviceId).append("_").append(cid).append("_").append(cloudFilePath);
    }
    return builder.toString();
  }

  public static DownloadCloudFileParam createDownloadCloudFileParam(String bindId, String deviceId, String cid, long startTime, String fileType, int expires, int bindType, String prefix, String dir, String saveFileName) {
    DownloadCloudFileParam param = new DownloadCloudFileParam();
    param.setDeviceId(deviceId);
    param.setUserId(cid);
    param.setStartTime(startTime);
    param.setFileType(fileType);
    param.setExpiration(expires);
    param.setBindType(bindType);
    param.setSavePath(dir);
    param.setSaveFileName(saveFileName);
    param.setFilePrefix(prefix);
    return param;
  }

  public static List<DownloadCloudFileParam> createDownloadCloudFileParams(String bindId, String deviceId, String cid, Map<Long, String> fileNameList, String fileType, int expires, int bindType, String prefix, String dir) {
    List<DownloadCloudFileParam> params = new ArrayList<>();
    // A null or empty map yields an empty list, never null; params come out in the map's own
    // iteration order.
    if (fileNameList != null && !fileNameList.isEmpty()) {
      DownloadCloudFileParam param;
      Iterator<Map.Entry<Long, String>> iterator = fileNameList.entrySet().iterator();
      while (iterator.hasNext()) {
        Map.Entry<Long, String> entry = iterator.next();
        // Null entries are skipped, so the result can be shorter than the map.
        if (entry != null) {
          param = new DownloadCloudFileParam();
          param.setDeviceId(deviceId);
          param.setUserId(cid);
          param.setStartTime(entry.getKey());
          param.setFileType(fileType);
          param.setExpiration(expires);
          param.setBindType(bindType);
          param.setFilePrefix(prefix);
          param.setSavePath(dir);
          param.setSaveFileName(entry.getValue());
          params.add(param);
        }
      }
    }

    return params;
  }

  public static List<DownloadCloudFileParam> createDownloadCloudFileParams(String bindId, String deviceId, String cid, List<Bundle> saveInfos, String fileType, int expires, int bindType, String prefix, String dir) {
    List<DownloadCloudFileParam> params = new ArrayList<>();
    // Empty input returns the freshly created empty list early rather than null.
    if (ListUtils.isEmpty(saveInfos)) {
      return params;
    }
    List<Bundle> filteredSaveInfos = ListUtils.safeList(saveInfos);
    DownloadCloudFileParam param;
    for (Bundle bundle : filteredSaveInfos) {
      // Null bundles are skipped rather than producing a param, so the result can be shorter than
      // the input.
      if (bundle != null) {
        param = new DownloadCloudFileParam();
        param.setDeviceId(deviceId);
        param.setUserId(cid);
        // A bundle missing the start-time key yields 0, and missing name or URL keys yield null,
        // because those are Bundle's defaults.
        param.setStartTime(bundle.getLong(KEY_CLOUD_FILE_START_TIME));
        param.setFileType(fileType);
        param.setExpiration(expires);
        param.setBindType(bindType);
        param.setFilePrefix(prefix);
        param.setSavePath(dir);
        param.setSaveFileName(bundle.getString(KEY_CLOUD_FILE_SAVE_FILE_NAME));
        param.setPreSignUrl(bundle.getString(KEY_CLOUD_FILE_PRE_SIGN_URL));
        params.add(param);
      }
    }

    return params;
  }
}
