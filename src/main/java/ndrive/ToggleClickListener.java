/*
 * A click listener that always sets the owner checked, so repeated clicks never uncheck it.
 */
package ndrive;

import android.view.View;

public final class ToggleClickListener implements View.OnClickListener {
    public final ToggleHost owner;

    public ToggleClickListener(ToggleHost owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        owner.setChecked(true);
    }
}
