/*
 * Loads the address list each time a view attaches, through BlockingUtils.whenAttached with
 * AddressLoadFunction, and delivers it with DEFAULT_MAPPER. Unlike the list presenters, it has no
 * refresh trigger and does not apply lifecycleFunction here; only the view composer wraps the
 * stream.
 */
package com.sysator.ui.quick_search;

import android.os.Bundle;

import java.util.List;

import ndrive.AddressLoadFunction;
import ndrive.BasePresenter;
import ndrive.BlockingUtils;
import ndrive.Observable;
import ndrive.FavoritePlace;
import ndrive.NavigationState;
import ndrive.RouteRepository;
import ndrive.TaggedOperations;

public final class QuickSearchAddressPresenter extends BasePresenter<QuickSearchAddressPresenter.AddressListener> {
    public static final int ZERO = 0;

    public RouteRepository source;
    public NavigationState interactor;

    @Override
    public final void onCreate(Bundle state) {
        super.onCreate(state);

        Observable loadedAddresses = BlockingUtils.whenAttached(viewAttaches(), new AddressLoadFunction(this));
        ((Observable) ((BasePresenter.ViewDelivery) deliverToView()).apply(loadedAddresses))
                .subscribe(onView(TaggedOperations.DEFAULT_MAPPER));
    }

    public interface AddressListener {
        void onAddresses(List<FavoritePlace> addresses);
    }
}
