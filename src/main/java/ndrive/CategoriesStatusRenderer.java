/*
 * View step of the categories page (CategoriesPresenter): the spinner while the search runs, the
 * category groups found (status OK, or NO_RESULTS for none) or NO_NET when the search failed, as
 * the discover page shows its places (DiscoverStatusAction).
 */
package ndrive;

import com.sysator.ui.near_by.CategoriesPresenter;

import java.util.List;

public final class CategoriesStatusRenderer implements BiConsumerCallback<CategoriesPresenter.CategoriesView, UiState<List<SearchSource.SearchCategoryData>>> {
    /** Raw, as the page's status stream is delivered to the view (its ResultEvents) under a loose cast. */
    @SuppressWarnings("rawtypes")
    public static final BiConsumerCallback INSTANCE = new CategoriesStatusRenderer();

    @Override
    public void accept(CategoriesPresenter.CategoriesView view, UiState<List<SearchSource.SearchCategoryData>> state) {
        view.setLoading(state instanceof UiState.Loading);
        if (state instanceof UiState.Error) {
            view.showStatus(CategoriesPresenter.CategoriesStatus.NO_NET);
        } else if (state instanceof UiState.Content) {
            List<SearchSource.SearchCategoryData> categories = state.getContent();
            boolean empty = categories == null || categories.isEmpty();
            if (!empty) {
                view.showCategories(categories);
            }
            view.showStatus(empty ? CategoriesPresenter.CategoriesStatus.NO_RESULTS : CategoriesPresenter.CategoriesStatus.OK);
        }
    }
}
