/*
 * Client of the web view screen's chain that shows the screen's loading spinner when a page
 * starts loading, then passes the event on.
 */
package ndrive;

import android.graphics.Bitmap;
import android.webkit.WebView;

import com.sysator.ui.settings.WebViewFragment;

public final class ResourceLoadClient extends DelegatingWebViewClient {
    public final WebViewFragment fragment;

    public ResourceLoadClient(WebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        fragment.setLoadingVisible(true);
        super.onPageStarted(view, url, favicon);
    }
}
