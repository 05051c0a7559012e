/*
 * Click listener of one article row of the automotive help centre's structure list (kind 1): asks
 * the presenter to open that article, as the phone screen's rows do (ArticleRowClickListener).
 */
package ndrive;

import android.view.View;

import com.sysator.automotive.ui.settings.AutomotiveHelpCenterFragment;
import com.zendesk.sdk.model.helpcenter.help.HelpItem;

public final class HelpItemClickAction implements View.OnClickListener {
    public final AutomotiveHelpCenterFragment fragment;
    public final HelpItem item;
    public final int kind;

    public HelpItemClickAction(AutomotiveHelpCenterFragment fragment, HelpItem item, int kind) {
        this.fragment = fragment;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        fragment.getPresenter().showArticle(item.getId(), fragment.requireContext());
    }
}
