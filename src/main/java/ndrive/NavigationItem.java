/*
 * One row of the navigation drawer: its icon, label and optional extra text (hidden when empty),
 * whether it is the selected screen (highlighted, with its indicator shown), and what a tap on it
 * does.
 */
package ndrive;

import android.view.View;

public final class NavigationItem {
    public final int iconRes;
    public final String label;
    public final String extraInfo;
    public final boolean selected;
    public final View.OnClickListener clickListener;

    public NavigationItem(int iconRes, String label, String extraInfo, boolean selected, View.OnClickListener clickListener) {
        this.iconRes = iconRes;
        this.label = label;
        this.extraInfo = extraInfo;
        this.selected = selected;
        this.clickListener = clickListener;
    }
}
