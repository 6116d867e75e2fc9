/*
 * Lets an activity or fragment supply its own screen event fields to EventTracker.
 */
package app.tracking;

public interface EventPageInfo {
    String getUuid();

    String getExternal();

    String getExternal2();

    String getExternal3();

    String getPageId();

    String getEventId(int category);

    int getTrackType();
}
