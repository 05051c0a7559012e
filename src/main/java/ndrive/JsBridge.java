/*
 * JavaScript interface attached to a web view. getClickSignals asks the session's interaction
 * handler to resolve a URL against the view, its context and its activity. notify posts a
 * NotifyTask to the main thread. Both methods ignore empty input.
 */
package ndrive;

import android.annotation.TargetApi;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

@TargetApi(17)
public final class JsBridge<WebViewT extends WebViewHost & SessionOwner & ViewOwner> {
    public final BridgeListener listener;
    public final WebViewT webView;

    public JsBridge(final WebViewT webView, final BridgeListener listener) {
        this.listener = listener;
        this.webView = webView;
    }

    /**
     * Returns an empty string when the URL is empty, or when the session store, its interaction
     * handler or the view context is null. Each of these early returns only queries the
     * verbose-logging flag.
     */
    @JavascriptInterface
    public final String getClickSignals(String url) {
        if (TextUtils.isEmpty(url)) {
            AdsUtil.isVerboseEnabled();
            return "";
        }
        final SessionStore store = this.webView.getSessionStore();
        if (store == null) {
            AdsUtil.isVerboseEnabled();
            return "";
        }
        final AdInteractionHandler handler = store.interactionHandler;
        if (handler == null) {
            AdsUtil.isVerboseEnabled();
            return "";
        }
        if (this.webView.getContext() == null) {
            AdsUtil.isVerboseEnabled();
            return "";
        }
        return handler.resolveUrlInActivity(this.webView.getContext(), url, this.webView.getView(), this.webView.getActivityContext());
    }

    /**
     * JavaScript interface calls arrive on a background thread, so the work is posted to the
     * main-thread handler.
     */
    @JavascriptInterface
    public final void notify(final String str) {
        if (TextUtils.isEmpty(str)) {
            AdsUtil.logWarning("URL is empty, ignoring message");
            return;
        }
        UiHandlers.main.post(new NotifyTask(this, str, 1, null));
    }
}
