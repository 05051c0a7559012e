/*
 * Owner of the two panels ShowViewsAnimatorListener makes visible when its animation starts. Only
 * the two panel views are used.
 */
package ndrive;

import android.view.View;

public abstract class PanelHost {
    public View primaryPanel;
    public View secondaryPanel;
}
