/*
 * A touch listener for the create-favourite screen. When a touch ends it selects the custom
 * favourite type in the fragment's radio group. It always returns false, so the event is never
 * consumed and the view still handles it normally.
 */
package ndrive;

import android.view.MotionEvent;
import android.view.View;

import com.sysator.oimapas.R;
import com.sysator.ui.details.CreateFavouriteFragment;

import java.util.Objects;

public final class FavouriteTouchListener implements View.OnTouchListener {
    public final CreateFavouriteFragment fragment;

    public FavouriteTouchListener(CreateFavouriteFragment createFavouriteFragment) {
        this.fragment = createFavouriteFragment;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        CreateFavouriteFragment createFavouriteFragment = this.fragment;
        // Throws NullPointerException on the first touch if the listener was built with a null
        // fragment.
        Objects.requireNonNull(createFavouriteFragment);
        // ACTION_UP
        if (motionEvent.getAction() == 1) {
            createFavouriteFragment.radioGroupFavouriteType.check(R.id.radio_favourite_custom);
            return false;
        }
        return false;
    }
}
