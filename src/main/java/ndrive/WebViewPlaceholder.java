/*
 * Detaches a WebView from its parent and marks it as an overlay, recording the parent, child
 * index, layout params and activity context it had.
 */
package ndrive;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewParent;

public final class WebViewPlaceholder {

    public final int index;
    public final ViewGroup.LayoutParams layoutParams;
    public final ViewGroup parentGroup;
    public final Context context;

    public WebViewPlaceholder(OverlayWebView view) throws PlaceholderException {
        this.layoutParams = view.getLayoutParams();
        ViewParent parent = view.getParent();
        this.context = view.getActivityContext();
        // Throws before changing anything when the parent is missing or is not a ViewGroup.
        if (parent == null || !(parent instanceof ViewGroup)) {
            throw new PlaceholderException("Could not get the parent of the WebView for an overlay.");
        } else {
            this.parentGroup = (ViewGroup) parent;
            // The index must be read before removeView, because afterwards the view is no longer a
            // child and indexOfChild would return -1.
            this.index = this.parentGroup.indexOfChild(view.getView());
            this.parentGroup.removeView(view.getView());
            view.setOverlay(true);
        }
    }
}
