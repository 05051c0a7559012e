/*
 * Stand-in for the Zendesk support SDK: the help-centre state of this session: the last search
 * and whether a click on its results is the first one.
 */
package com.zendesk.sdk.storage;

import com.zendesk.sdk.model.helpcenter.LastSearch;

public interface HelpCenterSessionCache {

    LastSearch getLastSearch();

    void setLastSearch(String query, int resultCount);

    boolean isUniqueSearchResultClick();

    void unsetUniqueSearchResultClick();
}
