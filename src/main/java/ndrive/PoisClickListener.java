/*
 * Click listener of the map-details screen's visible-places row: opens VisiblePoisSettingsFragment
 * on top, with no arguments. The int is the code the screen passes with itself; this listener has
 * only the one action.
 */
package ndrive;

import android.view.View;

import com.sysator.ui.settings.MapDisplaySettingsFragment;
import com.sysator.ui.settings.VisiblePoisSettingsFragment;

public final class PoisClickListener implements View.OnClickListener {
    public final MapDisplaySettingsFragment fragment;
    public final int kind;

    public PoisClickListener(MapDisplaySettingsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        fragment.navigateOnTop(VisiblePoisSettingsFragment.class, null);
    }
}
