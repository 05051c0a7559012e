/*
 * Web view client of AutomotiveWebViewFragment: shows the fragment's spinner when a page starts
 * loading and hides it again when the page finishes, as ArticleWebViewClient does for the article
 * screen.
 */
package ndrive;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sysator.automotive.ui.settings.AutomotiveWebViewFragment;

public final class AutomotiveWebViewClient extends WebViewClient {
    public final AutomotiveWebViewFragment fragment;

    public AutomotiveWebViewClient(AutomotiveWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        fragment.spinner.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        fragment.spinner.setVisibility(View.GONE);
    }
}
