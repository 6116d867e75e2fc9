/*
 * Moves files between local storage and cloud storage through presigned URLs: each transfer first
 * asks CloudService for a signed URL, then either uploads the file with it or hands it to
 * DownloadManager. Every chain is built with RxJava, runs its blocking work on the io scheduler
 * and delivers the result on the Android main thread, to the caller's observer or to a fallback
 * that only logs. A failed URL lookup is turned into an empty string or a non-success response
 * instead of an error, so later stages decide the outcome. Downloaded detection thumbnails are
 * checked by MD5 against the ETag header and then registered in DetectionThumbnailCache, which
 * loadDetectionThumbnails also fills by scanning a directory tree of device folders.
 */
package com.dorbevo.sdk.processor.cloud.presenter;

import android.text.TextUtils;

import com.dorbevo.sdk.api.network.base.bean.BaseResponse;
import com.dorbevo.net.bean.StateCode;
import com.dorbevo.sdk.api.network.base.bean.entity.aws.AwsFilePreSign;
import com.dorbevo.sdk.api.network.cloud.CloudService;
import com.dorbevo.sdk.bean.CloudUploadResult;
import com.dorbevo.sdk.bean.DownloadCloudFileParam;
import com.dorbevo.sdk.cache.DetectionThumbnailCache;
import com.dorbevo.sdk.processor.cloud.contract.CloudContract;
import com.dorbevo.sdk.processor.cloud.helper.CloudHelper;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import crypto.Md5Hasher;
import download.DownloadListener;
import download.DownloadManager;
import app.util3.PortraitFileUtils;
import image.ImageLoader;
import json.JsonParser;
import logging.AppLogger;
import app.util.NumberParseUtils;

import retrofit2.Response;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Cloud presenter for the contract; the callback comes from the constructor, the peer presenter
 * from setPresenter, and destroy clears both.
 */
public class CloudPresenter implements CloudContract.Presenter {
    private CloudContract.Callback mCallBack;
    private CloudContract.Presenter mPresenter;

    public CloudPresenter(CloudContract.Callback callback) {
        this.mCallBack = callback;
    }

    @Override
    public void setPresenter(CloudContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    /**
     * Compresses the photo into compressDir under the user's portrait file name, asks for a
     * presigned upload URL sized to the compressed file, uploads it as JPEG and, on success,
     * copies the compressed file to savePhotoPath. One Boolean is emitted: true only when the
     * upload response is successful, false for an empty URL, a failed response or a caught
     * exception, and null when the compressed file is missing.
     */
    @Override
    public void uploadPortrait(
            String userId,
            String username,
            String uploadPhotoPath,
            String compressDir,
            String savePhotoPath,
            Observer<Boolean> observer) {
        AppLogger.log("-->> CloudPresenter uploadPortrait 1001 userId=" + userId + " userName=" + username
                + " uploadPhotoPath=" + uploadPhotoPath + " compressDir=" + compressDir + " savePhotoPath=" + savePhotoPath);
        // Carries the compressed path from the first stage to the second, since a lambda cannot
        // reassign a local; a new builder per call keeps concurrent uploads apart.
        StringBuilder compressPicPathSb = new StringBuilder();
        Observable.just(1)
                .flatMap((Func1<Integer, Observable<String>>) integer -> {
                    // The size sent with the presign request is the compressed file's length, not
                    // the original photo's.
                    String compressPicPath = ImageLoader.compressPhoto(uploadPhotoPath, compressDir, PortraitFileUtils.getPortraitFileName(userId), 480, 800);
                    compressPicPathSb.append(compressPicPath);
                    File file = new File(compressPicPath);

                    AppLogger.log("-->> CloudPresenter uploadPortrait 1002 userId=" + userId);
                    return CloudService.getService()
                            .getPhotoUploadPresignUrl(userId,
                                    username, PortraitFileUtils.getPortraitFileName(userId),
                                    (int) file.length())
                            .flatMap((Func1<BaseResponse<AwsFilePreSign>, Observable<String>>) response -> {
                                // A URL counts only when the response exists, has the success code
                                // and carries data; every other case maps to an empty string.
                                if (response != null && response.getCode() == StateCode.SUCCESS.code
                                        && response.getData() != null) {
                                    return Observable.just(response.getData().getUrl());
                                } else {
                                    // A failed presign becomes an empty URL rather than an error,
                                    // so the step below still runs and reports false.
                                    return Observable.just("");
                                }
                            });
                })
                .flatMap((Func1<String, Observable<Boolean>>) url -> {
                    AppLogger.log("-->> CloudPresenter uploadPortrait 1003 userId=" + userId + " url=" + url);
                    // Stays false unless the upload succeeds; caught exceptions also end as false
                    // through onNext rather than reaching onError.
                    boolean bool = false;
                    try {
                        // No URL means nothing to upload, so the temporary directory is removed
                        // and false is reported.
                        if (TextUtils.isEmpty(url)) {
                            PortraitFileUtils.deleteDirectory(compressDir);
                            return Observable.just(false);
                        }
                        String formData = "username=" + username;
                        File file = new File(compressPicPathSb.toString());
                        // A missing compressed file emits null, not false, so the observer's
                        // onNext receives null; compressDir is left in place on this path.
                        if (!file.exists()) {
                            return Observable.just(null);
                        }
                        // execute() blocks until the response arrives, which is acceptable here
                        // because subscribeOn moves this stage onto the io scheduler.
                        Response<ResponseBody> response = CloudService.getService()
                                .upLoadFileToCloud(url, "image/jpeg", formData, file).execute();
                        if (response != null && response.isSuccessful()) {
                            // Copying only after a successful upload keeps savePhotoPath in step
                            // with what the cloud holds; the delete below runs for both outcomes
                            // but is skipped if an exception is thrown first.
                            PortraitFileUtils.copyFile(compressPicPathSb.toString(), savePhotoPath);
                            bool = true;
                        }
                        PortraitFileUtils.deleteDirectory(compressDir);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return Observable.just(bool);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer != null ? observer : new Observer<Boolean>() {
                    // Fallback used when the caller passes no observer: it logs the result or that
                    // an error happened, without the throwable itself.
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        AppLogger.log("-->> CloudPresenter uploadPortrait 1005 userId=" + userId);
                    }

                    @Override
                    public void onNext(Boolean bool) {
                        AppLogger.log("-->> CloudPresenter uploadPortrait 1004 userId=" + userId + " result=" + bool);
                    }
                });
    }

    /**
     * Fetches a presigned download URL for the user's portrait and passes it to DownloadManager,
     * saving into portraitPath under the portrait file name. The caller gets no result: the
     * subscriber ignores every event, and only a finished download updates
     * DetectionThumbnailCache.
     */
    @Override
    public void downloadPortrait(String userId, String userName, String portraitPath) {
        CloudService.getService()
                .getPhotoDownloadPresignUrl(userId, PortraitFileUtils.getPortraitFileName(userId))
                .flatMap((Func1<BaseResponse<AwsFilePreSign>, Observable<String>>) response -> {
                    if (response != null && response.getCode() == StateCode.SUCCESS.code
                            && response.getData() != null) {
                        return Observable.just(response.getData().getUrl());
                    } else {
                        return Observable.just("");
                    }
                })
                .flatMap((Func1<String, Observable<Boolean>>) url -> {
                    // An empty URL means the lookup failed, so no download is started.
                    if (!TextUtils.isEmpty(url)) {
                        DownloadManager.getInstance().download(url, portraitPath, PortraitFileUtils.getPortraitFileName(userId), new DownloadListener() {
                            @Override
                            public void onDownloadSuccess(Response<ResponseBody> response) {

                            }

                            @Override
                            public void onFailure(String msg) {

                            }

                            public void onLoading(long current, long total, boolean done) {

                            }

                            @Override
                            public void onDownloadFinish(boolean finish) {
                                // The cache path is rebuilt from the same portraitPath and file
                                // name passed to download, so both must keep using
                                // getPortraitFileName for the same userId.
                                if (finish) {
                                    StringBuilder stringBuilder = new StringBuilder();
                                    stringBuilder.append(portraitPath).append(File.separator).append(PortraitFileUtils.getPortraitFileName(userId));
                                    AppLogger.log("-->> CloudPresenter downloadPortrait onDownloadFinish portraitPath=" + stringBuilder.toString());
                                    DetectionThumbnailCache.getInstance().onUpdatePortrait(stringBuilder.toString());
                                }
                            }
                        });
                    }
                    // Emitted whether or not a URL was obtained or a download started.
                    return Observable.just(true);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onNext(Boolean value) {

                    }
                });
    }

    /**
     * Only requests the presigned URL for the user's printer file on this device; no download
     * happens here. The observer receives the raw response and must check its code and data
     * itself; the fallback ignores everything.
     */
    @Override
    public void downloadPrinterFile(String userId, String deviceId, Observer<BaseResponse<AwsFilePreSign>> observer) {
        CloudService.getService()
                .getDownloadPrinterFilePresignUrl(userId, deviceId, "3d_printer")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer != null ? observer : new Observer<BaseResponse<AwsFilePreSign>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                    }

                    @Override
                    public void onNext(BaseResponse<AwsFilePreSign> response) {
                    }
                });
    }

    /**
     * Uploads a local G-code file: requests a presigned URL with the file's size and MD5, uploads
     * it as text/x-gcode and emits a CloudUploadResult holding the URL and whether the upload
     * succeeded. A missing file emits null.
     */
    @Override
    public void uploadPrinterFile(String userId, String userName, String filePath, Observer<CloudUploadResult> observer) {
        AppLogger.log("-->> CloudPresenter uploadPrinterFile 1001 userId=" + userId + " userName=" + userName + " filePath=" + filePath);
        Observable.just(1)
                .flatMap((Func1<Integer, Observable<String>>) integer -> {
                    File file = new File(filePath);

                    // The MD5 is computed here for the log and again for the request below, so the
                    // file is read twice.
                    AppLogger.log("-->> CloudPresenter uploadPrinterFile 1002 userId=" + userId + " fileMd5=" + Md5Hasher.fileMd5(file));
                    return CloudService.getService()
                            .getUploadPrinterFilePresignUrl(userId,
                                    userName, (int) file.length(),
                                    "gcode",
                                    1,
                                    "3d_printer",
                                    Md5Hasher.fileMd5(file))
                            .flatMap((Func1<BaseResponse<AwsFilePreSign>, Observable<String>>) response -> {
                                if (response != null && response.getCode() == StateCode.SUCCESS.code
                                        && response.getData() != null) {
                                    return Observable.just(response.getData().getUrl());
                                } else {
                                    return Observable.just("");
                                }
                            });
                })
                .flatMap((Func1<String, Observable<CloudUploadResult>>) url -> {
                    AppLogger.log("-->> CloudPresenter uploadPrinterFile 1003 userId=" + userId + " url=" + url);
                    // The URL is stored before any upload, so a failed result still shows which
                    // URL was used, or an empty one when the lookup failed; successful is only set
                    // true below.
                    CloudUploadResult result = new CloudUploadResult();
                    result.setUrl(url);
                    try {
                        String formData = "username=" + userName;
                        File file = new File(filePath);
                        // The existence check comes before the URL check, so a missing file emits
                        // null even when the URL is also empty.
                        if (!file.exists()) {
                            return Observable.just(null);
                        }
                        if (TextUtils.isEmpty(url)) {
                            return Observable.just(result);
                        }
                        Response<ResponseBody> response = CloudService.getService()
                                .upLoadFileToCloud(url, "text/x-gcode", formData, file).execute();
                        // Any non-successful response or caught exception leaves the result
                        // unmarked but still emits it.
                        if (response != null && response.isSuccessful()) {
                            result.setSuccessful(true);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return Observable.just(result);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer != null ? observer : new Observer<CloudUploadResult>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        AppLogger.log("-->> CloudPresenter uploadPrinterFile 1005 userId=" + userId);
                    }

                    @Override
                    public void onNext(CloudUploadResult result) {
                        AppLogger.log("-->> CloudPresenter uploadPrinterFile 1004 userId=" + userId);
                    }
                });
    }

    /**
     * Starts a download for each entry that has no file at its save path yet. flatMap subscribes
     * to every inner chain without waiting, so the 500 ms delays in downloadCloudFile overlap
     * instead of spacing the requests. The observer gets one emission per entry, arriving in
     * completion order, not list order.
     */
    @Override
    public void downloadCloudFiles(final List<DownloadCloudFileParam> params, Observer<BaseResponse<AwsFilePreSign>> observer) {
        Observable.from(params)
                .flatMap((Func1<DownloadCloudFileParam, Observable<BaseResponse<AwsFilePreSign>>>) param -> {
                    try {
                        File saveFile = new File(param.getSaveFilePath());
                        // An existing file counts as already downloaded; null is emitted so the
                        // entry still yields an emission.
                        if (saveFile.exists()) {
                            return Observable.just(null);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return downloadCloudFile(param);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer != null ? observer : new Observer<BaseResponse<AwsFilePreSign>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                    }

                    @Override
                    public void onNext(BaseResponse<AwsFilePreSign> response) {
                    }
                });
    }

    /**
     * Returns a cold Observable: nothing runs until it is subscribed. It resolves a download URL,
     * starts the download when the URL is valid, and emits one response tagged with the
     * parameters, delayed by 500 ms. A null parameter object emits null at once.
     */
    @Override
    public Observable<BaseResponse<AwsFilePreSign>> downloadCloudFile(final DownloadCloudFileParam params) {
        if (params == null) {
            return Observable.just(null);
        }
        return Observable.just(1)
                .flatMap((Func1<Integer, Observable<BaseResponse<AwsFilePreSign>>>) integer -> {
                    // A URL already held by the parameters skips the server call. For example, a
                    // preSignUrl of "u" becomes a response with the success code and data.url "u",
                    // which the next stage handles exactly like a server reply.
                    if (params != null && !TextUtils.isEmpty(params.getPreSignUrl())) {
                        BaseResponse<AwsFilePreSign> rs = new BaseResponse<>();
                        AwsFilePreSign preSign = new AwsFilePreSign();
                        preSign.setUrl(params.getPreSignUrl());
                        rs.setCode(StateCode.SUCCESS.code);
                        rs.setData(preSign);
                        return Observable.just(rs);
                    }

                    return CloudService.getService()
                            .getDownloadFilePresignUrl(params.getDeviceId(),
                                    params.getUserId(),
                                    params.getStartTime(),
                                    params.getFileType(),
                                    params.getExpiration(),
                                    params.getBindType(),
                                    params.getFilePrefix());
                })
                .flatMap((Func1<BaseResponse<AwsFilePreSign>, Observable<BaseResponse<AwsFilePreSign>>>) response -> {
                    // The download starts only with a success code and a non-empty URL; the
                    // emitted response does not wait for the download to finish.
                    if (response != null && response.getCode() == StateCode.SUCCESS.code
                            && response.getData() != null && !TextUtils.isEmpty(response.getData().getUrl())
                            && params != null) {
                        DownloadManager.getInstance().download(response.getData().getUrl(), params.getSavePath(), params.getSaveFileName(), new DownloadListener() {
                            @Override
                            public void onDownloadSuccess(Response<ResponseBody> response) {
                                // Verification needs the ETag header, so responses without headers
                                // leave the file unchecked and out of the cache.
                                if (response != null && response.isSuccessful() && response.headers() != null) {
                                    checkDownloadFile(params, response.headers().get("ETag"));
                                }
                            }

                            @Override
                            public void onFailure(String msg) {

                            }

                            public void onLoading(long current, long total, boolean done) {

                            }

                            @Override
                            public void onDownloadFinish(boolean finish) {

                            }

                        });
                    }
                    // The response is emitted even on failure, so callers must read its code; a
                    // missing response is replaced by one with the UNKNOWN code.
                    BaseResponse<AwsFilePreSign> rs = response != null ? response : new BaseResponse<>();
                    if (response == null) {
                        rs.setCode(StateCode.UNKNOWN.code);
                    }
                    // The message field is overwritten with the parameters as JSON, replacing any
                    // server message, so each emission can be matched to the entry that produced
                    // it.
                    rs.setMsg(JsonParser.toJson(params));
                    return Observable.just(rs);
                })
                .delay(500L, TimeUnit.MILLISECONDS);
    }

    /**
     * Same flow as the other uploadPortrait, but the acl is sent with the presign request and the
     * result is a CloudUploadResult carrying the URL and a success flag. Unlike that variant, the
     * compressed file is checked before the URL, so a missing file emits null even when the URL is
     * empty.
     */
    @Override
    public void uploadPortrait(String userId, String username, String uploadPhotoPath, String compressDir,
                               String savePhotoPath, String acl, Observer<CloudUploadResult> observer) {
        AppLogger.log("-->> CloudPresenter uploadPortrait 1001 userId=" + userId + " userName=" + username
                + " uploadPhotoPath=" + uploadPhotoPath + " compressDir=" + compressDir + " savePhotoPath=" + savePhotoPath);
        StringBuilder compressPicPathSb = new StringBuilder();
        Observable.just(1)
                .flatMap((Func1<Integer, Observable<String>>) integer -> {
                    String compressPicPath = ImageLoader.compressPhoto(uploadPhotoPath, compressDir, PortraitFileUtils.getPortraitFileName(userId), 480, 800);
                    compressPicPathSb.append(compressPicPath);
                    File file = new File(compressPicPath);

                    AppLogger.log("-->> CloudPresenter uploadPortrait 1002 userId=" + userId);
                    return CloudService.getService()
                            .getPhotoUploadPresignUrl(userId,
                                    username, PortraitFileUtils.getPortraitFileName(userId),
                                    (int) file.length(), acl)
                            .flatMap((Func1<BaseResponse<AwsFilePreSign>, Observable<String>>) response -> {
                                if (response != null && response.getCode() == StateCode.SUCCESS.code
                                        && response.getData() != null) {
                                    return Observable.just(response.getData().getUrl());
                                } else {
                                    return Observable.just("");
                                }
                            });
                })
                .flatMap((Func1<String, Observable<CloudUploadResult>>) url -> {
                    AppLogger.log("-->> CloudPresenter uploadPortrait 1003 userId=" + userId + " url=" + url);
                    CloudUploadResult result = new CloudUploadResult();
                    // Recorded first so that an empty-URL or failed result still reports the URL
                    // that was tried.
                    result.setUrl(url);
                    try {
                        String formData = "username=" + username;
                        File file = new File(compressPicPathSb.toString());
                        if (!file.exists()) {
                            return Observable.just(null);
                        }
                        if (TextUtils.isEmpty(url)) {
                            // Cleanup happens here because this path returns before the delete
                            // further down.
                            PortraitFileUtils.deleteDirectory(compressDir);
                            return Observable.just(result);
                        }
                        Response<ResponseBody> response;
                        // Only "public-read", in any letter case, sends the acl with the upload; a
                        // null or other acl uses the plain upload, so the acl then affects only
                        // the presign request.
                        if ("public-read".equalsIgnoreCase(acl)) {
                            response = CloudService.getService()
                                    .upLoadFileToCloud(url, "image/jpeg", formData, file, acl).execute();
                        } else {
                            response = CloudService.getService()
                                    .upLoadFileToCloud(url, "image/jpeg", formData, file).execute();
                        }
                        if (response != null && response.isSuccessful()) {
                            PortraitFileUtils.copyFile(compressPicPathSb.toString(), savePhotoPath);
                            result.setSuccessful(true);
                        }
                        // Reached after both a successful and a failed response, but skipped when
                        // an exception is thrown first.
                        PortraitFileUtils.deleteDirectory(compressDir);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return Observable.just(result);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer != null ? observer : new Observer<CloudUploadResult>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        AppLogger.log("-->> CloudPresenter uploadPortrait 1005 userId=" + userId);
                    }

                    @Override
                    public void onNext(CloudUploadResult result) {
                        AppLogger.log("-->> CloudPresenter uploadPortrait 1004 userId=" + userId);
                    }
                });
    }

    /**
     * Scans rootPath on the io scheduler and passes the resulting map to DetectionThumbnailCache
     * with true as the second argument; nothing is reported back to the caller.
     */
    @Override
    public void loadDetectionThumbnails(String rootPath, String userId) {
        Observable.just(rootPath)
                .flatMap((Func1<String, Observable<Map<String, String>>>) path -> {
                    Map<String, String> detectionThumbnailMap = getDetectionThumbnailMap(rootPath, userId);
                    DetectionThumbnailCache.getInstance().updateDetectionThumbnails(detectionThumbnailMap, true);
                    return Observable.just(detectionThumbnailMap);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Map<String, String>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                    }

                    @Override
                    public void onNext(Map<String, String> stringStringMap) {
                    }
                });
    }

    /**
     * Expects rootPath to hold one folder per device, each holding files named by start time.
     * Every entry maps a key built from userId, the folder name and the parsed start time to the
     * file's path; for example rootPath/D1/12345.jpg becomes key(userId, "D1", "12345") pointing
     * at that path. Any missing input or directory yields an empty map, and an exception part-way
     * returns the entries collected so far.
     */
    private Map<String, String> getDetectionThumbnailMap(String rootPath, String userId) {
        AppLogger.log("-->> CloudPresenter getDetectionThumbnailMap rootPath=" + rootPath + " userId=" + userId);
        Map<String, String> detectionThumbnailMap = new HashMap<>();
        if (TextUtils.isEmpty(rootPath) || TextUtils.isEmpty(userId)) {
            return detectionThumbnailMap;
        }
        try {
            File file = new File(rootPath);
            if (!file.exists() || !file.isDirectory()) {
                return detectionThumbnailMap;
            }
            File[] files = file.listFiles();
            if (files == null || files.length == 0) {
                return detectionThumbnailMap;
            }
            for (int i = 0; i < files.length; i++) {
                // Plain files at the top level are skipped; only directories are treated as device
                // folders.
                if (files[i] == null || !files[i].isDirectory()) {
                    continue;
                }
                File[] devices = files[i].listFiles();
                if (devices == null || devices.length <= 0) {
                    continue;
                }
                // Entries inside a device folder are not filtered, so subdirectories are mapped
                // too.
                for (int j = 0; j < devices.length; j++) {
                    if (devices[j] == null) {
                        continue;
                    }
                    // Names without a dot give 0, so several such entries in one folder share a
                    // key and each later put replaces the earlier path.
                    long startTime = getStartTimeByName(devices[j].getName());
                    String key = CloudHelper.createDetectionThumbnailKey(userId, files[i].getName(), String.valueOf(startTime));
                    if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(devices[j].getPath())) {
                        detectionThumbnailMap.put(key, devices[j].getPath());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detectionThumbnailMap;
    }

    /**
     * Parses the text before the first dot as the start time: "12345.jpg" and "12345.6.jpg" both
     * give 12345. Empty names, names without a dot and parse exceptions all give 0.
     */
    private long getStartTimeByName(String filename) {
        if (TextUtils.isEmpty(filename)) {
            return 0;
        }
        long startTime = 0;
        try {
            if (filename.contains(".")) {
                int endIndex = filename.indexOf(".");
                startTime = NumberParseUtils.parseLong(filename.substring(0, endIndex));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return startTime;
    }

    /**
     * Keeps a downloaded file only if its MD5 matches the server's ETag: a match registers it in
     * the thumbnail cache, a mismatch deletes it. This reads getSaveFilePath while the download
     * wrote to getSavePath plus getSaveFileName, so both must name the same file.
     */
    private void checkDownloadFile(DownloadCloudFileParam params, String eTag) {
        if (params == null || TextUtils.isEmpty(params.getSaveFilePath()) || TextUtils.isEmpty(eTag)) {
            return;
        }

        try {
            // ETags arrive quoted, so "\"ab12\"" becomes "ab12"; the comparison ignores case
            // because hex digests may differ only in letter case.
            String fileETag = eTag.replaceAll("\"", "");
            File file = new File(params.getSaveFilePath());
            if (file.exists()) {
                String eTagNew = Md5Hasher.fileMd5(file);
                if (fileETag.equalsIgnoreCase(eTagNew)) {
                    updateDetectionThumbnailCache(params);
                } else {
                    file.delete();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the key with the same helper and argument order as the directory scan, using deviceId
     * and the start time, so a verified download is stored under the same kind of key that
     * scanning a device folder would produce.
     */
    private void updateDetectionThumbnailCache(DownloadCloudFileParam params) {
        if (params == null) {
            return;
        }
        AppLogger.log("-->> CloudPresenter updateDetectionThumbnailCache " + params.toLog());
        String key = CloudHelper.createDetectionThumbnailKey(params.getUserId(), params.getDeviceId(), String.valueOf(params.getStartTime()));
        StringBuilder path = new StringBuilder();
        path.append(params.getSavePath()).append(File.separator).append(params.getSaveFileName());
        DetectionThumbnailCache.getInstance().updateDetectionThumbnail(key, path.toString());
    }

    /**
     * Clears the references set by the constructor and setPresenter.
     */
    @Override
    public void destroy() {
        mPresenter = null;
        mCallBack = null;
    }
}
