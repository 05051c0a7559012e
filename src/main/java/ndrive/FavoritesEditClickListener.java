/*
 * Edit button of the automotive favourites list: opens the favourites edit screen on top. The kind
 * is the code the screen builds it with.
 */
package ndrive;

import android.view.View;

import com.sysator.automotive.ui.quick_search.AutomotiveQuickFavoritesFragment;

public final class FavoritesEditClickListener implements View.OnClickListener {
    public final AutomotiveQuickFavoritesFragment fragment;
    public final int kind;

    public FavoritesEditClickListener(AutomotiveQuickFavoritesFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        fragment.navigateOnTop(FavoriteEditFragment.class, null);
    }
}
