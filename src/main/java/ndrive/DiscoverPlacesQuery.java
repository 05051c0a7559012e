/*
 * The discover page's search for a query text: the places of the page's discover entry around its
 * location, at most maxCountPerCategory of them (the limit of the categories page).
 */
package ndrive;

import com.sysator.ui.near_by.DiscoverPresenter;

import java.util.List;

public final class DiscoverPlacesQuery implements Mapper<String, Flowable<List<GeoPoint2>>> {
    public final DiscoverPresenter presenter;
    public final int maxCountPerCategory;

    public DiscoverPlacesQuery(DiscoverPresenter presenter, int maxCountPerCategory) {
        this.presenter = presenter;
        this.maxCountPerCategory = maxCountPerCategory;
    }

    @Override
    public Flowable<List<GeoPoint2>> apply(String query) {
        return Flowable.fromObservable(Observables.from(
                presenter.categories.searchCategories(presenter.context, presenter.searchResult, query, maxCountPerCategory)));
    }
}
