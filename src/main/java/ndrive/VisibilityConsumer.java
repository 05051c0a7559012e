/*
 * Whether the quick search text is empty (QuickSearchFragment, kind 3, its only caller): the text
 * buttons show only while it is empty, as FragmentResultConsumer kind 1 does for the automotive
 * screen.
 */
package ndrive;

import android.view.View;

import com.sysator.ui.quick_search.QuickSearchFragment;

public final class VisibilityConsumer implements Consumer<Boolean> {
    public final Object target;
    public final int kind;

    public VisibilityConsumer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void accept(Boolean empty) {
        switch (kind) {
            case 3:
                ((QuickSearchFragment) target).textButtons.setVisibility(empty ? View.VISIBLE : View.GONE);
                return;
            default:
                throw new IllegalStateException("VisibilityConsumer kind " + kind);
        }
    }
}
