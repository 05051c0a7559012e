/*
 * Shows one web page under a toolbar titled from the fragment arguments, with an empty-state view
 * for failures and a spinner for loading. onCreate reads the title, URL and the link-handling flag
 * from the arguments that createArguments builds. onViewCreated then sets up the toolbar,
 * configures the WebView, and installs a chain of delegating clients that each receive this
 * fragment. Last, it either restores a saved WebView state or loads the URL. showEmptyState and
 * setLoadingVisible are public so code outside this class can switch the error view and spinner.
 */
package com.sysator.ui.settings;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.sysator.oimapas.R;
import com.sysator.ui.common.fragments.BaseFragment;
import com.sysator.ui.common.views.EmptyStateView;
import com.sysator.ui.common.views.NSpinner;

import java.util.HashMap;
import java.util.Map;

import androidx.appcompat.app.ActionBar;
import ndrive.BrowserLinkClient;
import ndrive.DelegatingWebViewClient;
import ndrive.PageFinishedClient;
import ndrive.ResourceLoadClient;
import ndrive.ScreenId;
import ndrive.SslErrorClient;
import ndrive.TouchBlocker;
import ndrive.ViewUtils;

public class WebViewFragment extends BaseFragment {

    public static final int DEFAULT_FLAG = 0;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.web_view)
    public WebView webView;
    @BindView(R.id.web_view_loading_progress)
    public NSpinner webViewLoadingProgress;
    @BindView(R.id.empty_view)
    public EmptyStateView emptyView;

    public String title = null;
    public String url = null;
    /**
     * Starts as true and stays true unless the arguments hold "ARG_OPEN_LINKS_IN_BROWSER".
     * createArguments never writes that key.
     */
    public boolean openLinksInBrowser = true;

    /**
     * The keys must match the ones read in onCreate and getNavigationItem. The parent screen is
     * stored as a Serializable under "SCREEN".
     */
    public static Bundle createArguments(String title, String url, ScreenId parentScreen) {
        Bundle bundle = new Bundle();
        bundle.putString("ARG_TITLE", title);
        bundle.putString("ARG_URL", url);
        bundle.putSerializable("SCREEN", parentScreen);
        return bundle;
    }

    @Override
    public ScreenId getNavigationItem() {
        // Returns null when the fragment has no arguments or no screen was stored.
        if (getArguments() != null) {
            ScreenId screenId = (ScreenId) getArguments().getSerializable("SCREEN");
            if (screenId != null) {
                return screenId;
            }
        }
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            title = getArguments().getString("ARG_TITLE");
            // A missing or null URL becomes an empty string, and loadInitialUrl then loads
            // nothing.
            url = getArguments().getString("ARG_URL", "");
            openLinksInBrowser = getArguments().getBoolean("ARG_OPEN_LINKS_IN_BROWSER", openLinksInBrowser);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Halts any page load still in progress while the fragment is not in the foreground.
        webView.stopLoading();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // State is written only after a page has actually been loaded, which means a non-empty
        // original URL. The flag is what tells onViewCreated to restore rather than load fresh.
        if (webView != null && !TextUtils.isEmpty(webView.getOriginalUrl())) {
            outState.putBoolean("hasWebViewState", true);
            webView.saveState(outState);
        }
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The hosting activity must be an androidx.appcompat.app.c, or this cast throws
        // ClassCastException.
        androidx.appcompat.app.AppCompatActivity activity = (androidx.appcompat.app.AppCompatActivity) getActivity();
        activity.setSupportActionBar(toolbar);

        ActionBar actionBar = activity.getSupportActionBar();
        // With no action bar, neither the title nor the options menu is set up.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(true);
            setHasOptionsMenu(true);
            actionBar.setTitle(title);
        }
        ViewUtils.tintToolbar(toolbar, R.attr.app_bar_icon_color);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSavePassword(false);
        // Clears stored answers to earlier SSL certificate errors, so each error reaches the
        // client chain again.
        webView.clearSslPreferences();
        webView.setWebViewClient(createWebViewClient());
        webView.setOnTouchListener(null);

        // Without the saved flag, for example after a rotation that happened before any page
        // loaded, a fresh load of url runs instead.
        final boolean hasSavedState = savedInstanceState != null && savedInstanceState.getBoolean("hasWebViewState", false);
        if (hasSavedState) {
            webView.restoreState(savedInstanceState);
        } else {
            loadInitialUrl();
        }
    }

    // Chains the clients so each one delegates to the next; the first one is installed on the web view.
    public WebViewClient createWebViewClient() {
        // Fixed order: SSL errors, resource loads, link handling, page finished. When
        // openLinksInBrowser is false, a plain DelegatingWebViewClient fills the third slot, so
        // the chain still has four links.
        final DelegatingWebViewClient[] clients = {
            new SslErrorClient(this),
            new ResourceLoadClient(this),
            openLinksInBrowser ? new BrowserLinkClient(this) : new DelegatingWebViewClient(),
                new PageFinishedClient(this)
        };
        DelegatingWebViewClient firstClient = null;
        DelegatingWebViewClient lastClient = null;

        for (DelegatingWebViewClient client : clients) {
            if (firstClient == null) {
                firstClient = client;
            } else {
                lastClient.delegate = client;
            }
            lastClient = client;
        }
        // The array is never empty, so firstClient is always set here; the fallback only covers an
        // empty array.
        return firstClient != null ? firstClient : new DelegatingWebViewClient();
    }

    public void loadInitialUrl() {
        if (!TextUtils.isEmpty(url)) {
            // The headers map is empty, so the request carries no extra headers.
            final Map<String, String> headers = new HashMap<>();
            webView.loadUrl(url, headers);
        }
    }

    /**
     * offline=true picks the no-internet image and texts; false picks the generic service-error
     * set. This method only shows the view and never hides it again.
     */
    public final void showEmptyState(boolean offline) {
        emptyView.setImage(offline ? R.drawable.edge_no_internet_connection : R.drawable.edge_all_system_error);
        emptyView.setFirstLine(offline ? R.string.no_internet_connection_warning : R.string.service_unavailable_warning);
        emptyView.setSecondLine(offline ? R.string.no_internet_connection_call_to_action : R.string.try_again_later_call_to_action);
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.webview_fragment;
    }

    /**
     * GONE rather than INVISIBLE, so the hidden spinner takes up no layout space.
     */
    public final void setLoadingVisible(boolean visible) {
        webViewLoadingProgress.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
