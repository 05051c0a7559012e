/*
 * Shows a titled page in a WebView under a toolbar with a back arrow; the page is either fetched
 * from a URL or rendered from an HTML string. onCreate reads the title, URL and content from the
 * fragment arguments, and onViewCreated sets up the toolbar and the WebView. onStart starts the
 * load each time the fragment becomes visible, and onPause and onStop halt any load in progress.
 * The url and content fields carry state from onCreate to onStart, so the arguments must be in
 * place before the fragment is created.
 */
package com.sysator.automotive.ui.settings;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import butterknife.BindView;

import com.sysator.automotive.ui.common.views.AutomotiveToolbar;
import com.sysator.oimapas.R;
import com.sysator.ui.common.fragments.BaseFragment;
import com.sysator.ui.common.views.NSpinner;

import java.util.HashMap;
import java.util.Locale;

import ndrive.AutomotiveWebViewClient;
import ndrive.EnumLabels;
import ndrive.MiscUtils;
import ndrive.NavigationClickListener;
import ndrive.ScreenId;
import ndrive.ViewUtils;
import ndrive.WebViewTouchListener;

public class AutomotiveWebViewFragment extends BaseFragment {

    public static final int DEFAULT_INT = 0;

    @BindView(R.id.toolbar)
    public AutomotiveToolbar toolbar;

    @BindView(R.id.web_view)
    public WebView webView;

    @BindView(R.id.spinner)
    public NSpinner spinner;

    /**
     * These stay null until onCreate runs; the title is also passed to the toolbar in
     * onViewCreated.
     */
    public String title = null;
    public String url = null;
    public String content = null;

    @Override
    public final int getLayoutResId() {
        return R.layout.automotive_webview_fragment;
    }

    @Override
    public final ScreenId getNavigationItem() {
        // Returns the ScreenId stored under "SCREEN" in the arguments, or null when there are no
        // arguments or no such entry.
        if (getArguments() != null) {
            final ScreenId serializable = (ScreenId) getArguments().getSerializable("SCREEN");
            if (serializable != null)
                return serializable;
        }

        return null;
    }

    // Formats the color as "#" plus its RGB hex digits, dropping the alpha channel.
    public final String toHexColor(final int color) {
        // For example, 0xFF336699 masked with 0xffffff gives 0x336699, which formats as "#336699"
        // in lowercase hex.
        return EnumLabels.newBuilder("#")
                .append(String.format(Locale.US, "%06x", color & 0xffffff)).toString();
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is used here without a null check, so the fragment must be created with
        // an arguments Bundle; a missing key leaves its field null.
        this.title = getArguments().getString("ARG_TITLE");
        this.url = getArguments().getString("ARG_URL");
        this.content = getArguments().getString("ARG_CONTENT");
    }

    @Override
    public final void onPause() {
        super.onPause();

        this.webView.stopLoading();
    }


    @Override
    public final void onStart() {
        super.onStart();

        // The headers are sent only on the URL path. Accept-Language is set to the default
        // locale as a language tag, for example "en-US".
        final HashMap<String, String> loadMapHeaders = new HashMap<>();
        final String languagePack;
        languagePack = Locale.getDefault().toLanguageTag();
        loadMapHeaders.put("Accept-Language", languagePack);

        // A null or empty url selects the inline-content branch; when a url is present, content is
        // ignored.
        if (TextUtils.isEmpty(this.url)) {
            MiscUtils.loadHtml(this.webView, this.content);
        } else
            this.webView.loadUrl(this.url, loadMapHeaders);
    }

    @Override
    public final void onStop() {
        super.onStop();
        this.webView.stopLoading();
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.toolbar.setTitle(this.title);
        this.toolbar.setMainMenuIcon(R.drawable.ai_action_arrow_back);
        this.toolbar.setMainMenuClickListener(new NavigationClickListener(this, 4));

        // The WebView settings, client and touch listener are all applied here, before onStart
        // issues the first load.
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.getSettings().setSavePassword(false);
        this.webView.clearSslPreferences();

        this.webView.setWebViewClient(new AutomotiveWebViewClient(this));
        this.webView.setOnTouchListener(WebViewTouchListener.INSTANCE);

        // The background colour comes from the theme attribute automotive_webview_bkg_color, so it
        // follows the current theme.
        webView.setBackgroundColor(ViewUtils.resolveColor(
                getContext(),
                R.attr.automotive_webview_bkg_color
        ));
    }

}
