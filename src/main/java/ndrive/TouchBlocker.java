/*
 * The touch listener the web view fragment is given: the shared ConsumeTouchListener, which
 * consumes every touch so the WebView's own touch handling never runs.
 */
package ndrive;

import android.view.View;

public final class TouchBlocker {
    public static final View.OnTouchListener BLOCKING_LISTENER = new ConsumeTouchListener();

    private TouchBlocker() {
    }
}
