/*
 * Wraps an ad web view built by WebViewFactory and forwards messages, events, listener
 * registration and destruction to it. Text passed to send is delivered on the main thread: it runs
 * at once when already there and is otherwise posted to the main handler. Listeners are wrapped
 * before they are registered on or removed from the web view.
 */
package ndrive;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbar;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class WebViewAdapter implements TextReceiver, DestroyableView {
    public final AdWebView webView;

    public WebViewAdapter (final Context context, final zzbar ad_info, final SessionStore ss) throws WebViewCreationException {
        this.webView = WebViewFactory.create(context,
                AdWebViewSize.empty(),
                "",
                false, false,
                ss, null,
                ad_info, null,
                null, new Preferences(), null, null);

        // The wrapper view draws nothing itself, and setWillNotDraw(true) lets Android skip its
        // onDraw.
        this.webView.getView().setWillNotDraw(true);
    }

    public static void runOnMainThread (Runnable action) {
        if (ThreadChecker.isMainThread()) {
            action.run();
            return;
        }

        // Off the main thread the action runs later, in posting order, so send returns before the
        // text is delivered.
        AdsThreads.mainHandler.post(action);
    }

    @Override public final void sendMessage(final String adtag, final JSONObject vars) {
        Utils.postMessage(this, adtag, vars.toString());
    }

    @Override public final void sendEventParams(final String adtag, final Map vars) {
        JSONObject varsJson;
        try {
            // If the map cannot be converted to JSON, the failure is logged and no event is sent.
            varsJson = AdsServices.instance.jsonUtils.toJson(vars);
        } catch (final JSONException i) {
            AdsUtil.log("Could not convert parameters to JSON.");
            return;
        }
        Utils.postEvent(this, adtag, varsJson);
    }

    @Override public final void sendEvent(final String adtag, final JSONObject vars) {
        Utils.postEvent(this, adtag, vars);
    }

    @Override public final void send(final String wire) {
        runOnMainThread(new MessageTask(this, wire, 1));
    }

    @Override public final void destroy() {
        this.webView.destroy();
    }

    @Override public final void addListener(final String prefix, final MessageHandler<? super WebViewHost> contains) {
        this.webView.registerHandler(prefix, new ListenerAdapter(this, contains));
    }

    @Override public final boolean isDestroyed() {
        return this.webView.isDestroyed();
    }

    @Override public final void removeListener(final String corner, final MessageHandler<? super WebViewHost> cont) {
        this.webView.unregisterHandler(corner, new HandlerWrapper(cont));
    }

    @Override public final EventRegistry getLifecycle() {
        return new EventHandlerRegistry(this);
    }

}
