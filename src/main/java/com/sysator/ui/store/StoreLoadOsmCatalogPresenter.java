/*
 * Loads the map catalog category and holds it as a UiState in a state-saved relay that starts as
 * Loading. onCreate starts a catalog request only when the relay holds no Content. It always
 * subscribes the view to the relay, so every state is rendered with RENDER_CATEGORY. View2 is the
 * contract the fragment implements to show loading, an error or a category.
 */
package com.sysator.ui.store;

import android.os.Bundle;

import com.evernote.android.state.State;

import ndrive.Action;
import ndrive.BasePresenter;
import ndrive.BehaviorRelay;
import ndrive.CatalogLambdas;
import ndrive.CategoryLambdas;
import ndrive.ConnectivityProvider;
import ndrive.CatalogErrorHandler;
import ndrive.Functions;
import ndrive.JustObservable;
import ndrive.LocationSource;
import ndrive.Mappers;
import ndrive.Observable;
import ndrive.ObservableComposer;
import ndrive.Observables;
import ndrive.RelayBundler;
import ndrive.CatalogLambdas.ResultConsumer;
import ndrive.StoreApi;
import ndrive.StoreCategory;
import ndrive.UiState;
import ndrive.ViewActions;

public class StoreLoadOsmCatalogPresenter extends BasePresenter<StoreLoadOsmCatalogPresenter.View2> {

    public static final int DEFAULT_INDEX = 0;
    public StoreApi mapsManager;
    public LocationSource catalogService;
    @State(RelayBundler.class)
    public BehaviorRelay<UiState<StoreCategory>> mapsCategorySubject = BehaviorRelay.createDefault(UiState.loading(), true);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final UiState<StoreCategory> category = mapsCategorySubject.getValue();
        // The catalog is only requested while no category content is held
        if (!(category instanceof UiState.Content)) {
            // The request first emits null, then the first catalog that passes CATALOG_FILTER,
            // mapped to content. An error is turned into the error state by CatalogErrorHandler instead
            // of ending the stream with an error.
            final JustObservable initial = new JustObservable<>(null);
            final Observable catalog = Observables.from(catalogService.loadCatalog()).take(1).filter(CatalogLambdas.CATALOG_FILTER);
            final Action emptyAction = Functions.EMPTY_ACTION;
            final Action otherEmptyAction = Functions.EMPTY_ACTION;
            // takeUntil ends the request as soon as the relay holds Content, so a category pushed
            // from any source stops further results.
            final Observable request =
                    Observable.concat(initial, catalog.map(CategoryLambdas.TO_CONTENT)).onErrorReturn(
                            CatalogErrorHandler.INSTANCE
                    ).takeUntil(
                            mapsCategorySubject.filter(Mappers.CONTENT_FILTER)
                    );

            ((Observable) ((ObservableComposer) bindToLifecycle()).apply(request)).subscribe(
                    new ResultConsumer(this, 7)
            );
        }

        final Observable.Transformer transformer = deliverToView();
        ((Observable) ((BasePresenter.ViewDelivery) transformer).apply(mapsCategorySubject)).subscribe(
                onView(ViewActions.RENDER_CATEGORY)
        );
    }

    public interface View2 {
        void showLoading();

        void showError();

        void showCategory(StoreCategory category);
    }
}
