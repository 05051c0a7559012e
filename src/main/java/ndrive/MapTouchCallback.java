/*
 * Touch callback of the automotive map viewer: a touch on the map counts as a map interaction, which
 * switches the presenter's active mode on, as the zoom buttons do (the automotive navigation screen
 * does the same for its touches through FragmentAction). The int is the code the screen builds it
 * with.
 */
package ndrive;

import com.sysator.automotive.ui.main.AutomotiveMapViewerFragment;

public final class MapTouchCallback implements Action2 {
    public final AutomotiveMapViewerFragment fragment;
    public final int kind;

    public MapTouchCallback(AutomotiveMapViewerFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void call() {
        fragment.getPresenter().onMapInteraction();
    }
}
