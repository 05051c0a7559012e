/*
 * Start action of ViewUtils.crossFade: a view about to fade in is made visible first, so the
 * fade can be seen; a view fading out is left as it is until the end action.
 */
package ndrive;

import android.view.View;

public final class StartFadeAction implements Runnable {
    public final boolean visible;
    public final View target;

    public StartFadeAction(boolean visible, View target) {
        this.visible = visible;
        this.target = target;
    }

    @Override
    public void run() {
        if (visible) {
            target.setVisibility(View.VISIBLE);
        }
    }
}
