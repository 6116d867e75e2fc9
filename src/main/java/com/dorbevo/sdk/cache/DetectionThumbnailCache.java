/*
 * Holds one shared map from a detection key to a thumbnail file path and notifies registered
 * listeners when it is updated. updateDetectionThumbnail and updateDetectionThumbnails check files
 * and store paths on an RxJava io thread. They then call onUpdateCache on the Android main thread,
 * which reaches every non-null listener. onUpdatePortrait forwards its argument to the same
 * listeners on the calling thread. The listener list is a plain ArrayList created by the first
 * addListener.
 */
package com.dorbevo.sdk.cache;

import android.text.TextUtils;

import com.dorbevo.sdk.processor.cloud.listener.DetectionThumbnailCacheListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import util.ListUtils;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import logging.AppLogger;

public class DetectionThumbnailCache extends BaseCache<String> {

    private List<DetectionThumbnailCacheListener> mListeners;

    /**
     * Holder idiom: INSTANCE is built when getInstance first touches this class, and JVM class
     * initialization runs that once.
     */
    private static class DetectionThumbnailCacheHolder {

        private static final DetectionThumbnailCache INSTANCE = new DetectionThumbnailCache();
    }

    /**
     * Private, so getInstance is the only way to reach the cache.
     */
    private DetectionThumbnailCache() {

    }

    public static DetectionThumbnailCache getInstance() {

        return DetectionThumbnailCacheHolder.INSTANCE;
    }

    public void addListener(DetectionThumbnailCacheListener listener) {
        if (listener == null) {
            return;
        }
        // Created lazily. Duplicates are not checked, so a listener added twice is notified twice
        // and needs two removeListener calls.
        if (mListeners == null) {
            mListeners = new ArrayList<>();
        }
        mListeners.add(listener);
    }

    public void clearListener() {
        if (!ListUtils.isEmpty(mListeners)) {
            mListeners.clear();
        }
    }

    public void onUpdatePortrait(String bm) {
        if (ListUtils.isEmpty(mListeners)) {
            return;
        }
        // Runs on whatever thread calls this method, unlike onUpdateCache, which runs on the main
        // thread.
        for (DetectionThumbnailCacheListener listener : ListUtils.safeList(mListeners)) {
            if (listener != null) {
                listener.onUpdatePortrait(bm);
            }
        }
    }

    private void onUpdateCache() {
        if (ListUtils.isEmpty(mListeners)) {
            return;
        }
        for (DetectionThumbnailCacheListener listener : ListUtils.safeList(mListeners)) {
            if (listener != null) {
                listener.onUpdateCache();
            }
        }
    }

    public void removeListener(DetectionThumbnailCacheListener listener) {
        if (listener == null || mListeners == null || !mListeners.contains(listener)) {
            return;
        }
        mListeners.remove(listener);
    }

    public void updateDetectionThumbnail(final String key, final String path) {
        AppLogger.debug("-->> DetectionThumbnailCache updateDetectionThumbnail key=" + key + " path=" + path);
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(path)) {
            return;
        }
        // Observable.just(1) only triggers the chain so the file check runs on Schedulers.io();
        // the emitted value is ignored.
        Observable.just(1)
                .flatMap(new Func1<Integer, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(Integer integer) {
                        try {
                            File dir = new File(path);
                            // Only paths that exist on disk are cached; a missing file leaves the
                            // map unchanged.
                            if (dir.exists()) {
                                addCache(key, path);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // TRUE is emitted whether or not the path was added, so listeners are
                        // notified after every call that passes the empty check.
                        return Observable.just(Boolean.TRUE);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Errors are dropped here; the try/catch above already prints any exception
                    // from the file check and still emits TRUE.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        // observeOn delivers this on the main thread, so listeners are called
                        // there.
                        onUpdateCache();
                    }
                });
    }

    public void updateDetectionThumbnails(final Map<String, String> map, final boolean isAddDirect) {
        AppLogger.debug("-->> DetectionThumbnailCache updateDetectionThumbnails");
        if (map == null || map.isEmpty()) {
            return;
        }
        Observable.just(map)
                .flatMap(new Func1<Map<String, String>, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(Map<String, String> stringStringMap) {
                        try {
                            for (Map.Entry<String, String> entry : stringStringMap.entrySet()) {
                                // isAddDirect skips the disk check and caches every non-empty
                                // path; otherwise each file must exist. Given {a: existing file,
                                // b: missing file}, true adds a and b, and false adds only a.
                                if (entry != null && !TextUtils.isEmpty(entry.getValue()) && (isAddDirect || new File(entry.getValue()).exists())) {
                                    addCache(entry.getKey(), entry.getValue());
                                }
                            }
                        } catch (Exception e) {
                            // An exception ends the loop early, and entries added before it stay
                            // in the cache.
                            e.printStackTrace();
                        }
                        // One TRUE per call, so listeners get a single onUpdateCache for the whole
                        // map, not one per entry.
                        return Observable.just(Boolean.TRUE);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        onUpdateCache();
                    }
                });
    }
}
