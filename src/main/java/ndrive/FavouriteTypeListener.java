/*
 * Reacts to the favourite type picked in the create-favourite screen's radio group. The custom
 * type moves the focus to the name field, since its name is typed there; home or work take their
 * fixed names, so the field loses the focus and the keyboard is hidden.
 */
package ndrive;

import android.widget.RadioGroup;

import com.sysator.oimapas.R;
import com.sysator.ui.details.CreateFavouriteFragment;

public final class FavouriteTypeListener implements RadioGroup.OnCheckedChangeListener {
    public final CreateFavouriteFragment fragment;

    public FavouriteTypeListener(CreateFavouriteFragment createFavouriteFragment) {
        this.fragment = createFavouriteFragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.radio_favourite_custom) {
            fragment.customFavouriteNameEditText.requestFocus();
        } else {
            fragment.customFavouriteNameEditText.clearFocus();
            fragment.hideKeyboard();
        }
    }
}
