/*
 * Shows a message dialog that carries a pending fragment transition in its arguments and performs
 * that transition once the user confirms.
 */
package ndrive;

import android.os.Bundle;

import com.sysator.ui.common.fragments.FragmentTransition;
import com.sysator.ui.common.fragments.NDialogMessage;

public class TransitionDialogMessage extends NDialogMessage {

    /**
     * Returns only the arguments Bundle, not a dialog, and the caller attaches it to a fragment.
     */
    public static Bundle newInstance(FragmentTransition.Transition transition, String title, String message) {
        final Bundle args = createArgumentsNoScreen(null, title, message, null, null);
        args.putParcelable("transition", transition);
        return args;
    }

    @Override
    public final void onConfirm() {
        // The dialog closes itself first, and then the stored transition is replayed.
        fragmentStack.close(this.getTag(), false);
        final FragmentTransition.Transition transition = getArguments().getParcelable("transition");

        if (transition != null) {
            // Cleared before transit, so the replayed transition runs with needsCheck off.
            transition.needsCheck = false;
            fragmentStack.transit(transition);
        }
    }

    @Override
    public ScreenId getNavigationItem() {
        return ScreenId.DOWNLOADS_STOP_WARNING;
    }
}
