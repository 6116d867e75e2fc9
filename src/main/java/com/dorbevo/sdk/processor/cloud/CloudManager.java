/*
 * Holds one process-wide CloudPresenter behind a lazily created singleton and forwards thumbnail,
 * cloud file, printer file and portrait requests to it. Every public operation returns quietly
 * when the presenter is null instead of throwing. The mIsInitCache flag is raised when a thumbnail
 * load is accepted and lowered by release, so callers can ask whether a cache load has started.
 * destroy tears down the presenter but does not touch the flag.
 */
package com.dorbevo.sdk.processor.cloud;

import android.text.TextUtils;

import com.dorbevo.sdk.api.network.base.bean.BaseResponse;
import com.dorbevo.sdk.api.network.base.bean.entity.aws.AwsFilePreSign;
import com.dorbevo.sdk.bean.CloudUploadResult;
import com.dorbevo.sdk.bean.DownloadCloudFileParam;
import com.dorbevo.sdk.processor.cloud.contract.CloudContract;
import com.dorbevo.sdk.processor.cloud.presenter.CloudPresenter;

import java.util.List;

import util.ListUtils;

import rx.Observer;

public class CloudManager {
  /**
   * True once loadDetectionThumbnails has accepted a device and cid; only release or
   * setIsInitCache clears it.
   */
  private boolean mIsInitCache = false;
  private CloudPresenter mPresenter;
  private CloudManager() {
    init();
  }

  public static CloudManager getInstance() {
    return CloudManagerHolder.INSTANCE;
  }

  /**
   * The JVM initialises this holder class on first access, so the instance is built once, lazily,
   * without explicit locking.
   */
  private static class CloudManagerHolder {
    public static final CloudManager INSTANCE = new CloudManager();
  }

  private void init() {
    // The callback is empty because Callback declares no methods; results travel through the
    // Observers passed to each call.
    mPresenter = new CloudPresenter(new CloudContract.Callback() {
    });
  }

  public void destroy() {
    if (mPresenter != null) {
      mPresenter.destroy();
    }
  }

  public boolean getIsInitCache() {
    return mIsInitCache;
  }

  public void setIsInitCache(boolean mIsInitCache) {
    this.mIsInitCache = mIsInitCache;
  }

  public void loadDetectionThumbnails(String deviceId, String cid) {
    // The flag is set only when both ids are non-empty and a presenter exists, so an ignored call
    // leaves the cache state unchanged.
    if (!TextUtils.isEmpty(deviceId) && !TextUtils.isEmpty(cid) && mPresenter != null) {
      setIsInitCache(true);
      mPresenter.loadDetectionThumbnails(deviceId, cid);
    }
  }

  public void downloadCloudFile(List<DownloadCloudFileParam> params) {
    if (!ListUtils.isNotEmpty(params) || mPresenter == null) {
      return;
    }
    // Results are not handled here; the presenter does the downloading
    mPresenter.downloadCloudFiles(params, new Observer<BaseResponse<AwsFilePreSign>>() {
      @Override
      public void onCompleted() {
      }

      @Override
      public void onError(Throwable e) {
      }

      @Override
      public void onNext(BaseResponse<AwsFilePreSign> response) {
      }
    });
  }

  public void downloadPrinterFile(String deviceId, String cid, Observer<BaseResponse<AwsFilePreSign>> subscriber) {
    if (mPresenter == null) {
      return;
    }
    mPresenter.downloadPrinterFile(deviceId, cid, subscriber);
  }

  public void uploadPrinterFile(String deviceId, String filePath, String cid, Observer<CloudUploadResult> subscriber) {
    if (mPresenter == null) {
      return;
    }
    // Argument order changes here: cid goes in the presenter's second position and filePath in the
    // third, unlike this method's own parameter list.
    mPresenter.uploadPrinterFile(deviceId, cid, filePath, subscriber);
  }

  public void uploadPortrait(String filePath, String cid, String type, String object, String region, String fileName, Observer<CloudUploadResult> subscriber) {
    if (mPresenter == null) {
      return;
    }
    mPresenter.uploadPortrait(filePath, cid, type, object, region, fileName, subscriber);
  }

  /**
   * This overload differs from the one above by its Boolean observer and five string arguments,
   * each forwarded in the same order.
   */
  public void uploadPortrait(String folder, String savePath, String baseUrl, String region, String source, Observer<Boolean> subscriber) {
    if (mPresenter == null) {
      return;
    }
    mPresenter.uploadPortrait(folder, savePath, baseUrl, region, source, subscriber);
  }

  public void downloadPortrait(String folder, String deviceId, String object) {
    if (mPresenter == null) {
      return;
    }
    mPresenter.downloadPortrait(folder, deviceId, object);
  }

  /**
   * Clears only the cache flag and leaves the presenter untouched; destroy is the call that tears
   * the presenter down.
   */
  public void release() {
    setIsInitCache(false);
  }
}
