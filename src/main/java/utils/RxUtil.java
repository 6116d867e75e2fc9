/*
 * Subscribes on the IO scheduler and delivers on the main thread through an inner observer that
 * passes each event on to the optional caller observer.
 */
package utils;

import logging.AppLogger;
import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/** Runs an Observable on the IO scheduler; errors are logged under the tag, never thrown. */
public class RxUtil {
    public static void subscribeWithTag(final String tag, Observable<?> observable) {
        subscribeWithObserver(tag, observable, null);
    }

    public static <T> void subscribeWithObserver(final String tag, Observable<T> observable, final Observer<T> observer) {
        // A null observable subscribes nothing, so the caller's observer never hears back.
        if (observable == null) {
            return;
        }
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<T>() {
                    @Override
                    public void onCompleted() {
                        if (observer != null) observer.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The tag becomes the message text, followed on a new line by the stack
                        // trace, at error level.
                        AppLogger.error(tag, e);
                        if (observer != null) observer.onError(e);
                    }

                    @Override
                    public void onNext(T t) {
                        // Without an observer, items are discarded.
                        if (observer != null) observer.onNext(t);
                    }
                });
    }
}
