/*
 * In-memory help-center session cache that holds the last search query and its result count, plus
 * a flag telling whether a result click would be the first one after that search.
 */
package ndrive;

import com.zendesk.sdk.model.helpcenter.LastSearch;
import com.zendesk.sdk.storage.HelpCenterSessionCache;

public final class SessionSearchCache implements HelpCenterSessionCache {

    public static final LastSearch EMPTY_SEARCH =
			new LastSearch("", 0);

    public LastSearch lastSearch;
    public boolean uniqueClickFlag = false;

    @Override
    public final void setLastSearch(String query, int resultCount) {
		lastSearch = new LastSearch(query, resultCount);
		// Each new search sets the flag again, and unsetUniqueSearchResultClick clears it.
		uniqueClickFlag = true;
	}

    @Override
    public final LastSearch getLastSearch() {
		// Before any search is stored, a shared empty placeholder is returned instead of null.
		return lastSearch == null ? EMPTY_SEARCH : lastSearch;
	}

    @Override
    public final boolean isUniqueSearchResultClick() {
		return uniqueClickFlag;
	}

    @Override
    public final void unsetUniqueSearchResultClick() {
		uniqueClickFlag = false;
	}
}
