/*
 * Keeps static lookup tables, filled by load from a tracking configuration, that map page keys to
 * page ids and mapping entries and event ids to module codes, and uses them to build ScreenEvent
 * objects and dash-joined event keys. Lookups fall back to "0" for an unknown page and "0005" for
 * an unknown module, so callers get a value even before load runs. The three maps are shared by
 * every caller in the process and only grow; an entry loaded later replaces an earlier one with
 * the same key.
 */
package tracking;

import android.text.TextUtils;

import com.dorbevo.data.entity.EventIdAndModuleMapping;
import com.dorbevo.data.entity.EventPageMapping;
import com.dorbevo.data.entity.EventTrackingConfigure;
import com.dorbevo.data.entity.ScreenEvent;

import java.util.HashMap;
import java.util.Map;

import util.ListUtils;

public class EventMapper {
    /**
     * Page key to full mapping entry, read back by getPageMapping and filled in step with pageIds
     * by load.
     */
    private static Map<String, EventPageMapping> pageMappings = new HashMap();
    private static Map<String, String> pageIds = new HashMap();
    private static Map<String, String> moduleIds = new HashMap();

    /**
     * An explicit pageId wins; a null or empty one is resolved from pageKey, so an unmapped key
     * yields page id "0".
     */
    public static ScreenEvent createScreenEvent(String pageKey, String eventId, int trackType, String pageId) {
        ScreenEvent screenEvent = new ScreenEvent();
        screenEvent.setEventId(eventId);
        if (TextUtils.isEmpty(pageId)) {
            pageId = getPageId(pageKey);
        }
        screenEvent.setPageId(pageId);
        screenEvent.setTrackType(trackType);
        return screenEvent;
    }

    public static String getPageId(String pageKey) {
        ensurePageMap();
        return (pageIds == null || !pageIds.containsKey(pageKey)) ? "0" : pageIds.get(pageKey);
    }

    public static String getModule(String eventId) {
        ensureModuleMap();
        return (moduleIds == null || !moduleIds.containsKey(eventId)) ? "0005" : moduleIds.get(eventId);
    }

    /**
     * Creates the map only when it is null, so entries already loaded are kept.
     */
    private static void ensureModuleMap() {
        if (moduleIds == null) {
            moduleIds = new HashMap();
        }
    }

    private static void ensurePageMap() {
        if (pageIds == null) {
            pageIds = new HashMap();
        }
    }

    /**
     * Merges entries into the maps without clearing them; with a null configure it only makes sure
     * the maps exist.
     */
    public static void load(EventTrackingConfigure configure) {
        if (pageMappings == null) {
            pageMappings = new HashMap();
        }
        ensurePageMap();
        ensureModuleMap();
        if (configure != null) {
            for (EventPageMapping pageMapping : ListUtils.safeList(configure.getPageMapping())) {
                // Entries that are null or have an empty page key or page id are skipped, so
                // neither page map gains an empty key.
                if (!(pageMapping == null || TextUtils.isEmpty(pageMapping.getPageKey()) || TextUtils.isEmpty(pageMapping.getPageId()))) {
                    pageIds.put(pageMapping.getPageKey(), pageMapping.getPageId());
                    pageMappings.put(pageMapping.getPageKey(), pageMapping);
                }
            }
            for (EventIdAndModuleMapping idAndModuleMapping : ListUtils.safeList(configure.getIdAndModuleMapping())) {
                // Event-to-module entries with an empty event id or module are skipped, leaving
                // such ids on the "0005" fallback.
                if (!(idAndModuleMapping == null || TextUtils.isEmpty(idAndModuleMapping.getEventId()) || TextUtils.isEmpty(idAndModuleMapping.getModule()))) {
                    moduleIds.put(idAndModuleMapping.getEventId(), idAndModuleMapping.getModule());
                }
            }
        }
    }

    /**
     * Example: prefix "app" with event id "e1" that has no module mapping gives "app-0005-e1".
     */
    public static String buildEventKey(String prefix, String eventId) {
        return joinKey(prefix, getModule(eventId), eventId);
    }

    /**
     * Null parts appear as the text "null", since string concatenation converts them that way.
     */
    public static String joinKey(String first, String second, String third) {
        return first + "-" + second + "-" + third;
    }

    public static EventPageMapping getPageMapping(String pageKey) {
        // Returns null for a key that load never stored.
        return (pageMappings == null || !pageMappings.containsKey(pageKey)) ? null : pageMappings.get(pageKey);
    }

    /**
     * True when the two values share a bit and their AND is positive, e.g. 6 and 2 give 2, true; 4
     * and 2 give 0, false.
     */
    public static boolean hasFlag(int target, int flags) {
        return (target & flags) > 0;
    }

    public static boolean isValid(ScreenEvent screenEvent) {
        return screenEvent != null;
    }
}
