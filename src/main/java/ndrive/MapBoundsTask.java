/*
 * Background work of the route planners' updateMapBounds: hands the free map area (the map box's
 * bounds within the screen) to the fragment's map controller, which fits the map into it, animated
 * or not. Run through fromCallable, it emits no value.
 */
package ndrive;

import android.graphics.Rect;

import com.sysator.ui.common.fragments.BaseFragment;

import java.util.concurrent.Callable;

public final class MapBoundsTask implements Callable<Void> {
    public final BaseFragment fragment;
    public final Rect bounds;
    public final boolean animate;

    public MapBoundsTask(BaseFragment fragment, Rect bounds, boolean animate) {
        this.fragment = fragment;
        this.bounds = bounds;
        this.animate = animate;
    }

    @Override
    public final Void call() {
        fragment.dialogQueue.setFocusBound(bounds, animate);
        return null;
    }
}
