/*
 * The tab icon with a warning badge (TabIconWithBadge) under the name the automotive quick search
 * builds its tab badges by; that screen reads them back as TabIconWithBadge.
 */
package ndrive;

import android.content.Context;

import com.sysator.ui.common.views.TabIconWithBadge;

public class QuickSearchTabBadge extends TabIconWithBadge {
    public QuickSearchTabBadge(Context context) {
        super(context);
    }
}
