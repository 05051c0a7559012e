/*
 * End action of ViewUtils.crossFade: a view that has faded out is removed from the layout
 * (GONE). source is the view the fade runs against.
 */
package ndrive;

import android.view.View;

public final class EndFadeAction implements Runnable {
    public final View source;
    public final boolean visible;
    public final View target;

    public EndFadeAction(View source, boolean visible, View target) {
        this.source = source;
        this.visible = visible;
        this.target = target;
    }

    @Override
    public void run() {
        if (!visible) {
            target.setVisibility(View.GONE);
        }
    }
}
