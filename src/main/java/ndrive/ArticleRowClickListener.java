/*
 * Click listener of one article row of the help centre's structure list: asks the presenter to
 * open the article, styled with the help centre's article colours read from the theme (as a
 * search hit's click does, ClickHandler).
 */
package ndrive;

import android.content.Context;
import android.view.View;

import com.sysator.oimapas.R;
import com.sysator.ui.support.HelpCenterFragment;
import com.zendesk.sdk.model.helpcenter.help.HelpItem;

public final class ArticleRowClickListener implements View.OnClickListener {
    public final HelpCenterFragment fragment;
    public final HelpItem item;

    public ArticleRowClickListener(HelpCenterFragment fragment, HelpItem item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        Context context = fragment.requireContext();
        fragment.getPresenter().showArticle(
                item.getId(),
                ThemeTextAttrsKt.resolveTextAttr(context, R.attr.support_help_center_article_body_text),
                ThemeTextAttrsKt.resolveTextAttr(context, R.attr.support_help_center_article_title_text),
                ThemeTextAttrsKt.resolveTextAttr(context, R.attr.support_help_center_article_background),
                ThemeTextAttrsKt.resolveTextAttr(context, R.attr.support_help_center_article_link_text),
                ThemeTextAttrsKt.resolveTextAttr(context, R.attr.support_help_center_article_link_highlight));
    }
}
