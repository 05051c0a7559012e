/*
 * Reads the stack level out of a fragment tag given by the fragment navigator: tags are "T" and
 * the level, with child tags after a slash, so "T3" and "T3/map" both give 3. Any other tag gives
 * 0.
 */
package com.sysator.automotive.ui.quick_search;

public final class TagParser {
    private TagParser() {
    }

    public static int parseInt(String tag) {
        if (tag == null || !tag.startsWith("T")) {
            return 0;
        }
        int end = tag.indexOf('/');
        try {
            return Integer.parseInt(end >= 0 ? tag.substring(1, end) : tag.substring(1));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
