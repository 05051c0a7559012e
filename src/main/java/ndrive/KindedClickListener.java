/*
 * Click listener with two behaviours chosen by kind. Kind 0 opens an updates screen listing a
 * store row's offers, through the StoreFragment behind the row's listener. Any other kind marks a
 * route hazard in the WarningPresenter by emitting a one-entry map from the hazard's name to true.
 * The target and payload are cast to the types each kind expects only when the view is clicked.
 */
package ndrive;

import android.view.View;

import com.sysator.ui.common.fragments.BaseFragment;
import com.sysator.ui.common.lists.adapter_delegate.store.StoreUpdatesRowAdapterDelegate;
import com.sysator.ui.store.StoreFragment;
import com.sysator.ui.store.StoreProductsFragment;
import com.sysator.ui.warning.WarningFragment;
import com.sysator.ui.warning.WarningPresenter;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class KindedClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                {
                    StoreUpdatesRowAdapterDelegate delegate = (StoreUpdatesRowAdapterDelegate) target;
                    StoreUpdatesRowAdapterDelegate.UpdatesData data = (StoreUpdatesRowAdapterDelegate.UpdatesData) this.payload;
                    StoreUpdatesRowAdapterDelegate.UpdatesListener listener = delegate.listener;
                    List<CombinedOffer> updates = data.updates;
                    // The row listener must be the ActionDispatcher whose target is a
                    // StoreFragment; any other listener type fails this cast at click time.
                    BaseFragment fragment = (StoreFragment) ((ActionDispatcher) listener).target;
                    int defaultIndex = StoreFragment.DEFAULT_INDEX;
                    Objects.requireNonNull(fragment);
                    fragment.navigateIfTopOnTop(UpdatesFragment.class, StoreProductsFragment.createOfferArguments(updates, false));
                    return;
                }
            default:
                {
                    PresenterFragment fragment = (WarningFragment) target;
                    RouteHazard hazard = (RouteHazard) this.payload;
                    WarningPresenter presenter = (WarningPresenter) fragment.getPresenter();
                    String name = hazard.getName();
                    // Each click emits a new immutable map that holds only this hazard's name, set
                    // to true.
                    presenter.flagsById.onNext(Collections.singletonMap(name, Boolean.TRUE));
                    return;
                }
        }
    }

    public KindedClickListener(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }
}
