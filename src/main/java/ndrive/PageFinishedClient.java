/*
 * Last client of the web view screen's chain: hides the screen's loading spinner when a page has
 * finished loading, then passes the event on.
 */
package ndrive;

import android.webkit.WebView;

import com.sysator.ui.settings.WebViewFragment;

public final class PageFinishedClient extends DelegatingWebViewClient {
    public final WebViewFragment fragment;

    public PageFinishedClient(WebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        fragment.setLoadingVisible(false);
        super.onPageFinished(view, url);
    }
}
