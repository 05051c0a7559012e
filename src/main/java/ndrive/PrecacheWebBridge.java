/*
 * Base for bridges between a web view host and precache events. Construction captures the host's
 * context and a key built from that context and the host's option name. It holds the host only
 * through a weak reference. Subclasses decide which URLs they handle, and events are posted to the
 * main handler as tasks that end in notifyPrecache.
 */
package ndrive;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.Map;

public abstract class PrecacheWebBridge implements Callback {
    public Context context;
    public String key;
    public WeakReference<WebViewHost> viewRef;

    public PrecacheWebBridge(WebViewHost webView) {
        Context context = this.context = webView.getContext();
        this.key = Services.INSTANCE.utils.buildKey(context, webView.getOptions().name);
        this.viewRef = new WeakReference<>(webView);
    }

    /**
     * The params are ignored here; the decision rests only on matchesUrl.
     */
    public boolean handleUrl(String url, String[] params) {
        return this.matchesUrl(url);
    }

    public abstract boolean matchesUrl(String url);

    public abstract void initialize();

    public void onStart(int viewId) {}

    public void onProgress(int viewId) {}

    public void onError(int viewId) {}

    public void onComplete(int viewId) {}

    @Override
    public void release() {}

    public String translate(String url) {
        return WebUtils.normalizeUrl(url);
    }

    /**
     * Posting to the main handler means the event reaches the view later, on that handler's
     * thread, not inside this call.
     */
    public final void postEvent(String eventType, String gid, int percent) {
        WebUtils.MAIN_HANDLER.post(new PrecacheEventTask(this, eventType, gid, percent));
    }

    public final void postEventWithExtras(String eventType, String orderId, String transactionId, String amount) {
        WebUtils.MAIN_HANDLER.post(new PrecacheExtrasTask(this, eventType, orderId, transactionId, amount));
    }

    public static void notifyPrecache(PrecacheWebBridge bridge, Map params) {
        // The event is dropped silently when the host has already been collected.
        EventTarget view = bridge.viewRef.get();
        if (view != null) {
            view.dispatchEvent("onPrecacheEvent", params);
        }
    }
}
