/*
 * The automotive search inside one place category around a location. The view gets the
 * category's subcategories (for its filter dialog), the category selected (the parent category
 * until the filter picks one) and the places of the selected category that match the typed query,
 * searched as the phone's category search does (SuggestionsPresenter): searchWithFilters around
 * the location, capped by the configured maximum of category results. Each new category or query
 * drops the search in progress.
 */
package ndrive;

import android.os.Bundle;

import java.util.Collections;
import java.util.List;

public final class CategorySearchPresenter extends BasePresenter<CategorySearchPresenter.CategorySearchView> {
    /** Set by the injector, as on SuggestionsPresenter. */
    public PlaceSearchService dataSource;
    public CursorReader resources;

    public final GeoPoint2 searchResult;
    public final CorPoiCategory parentCategory;
    public final BehaviorRelay<CorPoiCategory> selectedCategoryRelay = BehaviorRelay.create();
    public final BehaviorRelay<String> queryRelay = BehaviorRelay.createDefault("");

    public CategorySearchPresenter(GeoPoint2 searchResult, CorPoiCategory parentCategory) {
        this.searchResult = searchResult;
        this.parentCategory = parentCategory;
        selectedCategoryRelay.accept(parentCategory);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        Observable<List<CorPoiCategory>> subcategories =
                Observables.from(dataSource.savePlace(parentCategory)).cast(CorPoiCategory.class).toList().subscribeOn(AppSchedulers.IO).observeOn(viewScheduler);
        subscribeStates((Observable<List<CorPoiCategory>>) bindToLifecycle().call(subcategories), CategorySearchView::showCategories);
        subscribeStates((Observable<CorPoiCategory>) bindToLifecycle().call(selectedCategoryRelay), CategorySearchView::showSelectedCategory);

        final int maxResults = resources.getInteger(com.sysator.oimapas.R.integer.moca_search_nearbysearch_max_category_results);
        Observable<UiState<List<GeoPoint2>>> searches = Observable.<Object[]>combineLatest(selectedCategoryRelay, queryRelay,
                (category, query) -> new Object[]{category, query})
                .switchMap(pair -> Observables.from(dataSource.searchWithFilters(searchResult.getLocation(),
                                Collections.singletonList(((CorPoiCategory) pair[0]).id), (String) pair[1], maxResults, null, null))
                        .skip(1).defaultIfEmpty(Collections.emptyList()) // the search's empty seed is no answer: Loading until the engine's first list
                        .subscribeOn(AppSchedulers.IO)
                        .observeOn(viewScheduler)
                        .map((Mapper<List<PoiSearchResult>, UiState<List<GeoPoint2>>>) places -> new UiState.Content<>((List<GeoPoint2>) (List<?>) places))
                        .onErrorReturn(error -> {
                            errorAction().accept(error);
                            return new UiState.Error<>(null);
                        })
                        .startWith(new UiState.Loading<>(null)));
        subscribeStates((Observable<UiState<List<GeoPoint2>>>) bindToLifecycle().call(searches), (view, state) -> {
            view.setLoading(state instanceof UiState.Loading);
            if (state instanceof UiState.Content) {
                view.showResults(state.getContent());
                view.showEmptyState(state.getContent().isEmpty() ? SearchState.NO_RESULTS : SearchState.RESULTS);
            } else if (state instanceof UiState.Error) {
                view.showEmptyState(SearchState.ERROR);
            }
        });
    }

    /** What the search found, for the view's empty state. */
    public enum SearchState {
        RESULTS,
        NO_RESULTS,
        ERROR
    }

    public interface CategorySearchView {
        void setLoading(boolean enabled);

        void showCategories(List<CorPoiCategory> categories);

        void showSelectedCategory(CorPoiCategory selectedCategory);

        /** showSelectedCategory under the name MultiFunction3 kind 3 calls. */
        default void showCategory(CorPoiCategory category) {
            showSelectedCategory(category);
        }

        void showResults(List<GeoPoint2> results);

        void showEmptyState(SearchState state);
    }
}
