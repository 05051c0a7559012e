/*
 * Click listener of one search hit of the automotive help centre (kind 1): asks the presenter to
 * open the hit's article, as the phone screen's search hits do (ClickHandler).
 */
package ndrive;

import android.view.View;

import com.sysator.automotive.ui.settings.AutomotiveHelpCenterFragment;
import com.zendesk.sdk.model.helpcenter.SearchArticle;

public final class SearchArticleClickAction implements View.OnClickListener {
    public final AutomotiveHelpCenterFragment fragment;
    public final SearchArticle article;
    public final int kind;

    public SearchArticleClickAction(AutomotiveHelpCenterFragment fragment, SearchArticle article, int kind) {
        this.fragment = fragment;
        this.article = article;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        fragment.getPresenter().showArticle(article.getArticle().getId(), fragment.requireContext());
    }
}
