/*
 * The OSM maps screen's catalogue steps (StoreLoadOsmCatalogPresenter): CATALOG_FILTER lets
 * through a catalogue that holds an OSM category; ResultConsumer (kind 7, the only kind built)
 * puts each state of the request in the presenter's relay, the request's first null meaning it is
 * loading.
 */
package ndrive;

import com.sysator.ui.store.StoreLoadOsmCatalogPresenter;

public final class CatalogLambdas {
    public static final Predicate2<StoreApi.StoreCatalog> CATALOG_FILTER = catalog -> CategoryLambdas.osmCategory(catalog) != null;

    private CatalogLambdas() {
    }

    public static final class ResultConsumer implements Consumer<Object> {
        public final StoreLoadOsmCatalogPresenter presenter;
        public final int kind;

        public ResultConsumer(StoreLoadOsmCatalogPresenter presenter, int kind) {
            this.presenter = presenter;
            this.kind = kind;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void accept(Object state) {
            presenter.mapsCategorySubject.publish(state == null ? UiState.loading() : (UiState<StoreCategory>) state);
        }
    }
}
