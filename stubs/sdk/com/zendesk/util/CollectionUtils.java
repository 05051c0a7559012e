/*
 * Stand-in for the Zendesk support SDK's collection helpers.
 */
package com.zendesk.util;

import java.util.ArrayList;
import java.util.List;

public final class CollectionUtils {

    private CollectionUtils() {
    }

    /** The list itself, or a new empty list in place of null. */
    public static <T> List<T> ensureEmpty(List<T> list) {
        return list == null ? new ArrayList<T>() : list;
    }
}
