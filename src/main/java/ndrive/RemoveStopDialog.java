/*
 * Asks before dropping the next stop while navigating. NavigationFragment opens it when the
 * re-route bar is cancelled and the route still has a stop ahead (with no stop left, cancelling
 * ends navigation without asking); confirming skips that stop, so guidance goes on to the point
 * after it, and closes the dialog.
 */
package ndrive;

import com.sysator.ui.common.fragments.NDialogMessage;

public class RemoveStopDialog extends NDialogMessage {

    @Override
    public final void onConfirm() {
        routeManager.skipStop();
        super.onConfirm();
    }
}
