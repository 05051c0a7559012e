/*
 * Click handler tied to one MoPubBrowser at construction that checks for forward history again on
 * every click, so extra clicks do nothing.
 */
package ndrive;

import android.view.View;

import com.mopub.common.MoPubBrowser;

/**
 * Navigates the web view of the {@link MoPubBrowser} forward when it has forward history.
 */
public final class BrowserForwardListener implements View.OnClickListener {
    public final MoPubBrowser browser;

    public BrowserForwardListener(MoPubBrowser browser) {
        this.browser = browser;
    }

    @Override
    public void onClick(final View v) {
        if (browser.getWebView().canGoForward()) {
            browser.getWebView().goForward();
        }
    }
}
