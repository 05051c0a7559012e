/*
 * The touch listener the automotive web view is given: the shared ConsumeTouchListener, which
 * consumes every touch so the WebView's own touch handling never runs.
 */
package ndrive;

import android.view.View;

public final class WebViewTouchListener {
    public static final View.OnTouchListener INSTANCE = new ConsumeTouchListener();

    private WebViewTouchListener() {
    }
}
