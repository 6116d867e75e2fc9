/*
 * Static helpers that treat a null collection or list as empty; several methods are aliases of
 * isEmpty's negation or of safeList.
 */
package util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/** Null-safe list helpers. */
public class ListUtils {
    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> list) {
        return !isEmpty(list);
    }

    public static boolean hasItems(Collection<?> list) {
        return !isEmpty(list);
    }

    public static <T> List<T> safeList(List<T> list) {
        // Only null is replaced by a new empty list. A non-null list is returned itself, so
        // changes to the result change the caller's list.
        return list == null ? new ArrayList<>() : list;
    }

    public static <T> List<T> getSafeList(List<T> list) {
        return safeList(list);
    }

    public static <T> List<T> nullToEmpty(List<T> list) {
        return safeList(list);
    }

    /** A new list, so the caller may iterate while the original changes. */
    public static <T> List<T> copy(List<T> list) {
        return new ArrayList<>(safeList(list));
    }

    @SafeVarargs
    public static <T> List<T> toList(T... items) {
        // Copies into an ArrayList so the result can grow, which Arrays.asList alone cannot.
        return items == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(items));
    }
}
