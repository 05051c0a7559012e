/*
 * Stand-in for the Zendesk support SDK's string helpers.
 */
package com.zendesk.util;

import java.util.List;

public final class StringUtils {

    private StringUtils() {
    }

    /** True when the text is non-null and has at least one character. */
    public static boolean hasLength(String text) {
        return text != null && !text.isEmpty();
    }

    /** Joins the items with commas, skipping null items; an empty or null list gives "". */
    public static String toCsvString(List<String> items) {
        StringBuilder sb = new StringBuilder();
        if (items != null) {
            for (String item : items) {
                if (item == null) {
                    continue;
                }
                if (sb.length() > 0) {
                    sb.append(',');
                }
                sb.append(item);
            }
        }
        return sb.toString();
    }
}
