/*
 * Stand-in for the Zendesk support SDK: the last help-centre search made in this session: its
 * query and how many results it had.
 */
package com.zendesk.sdk.model.helpcenter;

public class LastSearch {

    private final String query;
    private final int resultCount;

    public LastSearch(String query, int resultCount) {
        this.query = query;
        this.resultCount = resultCount;
    }
}
