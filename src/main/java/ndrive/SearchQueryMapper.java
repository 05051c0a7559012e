/*
 * Turns a query string into an Observable of search results for a CategorySearchPresenter. The
 * search uses the presenter's session id, the current user's record and the limit fixed at
 * construction.
 */
package ndrive;

import java.util.Collections;

public final class SearchQueryMapper implements Transformer {
    public final CategorySearchPresenter owner;
    public final int limit;

    public SearchQueryMapper(CategorySearchPresenter owner, int limit) {
        this.owner = owner;
        this.limit = limit;
    }

    @Override
    public final Object apply(Object o) {
        CategorySearchPresenter presenter = owner;
        int searchLimit = limit;
        String query = (String) o;
        // Sends the query with a one-element list holding the user record, and with the two
        // trailing arguments null. The raw results are then mapped through
        // SearchResultFunctions.TO_RESULTS.
        Observable results = ObservableAdapters.from(presenter.searchService.search(presenter.sessionManager.getSessionId(),
                Collections.singletonList(presenter.appState.getUserProfile().userRecord), query, searchLimit,
                null, null));
        return results.t(SearchResultFunctions.TO_RESULTS);
    }
}
