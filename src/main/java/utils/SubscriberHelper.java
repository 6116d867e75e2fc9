/*
 * Forwards to RxUtil.subscribeWithTag: items are discarded and errors are logged under the tag.
 */
package utils;

import rx.Observable;

public class SubscriberHelper {
    public static void subscribe(String tag, Observable<?> observable) {
        RxUtil.subscribeWithTag(tag, observable);
    }
}
