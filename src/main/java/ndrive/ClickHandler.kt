/*
 * Single click listener whose behavior is chosen by kind. Kind 0 forwards a main-menu selection to
 * the parent fragment, and kind 1 opens the offer's products screen from an offer header. Any
 * other value opens a help-center article. target and payload are cast according to kind, so a
 * mismatched pairing fails with ClassCastException only when the view is clicked.
 */
package ndrive

import android.view.View
import com.sysator.automotive.ui.main_menu.MainMenuPageFragment
import com.sysator.oimapas.R
import com.sysator.ui.common.lists.adapter_delegate.store.offer.OfferHeaderAdapterDelegate
import com.sysator.ui.store.StoreOfferDetailsFragment
import com.sysator.ui.store.StoreProductsFragment
import com.sysator.ui.support.HelpCenterFragment
import com.zendesk.sdk.model.helpcenter.SearchArticle

/** Click listener shared by several screens; [kind] selects the action. */
class ClickHandler(
    val target: Any?,
    val payload: Any?,
    val kind: Int,
) : View.OnClickListener {
    public override fun onClick(v: View) {
        when (kind) {
            0 -> {
                // Kind 0 requires the fragment's parent to implement
                // MainMenuPageFragment.Listener, or the cast throws on click.
                val fragment = target as MainMenuPageFragment
                val button = payload as MainMenuPageFragment.MenuButton
                (fragment.parentFragment as MainMenuPageFragment.Listener).onMenuItemSelected(button.menuItem)
            }
            1 -> {
                val delegate = target as OfferHeaderAdapterDelegate
                val offer = payload as CombinedOffer
                // The listener must be a non-null StoreOfferDetailsFragment or the !! throws; an
                // offer without a licensing offer makes the click do nothing.
                val fragment = (delegate.listener as StoreOfferDetailsFragment?)!!
                if (offer.licensingOffer != null) {
                    val arguments = StoreProductsFragment.createOfferArguments(
                        listOf(offer),
                        false
                    )
                    fragment.showFragment(OfferProductsFragment::class.java, arguments)
                }
            }
            else -> {
                val fragment = target as HelpCenterFragment
                val article = payload as SearchArticle
                // Each styling value is resolved from a theme attribute at click time, so the
                // fragment must still be attached for requireContext to succeed.
                fragment.presenter.showArticle(
                    article.article.id,
                    fragment.requireContext().resolveTextAttr(R.attr.support_help_center_article_body_text),
                    fragment.requireContext().resolveTextAttr(R.attr.support_help_center_article_title_text),
                    fragment.requireContext().resolveTextAttr(R.attr.support_help_center_article_background),
                    fragment.requireContext().resolveTextAttr(R.attr.support_help_center_article_link_text),
                    fragment.requireContext().resolveTextAttr(R.attr.support_help_center_article_link_highlight)
                )
            }
        }
    }
}
