/*
 * Maps a SearchResult to whether its query is non-empty; input must be a SearchResult.
 */
package com.sysator.automotive.ui.quick_search;

import android.text.TextUtils;

import ndrive.Transformer;

public final class QueryNotEmptyFunction implements Transformer {
    @Override
    public final Object apply2(final Object value) {
        return !TextUtils.isEmpty(((AutomotiveQuickSearchTextFragment.SearchResult) value).params.query);
    }
}
