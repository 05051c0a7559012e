/*
 * Declares no methods and only carries a header view and a footer view.
 */
package ndrive;

import android.view.View;


public final class ScrollViewHolder {
    public View headerView;
    public View footerView;
}
