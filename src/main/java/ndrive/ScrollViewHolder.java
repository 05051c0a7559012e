/*
 * Declares no methods and only carries a header view and a footer view.
 */
package ndrive;

import android.view.View;

import androidx.core.widget.NestedScrollView;

public final class ScrollViewHolder implements NestedScrollView.b {
    public View headerView;
    public View footerView;
}
