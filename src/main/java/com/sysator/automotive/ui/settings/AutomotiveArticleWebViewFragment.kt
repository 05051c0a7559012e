/*
 * Displays an HTML article, passed in the ARG_CONTENT argument, inside a WebView. The article
 * client and background colour are set in onViewCreated, which runs before onStart, so they are in
 * place when onStart loads the content. Loading happens again on every start and is stopped on
 * pause and on stop. With no content argument, nothing is loaded.
 */
package com.sysator.automotive.ui.settings

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import butterknife.BindView
import com.sysator.app.Application
import com.sysator.automotive.ui.common.views.AutomotiveToolbar
import com.sysator.oimapas.R
import com.sysator.ui.common.fragments.BaseFragment
import com.sysator.ui.common.views.NSpinner
import ndrive.ArticleWebViewClient
import ndrive.MiscUtils
import ndrive.ScreenId
import ndrive.ViewUtils

class AutomotiveArticleWebViewFragment : BaseFragment() {

    @BindView(R.id.toolbar)
    lateinit var toolbar: AutomotiveToolbar

    @BindView(R.id.web_view)
    lateinit var webView: WebView

    @BindView(R.id.spinner)
    lateinit var spinner: NSpinner

    var content: String? = null

    override fun getLayoutResId(): Int =
        R.layout.automotive_webview_fragment

    override fun getNavigationItem(): ScreenId =
        ScreenId.SUPPORT_KNOWLEDGE_BASE_ARTICLE

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        Application.component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requireArguments().getString("ARG_TITLE")

        content = requireArguments().getString("ARG_CONTENT")
    }


    override fun onPause() {
        super.onPause()
        webView.stopLoading()
    }

    override fun onStart() {
        super.onStart()

        // Reloads on each start, so returning to the screen shows the article again after onStop
        // halted loading.
        content?.let { MiscUtils.loadHtml(webView, it) }
    }

    override fun onStop() {
        super.onStop()
        webView.stopLoading()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        webView.setWebViewClient(ArticleWebViewClient(this))
        webView.setBackgroundColor(ViewUtils.resolveColor(requireContext(), R.attr.deep_level_background_color))
    }
}
