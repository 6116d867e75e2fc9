/*
 * Saves a device JPEG or MP4 file into shared storage for an album view and reports the outcome
 * back to that view. The constructor links the presenter with the view, and destroy unlinks it.
 * startDownload does the file work on an io thread inside an Rx chain and delivers one string on
 * the main thread. The observer maps that string to showError code 1 with the saved path, or code
 * 2 with an empty string. After destroy the view field is null, so results from a download still
 * running are dropped.
 */
package app.media.save;

import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import logging.AppLogger;
import app.util3.MediaStoreSaver;
import app.util3.PortraitFileUtils;

import com.dj.victure.base.BaseApplication;

import java.io.File;

import media.album.AlbumPresenter;
import media.album.AlbumView;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class MediaSaver implements AlbumPresenter {
    /**
     * Null after destroy; both observer callbacks check it before use.
     */
    private AlbumView view;

    public MediaSaver(AlbumView view) {
        this.view = view;
        // Registers this presenter with the view; destroy undoes it by attaching null.
        view.attachPresenter(this);
    }

    @Override
    public void startDownload(String device_uuid, String name, String imagePath, String contentType) {
        // Runs the file work on the io scheduler and reports on the main thread. The emitted
        // string is the destination path, or empty when the content type is empty or not JPEG or
        // MP4, the source file is missing, or an exception is caught.
        Observable.just(contentType)
                .flatMap(new Func1<String, Observable<String>>() {
                    @Override
                    public Observable<String> call(String contentType) {
                        try {
                            if (!TextUtils.isEmpty(contentType)) {
                                File file = new File(imagePath);
                                // Type checks ignore case, so "Video/MP4" passes the same as
                                // "video/mp4".
                                if (file.exists() && ("image/jpeg".equalsIgnoreCase(contentType) || "video/mp4".equalsIgnoreCase(contentType))) {
                                    StringBuilder dst = new StringBuilder();
                                    // Before API 29 the file is copied into the directory from
                                    // PortraitFileUtils.getDirPath. From 29 on it goes to
                                    // MediaStore under a relative path starting with Pictures/Lumacam.
                                    if (Build.VERSION.SDK_INT < 29) {
                                        dst.append(PortraitFileUtils.getDirPath(BaseApplication.mCtx, "DeviceMedia"));
                                        if ("image/jpeg".equalsIgnoreCase(contentType)) {
                                            // For name "cam1" the path becomes <dir>/cam1/Photo,
                                            // and the video branch below ends in Video instead.
                                            dst.append(File.separator).append(name).append(File.separator).append("Photo");
                                            PortraitFileUtils.copyFile(imagePath, dst.toString());
                                        } else if ("video/mp4".equalsIgnoreCase(contentType)) {
                                            dst.append(File.separator).append(name).append(File.separator).append("Video");
                                            PortraitFileUtils.copyFile(imagePath, dst.toString());
                                        }
                                    } else {
                                        dst.append(Environment.DIRECTORY_PICTURES).append(File.separator).append("Lumacam");
                                        if ("image/jpeg".equalsIgnoreCase(contentType)) {
                                            // For name "cam1" the relative path becomes
                                            // Pictures/Lumacam/DeviceMedia/cam1/Photo, and the
                                            // content type is passed along with it.
                                            dst.append(File.separator).append("DeviceMedia").append(File.separator).append(name).append(File.separator).append("Photo");
                                            MediaStoreSaver.insertMediaFile(BaseApplication.mCtx, imagePath, dst.toString(), null, null, contentType, null);
                                        } else if ("video/mp4".equalsIgnoreCase(contentType)) {
                                            dst.append(File.separator).append("DeviceMedia").append(File.separator).append(name).append(File.separator).append("Video");
                                            MediaStoreSaver.insertMediaFile(BaseApplication.mCtx, imagePath, dst.toString(), null, null, contentType, null);
                                        }
                                    }

                                    // The returned path is the folder built above plus the source
                                    // file name: imagePath "/sdcard/x/a.jpg" adds "/a.jpg". With
                                    // no slash in imagePath, lastIndexOf gives -1, so the whole
                                    // imagePath is appended.
                                    return Observable.just(dst.append(File.separator).append(imagePath.substring(imagePath.lastIndexOf("/") + 1)).toString());
                                } else {
                                    return Observable.just("");
                                }
                            } else {
                                return Observable.just("");
                            }
                        } catch (Exception e) {
                            // Exceptions from copying or inserting are logged and turned into an
                            // empty result, so they reach onNext rather than onError.
                            AppLogger.error(e);
                            return Observable.just("");
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            // Reports the same code 2 as an empty result, with an empty message.
                            view.showError(2, "");
                        }
                    }

                    @Override
                    public void onNext(String result) {
                        if (view != null) {
                            // showError carries both outcomes: code 2 for an empty result, code 1
                            // with the saved path otherwise.
                            view.showError(TextUtils.isEmpty(result) ? 2 : 1, result);
                        }
                    }
                });
    }

    @Override
    public void destroy() {
        // The null check makes a second destroy call do nothing.
        if (view != null) {
            view.attachPresenter(null);
            view = null;
        }
    }
}
