/*
 * Toolbar navigation (back arrow) click of the crossing streets screen, built with kind 3 by
 * CrossingStreetsFragment, its only caller: the screen dismisses itself.
 */
package ndrive;

import android.view.View;

import com.sysator.ui.details.CrossingStreetsFragment;

public final class ToolbarClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ToolbarClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 3:
                ((CrossingStreetsFragment) target).requestDismiss();
                return;
            default:
                throw new IllegalStateException("ToolbarClickListener kind " + kind);
        }
    }
}
