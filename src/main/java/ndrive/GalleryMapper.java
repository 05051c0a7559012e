/*
 * Maps a store offer to the activation the store offer screen should open for it, through
 * StoreOfferDetailsPresenter.getActivationType (NONE when it needs none). The presenter builds it
 * with kind 10; the kind is kept as given.
 */
package ndrive;

import com.sysator.ui.store.StoreOfferDetailsPresenter;

public final class GalleryMapper implements Mapper<CombinedOffer, ActivationTypes.ActivationType> {
    public final StoreOfferDetailsPresenter presenter;
    public final int kind;

    public GalleryMapper(StoreOfferDetailsPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public ActivationTypes.ActivationType apply(CombinedOffer offer) {
        return presenter.getActivationType(offer);
    }
}
