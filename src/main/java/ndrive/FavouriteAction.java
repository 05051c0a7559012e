/*
 * Receives the stored favourite found for the details screen's place and hands it to the
 * presenter (setFavourite), which feeds the favourite star and the displayed name. kind is the
 * code the presenter passes (5).
 */
package ndrive;

import com.sysator.ui.details.DetailsPresenter;

public final class FavouriteAction implements Consumer<FavoritePlace> {
    public final DetailsPresenter presenter;
    public final int kind;

    public FavouriteAction(DetailsPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public final void accept(FavoritePlace favourite) {
        presenter.setFavourite(favourite);
    }
}
