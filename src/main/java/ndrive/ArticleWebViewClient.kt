/*
 * Web view client that shows the fragment's spinner when a page starts loading and hides it again
 * when the page finishes.
 */
package ndrive

import android.graphics.Bitmap
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient

import com.sysator.automotive.ui.settings.AutomotiveArticleWebViewFragment

internal class ArticleWebViewClient(private val fragment: AutomotiveArticleWebViewFragment) :
    WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        throw NullPointerException()
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        fragment.spinner.visibility = View.VISIBLE
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        fragment.spinner.visibility = View.GONE
    }
}
