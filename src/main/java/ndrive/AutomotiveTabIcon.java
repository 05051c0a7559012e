/*
 * The tab icon with a warning badge used by the automotive route planner's tabs.
 */
package ndrive;

import android.content.Context;

import com.sysator.ui.common.views.TabIconWithBadge;

public class AutomotiveTabIcon extends TabIconWithBadge {
    public AutomotiveTabIcon(Context context) {
        super(context);
    }
}
