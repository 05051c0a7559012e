/*
 * Presenter provider of the store offer details screen (kind 1): builds its
 * StoreOfferDetailsPresenter from the fragment's arguments, the offer id under "id" (-1 when
 * absent), the offer under "fullOffer" (StoreOfferDetailsFragment.newArguments writes both) and the
 * "loadTraffic" flag the map screen sets when it opens the screen without an offer, which the
 * presenter keeps as autoInstall.
 */
package ndrive;

import android.os.Bundle;

import com.sysator.ui.store.StoreOfferDetailsFragment;
import com.sysator.ui.store.StoreOfferDetailsPresenter;

public final class FragmentPresenterProvider implements Callable2<StoreOfferDetailsPresenter> {
    public final StoreOfferDetailsFragment fragment;
    public final int kind;

    public FragmentPresenterProvider(StoreOfferDetailsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final StoreOfferDetailsPresenter call() {
        Bundle arguments = fragment.requireArguments();
        return new StoreOfferDetailsPresenter(arguments.getLong("id", -1L),
                (CombinedOffer) arguments.getSerializable("fullOffer"), arguments.getBoolean("loadTraffic"));
    }
}
