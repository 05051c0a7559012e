/*
 * On creation, subscribes to the repository's items and sends the resulting lists to the attached
 * ItemsView. The stream is mapped with TEN_MAPPER, bound to the presenter lifecycle, passed
 * through the view transformer, and delivered by way of PARSE_ALL.
 */
package com.sysator.ui.settings;

import android.os.Bundle;

import java.util.List;
import java.util.Objects;

import ndrive.BasePresenter;
import ndrive.FunctionDispatcher2;
import ndrive.ItemRepository;
import ndrive.LocatorItem;
import ndrive.Observable;
import ndrive.ObservableComposer;
import ndrive.SwitchingFunction;

public final class ItemsPresenter extends BasePresenter<ItemsPresenter.ItemsView> {

    public static final int DEFAULT_CODE = 0;

    /**
     * Must be set before onCreate, which calls it without a null check.
     */
    public ItemRepository itemRepository;

    @Override
    public final void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        Observable result = itemRepository.getItems().D(FunctionDispatcher2.TEN_MAPPER);
        // Binding to the lifecycle comes before the view transformer, so the whole delivery chain
        // follows the presenter's lifecycle.
        Observable binding = (Observable) ((ObservableComposer) bindToLifecycle()).compose(result);
        Observable.Transformer transformer = deliverToView();
        // Fails fast with NullPointerException if composing returned null, rather than failing
        // later inside the transformer.
        Objects.requireNonNull(binding);

        ((Observable) ((BasePresenter.ViewDelivery) transformer).apply(binding)).S(onView(SwitchingFunction.PARSE_ALL));
    }

    public interface ItemsView {

        void showItems(List<LocatorItem> items);
    }
}
