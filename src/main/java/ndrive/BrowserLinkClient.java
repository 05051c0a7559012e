/*
 * Client of the web view screen's chain used when links open in the browser: a link followed in
 * the page is handed to the system as a VIEW intent and the web view does not load it.
 */
package ndrive;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.sysator.ui.settings.WebViewFragment;

public final class BrowserLinkClient extends DelegatingWebViewClient {
    public final WebViewFragment fragment;

    public BrowserLinkClient(WebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean shouldOverride(WebView view, String url) {
        fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        return true;
    }
}
