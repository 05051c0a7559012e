/*
 * Shows one help-centre article: the web screen (WebViewFragment) titled with the article's
 * section name, loading the article's HTML body (styled by the help-centre presenter) instead of a
 * URL, as the SUPPORT_KNOWLEDGE_BASE_ARTICLE screen. The help centre opens it on top once an article
 * has loaded.
 */
package ndrive;

import android.os.Bundle;
import android.text.TextUtils;

import com.sysator.ui.settings.WebViewFragment;

public class ArticleFragment extends WebViewFragment {
    public static final String ARG_BODY = "ARG_ARTICLE_BODY";

    public static Bundle createArguments(String sectionName, String body) {
        Bundle bundle = WebViewFragment.createArguments(sectionName, null, ScreenId.SUPPORT_KNOWLEDGE_BASE_ARTICLE);
        bundle.putString(ARG_BODY, body);
        return bundle;
    }

    @Override
    public void loadInitialUrl() {
        String body = getArguments() != null ? getArguments().getString(ARG_BODY) : null;
        if (!TextUtils.isEmpty(body)) {
            webView.loadDataWithBaseURL(null, body, "text/html", "utf-8", null);
        }
    }
}
