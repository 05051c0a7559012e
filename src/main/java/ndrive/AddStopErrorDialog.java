/*
 * The message dialog NavigationFragment shows when a stop could not be added to the route. It is
 * a plain NDialogMessage; its own class lets NavigationFragment recognise its result by the
 * returning class name and drop the pending stop.
 */
package ndrive;

import com.sysator.ui.common.fragments.NDialogMessage;

public class AddStopErrorDialog extends NDialogMessage {
}
