/*
 * Click listener that calls reload on the browser's a member each time its view is clicked.
 */
package ndrive;

import android.view.View;

import com.mopub.common.MoPubBrowser;

public final class ReloadClickListener implements View.OnClickListener {
    public final MoPubBrowser browser;

    @Override
    public void onClick(View view) {
        browser.getWebView().reload();
    }

    public ReloadClickListener(MoPubBrowser browser) {
        this.browser = browser;
    }
}
