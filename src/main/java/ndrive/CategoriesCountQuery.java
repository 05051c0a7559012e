/*
 * The categories page's search (CategoriesPresenter, through its PipelineState's
 * FlowFactoryLambda): the category groups around the page's place, each with at most the given
 * number of results, as the discover page's query limits its places (DiscoverPlacesQuery).
 */
package ndrive;

import com.sysator.ui.near_by.CategoriesPresenter;

import java.util.List;

public final class CategoriesCountQuery implements ZeroArgFunction<Observable2<List<SearchSource.SearchCategoryData>>> {
    public final CategoriesPresenter presenter;
    public final int maxCountPerCategory;

    public CategoriesCountQuery(CategoriesPresenter presenter, int maxCountPerCategory) {
        this.presenter = presenter;
        this.maxCountPerCategory = maxCountPerCategory;
    }

    @Override
    public Observable2<List<SearchSource.SearchCategoryData>> invoke() {
        return presenter.categoryRepository.searchCategoriesFor(presenter.searchResult, maxCountPerCategory);
    }
}
