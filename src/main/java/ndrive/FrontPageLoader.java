/*
 * The store front page's load (FrontPagePresenter's task, kind 1, the only kind built): the
 * promotion cards and the offers with an update from the offers service, and the catalogue's free
 * OSM maps category as the page's one single-card section (StoreFreeOsmAdapterDelegate's row, whose
 * tap opens the OSM catalogue screen). guess: no other section is named in the code. ResultHandler
 * reports the task's failures as the presenter reports any stream error.
 */
package ndrive;

import com.sysator.ui.store.FrontPagePresenter;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class FrontPageLoader implements Callable<Flowable<StoreFrontPage>> {
    public final FrontPagePresenter presenter;
    public final int kind;

    public FrontPageLoader(FrontPagePresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public Flowable<StoreFrontPage> call() {
        Flowable<List<StoreApi.PromotionCard>> promotions = RxConverters.flowableOf(presenter.state.getPromotions());
        LocationSource catalogue = ((DaggerAppComponent) com.sysator.app.Application.component).subscriptionServiceProvider.get();
        return promotions.flatMap((Mapper<List<StoreApi.PromotionCard>, Flowable<StoreFrontPage>>) cards ->
                Flowable.fromSingle(ResultStream.toRx(presenter.state.observe().firstOrError())
                        .zipWith(catalogue.loadCatalog(), (updates, catalog) -> new StoreFrontPage(cards, updates, sections(catalog)))));
    }

    /** The catalogue's OSM category as one single-card section; none without one. */
    static List<StoreFrontPage.Section> sections(StoreApi.StoreCatalog catalog) {
        CategoryGroup osm = CategoryLambdas.osmCategory(catalog);
        return osm == null ? Collections.emptyList() : Collections.singletonList(new StoreFrontPage.Section(
                new StoreCatalog.Category(new StoreCatalog.Info(osm.id, osm.name)), false,
                new StoreFrontPage.Header(new StoreFrontPage.Style(true)), Collections.emptyList()));
    }

    public static final class ResultHandler implements Consumer<Throwable> {
        public final FrontPagePresenter presenter;

        public ResultHandler(FrontPagePresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void accept(Throwable error) {
            presenter.errorAction().accept(error);
        }
    }
}
