/*
 * The step MultiStepMapper's WDW dismissal check (kind 2, the WDW startup step) runs when the
 * background reminder is due: the feature info was dismissed, background warnings ("wdw.background")
 * are off and the reminder was not shown yet. Kind 1 brings the WDW background feature dialog to the
 * front on the startup flow's navigator, as MultiDispatcher kind 6 does the feature info dialog
 * (guess: the only opener the background dialog has; it records its own "shown" flag).
 */
package ndrive;

import com.sysator.ui.common.fragments.FragmentNavigator;
import com.sysator.ui.wdw.WdwBackgroundFeatureDialogFragment;

public final class DismissHandler implements Consumer<Object> {
    public final Object target;
    public final int kind;

    public DismissHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        if (kind != 1) {
            throw new IllegalStateException("DismissHandler kind " + kind + " has no case");
        }
        ((FragmentNavigator) target).bringToFront(WdwBackgroundFeatureDialogFragment.class);
    }
}
