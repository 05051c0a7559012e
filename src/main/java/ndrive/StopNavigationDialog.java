/*
 * Asks before leaving navigation. NavigationFragment refuses every transition and opens this
 * dialog with the refused transition under "transition"; confirming closes the dialog and runs
 * that transition again without the check, which ends navigation.
 */
package ndrive;

import com.sysator.ui.common.fragments.FragmentTransition;
import com.sysator.ui.common.fragments.NDialogMessage;

public class StopNavigationDialog extends NDialogMessage {

    @Override
    public final void onConfirm() {
        fragmentStack.close(this.getTag(), false);
        final FragmentTransition.Transition transition = getArguments().getParcelable("transition");
        if (transition != null) {
            // Cleared so NavigationFragment.supportsTransition is not asked again.
            transition.needsCheck = false;
            fragmentStack.transit(transition);
        }
    }

    @Override
    public final ScreenId getNavigationItem() {
        return ScreenId.STOP_NAVIGATION_WARNING;
    }
}
