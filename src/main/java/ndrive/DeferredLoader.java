/*
 * Turns an input into a future in one of two ways, chosen by kind. Kind 0 ignores the input and
 * treats payload as a WebViewLoader: it creates and prepares a web view, loads the URL held under
 * WEB_VIEW_URL, and returns a future that the page-load listener completes. Any other kind applies
 * payload as a ThrowingFunction and wraps its result in an immediate future.
 */
package ndrive;

import com.google.android.gms.internal.ads.zzvt;

import org.json.JSONException;

public final class DeferredLoader implements ViewMapper {
    public final int kind;
    public final Object payload;

    @Override
    public final ExecutableFuture execute(Object obj) throws WebViewCreationException, AdLoadException, WrappedException2, JSONException {
        if (kind == 0) {
            WebViewLoader loader = (WebViewLoader) payload;

            AdWebView webView = loader.webViewFactory.create(zzvt.f(), null, null);
            WebViewFuture future = new WebViewFuture<>(webView);
            loader.prepare(webView);
            AdWebViewClient client = webView.getAdWebViewClient();
            // The future completes once the page has loaded.
            ((AdWebViewClientImpl) client).loadListener = new LoadCompletionListener(future);
            // The listener is attached before loadUrl starts loading, so the page-load completion
            // reaches the future.
            ConfigFlag flag = ConfigFlags.WEB_VIEW_URL;
            webView.loadUrl(AdClientRegistry.instance.flagValues.get(flag));
            return future;
        } else {
            return ResultFactory.immediate(((ThrowingFunction) this.payload).apply(obj));
        }
    }

    public DeferredLoader(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }
}
