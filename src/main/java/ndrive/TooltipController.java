/*
 * A floating tooltip shown in its own window; ScrollPositionUpdater moves its view with the anchor.
 */
package ndrive;

import android.view.View;

public interface TooltipController {

    View getView();
}
