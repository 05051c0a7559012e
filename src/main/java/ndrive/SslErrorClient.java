/*
 * First client of the web view screen's chain: a page that fails to load (reportError, which
 * every error callback of DelegatingWebViewClient funnels into) hides the spinner and shows the
 * screen's empty state, the no-internet one when the device is offline. The error is then passed
 * on down the chain.
 */
package ndrive;

import android.webkit.WebView;

import com.sysator.ui.settings.WebViewFragment;

public final class SslErrorClient extends DelegatingWebViewClient {
    public final WebViewFragment fragment;

    public SslErrorClient(WebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void reportError(WebView view, int errorCode, String description, String failingUrl) {
        fragment.setLoadingVisible(false);
        fragment.showEmptyState(!fragment.connectivityProvider.isConnected());
        super.reportError(view, errorCode, description, failingUrl);
    }
}
