/*
 * The screen drawer as the map screens read it (BaseFragment.drawerController): the tag of the
 * screen it shows, which is the owning fragment's own tag, and the camera modes the map takes while
 * the drawer is expanded or collapsed (DispatchingCallback2 kind 4, which no caller builds).
 */
package ndrive;

import com.sysator.ui.common.fragments.BaseFragment;

public final class DrawerController {
    public final BaseFragment fragment;

    public DrawerController(BaseFragment fragment) {
        this.fragment = fragment;
    }

    public final String getCurrentTag() {
        return fragment.getTag();
    }

    public final CameraMode expandedListener() {
        throw new UnsupportedOperationException("camera mode of the expanded drawer: not in the code");
    }

    public final CameraMode collapsedListener() {
        throw new UnsupportedOperationException("camera mode of the collapsed drawer: not in the code");
    }
}
