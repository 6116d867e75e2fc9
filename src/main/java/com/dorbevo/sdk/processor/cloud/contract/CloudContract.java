/*
 * Defines the contract between the cloud layer and its presenter: an empty Callback and a
 * Presenter whose operations report results through RxJava Observers supplied by the caller. Bulk
 * downloads take a list plus an Observer, while the single-file downloadCloudFile instead returns
 * an Observable for the caller to subscribe to.
 */
package com.dorbevo.sdk.processor.cloud.contract;

import com.dorbevo.sdk.api.network.base.bean.BaseResponse;
import com.dorbevo.sdk.api.network.base.bean.entity.aws.AwsFilePreSign;
import com.dorbevo.sdk.bean.CloudUploadResult;
import com.dorbevo.sdk.bean.DownloadCloudFileParam;

import java.util.List;

import rx.Observable;
import rx.Observer;

public interface CloudContract {
  interface Callback {
  }

  interface Presenter {

    void setPresenter(CloudContract.Presenter presenter);

    void loadDetectionThumbnails(String deviceId, String cid);

    void downloadCloudFiles(List<DownloadCloudFileParam> fileParams, Observer<BaseResponse<AwsFilePreSign>> subscriber);

    Observable<BaseResponse<AwsFilePreSign>> downloadCloudFile(DownloadCloudFileParam fileParam);

    void destroy();

    void downloadPrinterFile(String deviceId, String cloudFilePath, Observer<BaseResponse<AwsFilePreSign>> subscriber);

    void uploadPrinterFile(String deviceId, String cloudFilePath, String localFilePath, Observer<CloudUploadResult> subscriber);

    /**
     * The two uploadPortrait overloads are told apart by arity and observer type: this one reports
     * a CloudUploadResult, the next only a Boolean.
     */
    void uploadPortrait(String filePath, String deviceId, String service, String userCid, String bindType, String fileName, Observer<CloudUploadResult> subscriber);

    void uploadPortrait(String deviceId, String cloudFilePath, String localFilePath, String bindType, String cid, Observer<Boolean> subscriber);

    void downloadPortrait(String folder, String deviceId, String fileName);
  }
}
