/*
 * Keeps one shared list of live activities so they can be finished one at a time or all at once.
 * The add method skips null and duplicates, and finishActivity removes an entry before finishing
 * it, which is what lets finishAll empty the list.
 */
package com.dj.victure.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class ActivityStack {
    private List<Activity> activities = new ArrayList<>();

    public void finishAll() {
        // Each pass takes the head, and finishActivity removes it. Because add never stores null,
        // every pass shrinks the list and the loop ends once it is empty.
        while (!activities.isEmpty()) {
            finishActivity(activities.get(0));
        }
    }


    public void finishActivity(Activity activity) {
        if (activity != null && activities.contains(activity)) {
            activities.remove(activity);
            activity.finish();
        }
    }

    public static ActivityStack getInstance() {
        return instance;
    }

    /**
     * Built when the class loads, so every getInstance call returns this same list holder.
     */
    private static final ActivityStack instance = new ActivityStack();

    public void add(Activity activity) {
        if (activity != null && !activities.contains(activity)) {
            activities.add(activity);
        }
    }
}
