/*
 * A WebViewClient that forwards each callback to a held delegate, so subclasses can change only
 * what they need. Most methods are final and pass straight through, while onPageStarted and
 * onPageFinished stay overridable. The old and new forms of the error and URL-loading callbacks
 * each funnel into one string-based hook, reportError or shouldOverride. In the newer error form,
 * failures outside the main frame are dropped instead of forwarded.
 */
package ndrive;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Message;
import android.view.KeyEvent;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Client web che delega ad un altro client.
 * Da estendere nelle classi che devono delegare ad un WebViewClient diverso o per ereditare
 * l'implementazione di default (semplice delegate).
 */

public class DelegatingWebViewClient extends WebViewClient {

    /* Client delegato */
    public WebViewClient delegate;

    /**
     * Creazione di default: crea il client delegato
     */
    public DelegatingWebViewClient() {
        super();
        // A plain WebViewClient delegate keeps the base behavior for every forwarded callback.
        delegate = new WebViewClient();
    }

    /**
     * Creazione con client delegato
     *
     * @param delegate
     *            client delegato
     */
    public DelegatingWebViewClient(WebViewClient delegate) {
        // The delegate must be non-null, since every forwarded callback dereferences it.
        this.delegate = delegate;
    }

    @Override
    @Deprecated
    public final WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        // The deprecated string form goes to the delegate's same string form and is not converted
        // to the request form.
        return delegate.shouldInterceptRequest(view, url);
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        return delegate.shouldInterceptRequest(view, request);
    }

    @Override
    public final void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        delegate.doUpdateVisitedHistory(view, url, isReload);
    }

    @Override
    public final void onFormResubmission(WebView view, Message dontResend, Message resend) {
        delegate.onFormResubmission(view, dontResend, resend);
    }

    @Override
    public final void onLoadResource(WebView view, String url) {
        delegate.onLoadResource(view, url);
    }

    @Override
    public final void onPageCommitVisible(WebView view, String url) {
        delegate.onPageCommitVisible(view, url);
    }

    /**
     * Not final, so subclasses can add work around page start and finish; an override must call
     * super to keep the delegate informed.
     */
    @Override
    public void onPageFinished(WebView view, String url) {
        delegate.onPageFinished(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        delegate.onPageStarted(view, url, favicon);
    }

    @Override
    public final void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
        delegate.onReceivedClientCertRequest(view, request);
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // Only main-frame failures are reported. The error is flattened to code, description and
        // URL, so both error forms reach reportError the same way.
        if (request.isForMainFrame()) {
            reportError(view, error.getErrorCode(), error.getDescription().toString(), request.getUrl().toString());
        }
    }

    @Override
    public final void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler,
                                                String host, String realm) {
        delegate.onReceivedHttpAuthRequest(view, handler, host, realm);
    }

    @Override
    public final void onReceivedHttpError(WebView view, WebResourceRequest request,
                                          WebResourceResponse errorResponse) {
        delegate.onReceivedHttpError(view, request, errorResponse);
    }

    @Override
    public final void onReceivedLoginRequest(WebView view, String realm, String account, String args) {
        delegate.onReceivedLoginRequest(view, realm, account, args);
    }

    @Override
    @Deprecated
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // This form carries no frame information, so every error it receives is reported.
        reportError(view, errorCode, description, failingUrl);
    }

    @Override
    public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        delegate.onReceivedSslError(view, handler, error);
    }

    @Override
    public final void onScaleChanged(WebView view, float oldScale, float newScale) {
        delegate.onScaleChanged(view, oldScale, newScale);
    }

    @Override
    @Deprecated
    public final void onTooManyRedirects(WebView view, Message cancelMsg, Message continueMsg) {
        delegate.onTooManyRedirects(view, cancelMsg, continueMsg);
    }

    @Override
    public final void onUnhandledKeyEvent(WebView view, KeyEvent event) {
        delegate.onUnhandledKeyEvent(view, event);
    }

    /**
     * Both URL-loading forms reduce to the URL string and go through shouldOverride, so a subclass
     * decides in one place; headers and method are not passed on.
     */
    @Override
    @Deprecated
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        return shouldOverride(view, url);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return shouldOverride(view, request.getUrl().toString());
    }

    @Override
    public final boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
        return delegate.shouldOverrideKeyEvent(view, event);
    }

    /**
     * Errore caricamento pagina.
     *
     * @param view
     *            la WebView
     * @param errorCode
     *            errore
     * @param description
     *            descrizione errore
     * @param failingUrl
     *            URL della richiesta fallita
     */
    public void reportError(WebView view, int errorCode, String description, String failingUrl) {

        // Whichever error callback triggered it, the delegate receives the deprecated string form;
        // an override replaces this forwarding unless it calls super.
        delegate.onReceivedError(view, errorCode, description, failingUrl);
    }

    /**
     * Stabilisce se il caricamento dell'URL debba essere gestito al posto della vista.
     *
     * @param view
     *            la WebView
     * @param url
     *            l'URL da caricare
     */
    public boolean shouldOverride(WebView view, String url) {

        // Returning true tells the WebView the host handled the URL. By default the delegate
        // decides, and a plain WebViewClient returns false, so the WebView loads it.
        return delegate.shouldOverrideUrlLoading(view, url);
    }
}
