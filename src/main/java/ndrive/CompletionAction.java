/*
 * End of the details screen's favourite removal (DetailsPresenter.toggleFavourite, kind 2, its only
 * caller): once the favourite is removed and the favourites synced, the presenter holds no
 * favourite for the place any more, so the star and the displayed name go back to the plain place.
 */
package ndrive;

import com.sysator.ui.details.DetailsPresenter;

public final class CompletionAction implements Action2 {
    public final Object target;
    public final int kind;

    public CompletionAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void call() {
        switch (kind) {
            case 2:
                ((DetailsPresenter) target).setFavourite(null);
                return;
            default:
                throw new IllegalStateException("CompletionAction kind " + kind);
        }
    }
}
