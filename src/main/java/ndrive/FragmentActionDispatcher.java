/*
 * Follow-up work a FragmentNavigator runs once showing discounts is confirmed on the main thread
 * (DispatchingCallback2 kind 4 flat-maps into kind 0). What kind 0 did is lost: no caller or
 * neighbouring code shows it, so it fails instead of inventing a result.
 */
package ndrive;

import com.sysator.ui.common.fragments.FragmentNavigator;

public final class FragmentActionDispatcher implements Mapper {
    public final int kind;
    public final Object target;

    public FragmentActionDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object apply(Object arg) {
        FragmentNavigator navigator = (FragmentNavigator) target;
        throw new UnsupportedOperationException("FragmentActionDispatcher kind " + kind + " on " + navigator + ": work lost");
    }
}
