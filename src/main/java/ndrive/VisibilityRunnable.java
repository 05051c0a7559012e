/*
 * Work to run later that hides the fragment's nearby-school container when it was built with
 * false.
 */
package ndrive;

import android.view.View;

import com.sysator.automotive.ui.main.AutomotiveNearbySchoolFragment;

public final class VisibilityRunnable implements Runnable {
    public final boolean visible;

    public final AutomotiveNearbySchoolFragment fragment;

    public VisibilityRunnable(boolean z, AutomotiveNearbySchoolFragment automotiveNearbySchoolFragment) {
        this.visible = z;
        this.fragment = automotiveNearbySchoolFragment;
    }

    @Override
    public final void run() {
        boolean z = this.visible;
        AutomotiveNearbySchoolFragment automotiveNearbySchoolFragment = this.fragment;
        int i = AutomotiveNearbySchoolFragment.DEFAULT_VALUE;
        // Passing true does nothing at all; this runnable never makes the container visible again.
        if (!z) {
            automotiveNearbySchoolFragment.getNearbySchoolContainer().setVisibility(View.GONE);
        }
    }
}
