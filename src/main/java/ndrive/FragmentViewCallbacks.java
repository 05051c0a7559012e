/*
 * Lets go of what a BaseFragment keeps of its view when the view is destroyed: the gesture
 * listener set by attachTouchListeners, so getTouchEvents no longer offers the old view's stream
 * and a recreated view gets its own.
 */
package ndrive;

import com.sysator.ui.common.fragments.BaseFragment;

public final class FragmentViewCallbacks implements FragmentCallbacks {
    public final BaseFragment fragment;

    public FragmentViewCallbacks(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDestroyView(BaseFragment baseFragment) {
        fragment.touchListener = null;
    }
}
