/*
 * An Action2 that, when called, asks the quick search category fragment's presenter to refresh.
 * The presenter is cast to QuickSearchCategoryPresenter, so the fragment must hold a presenter of
 * that type.
 */
package ndrive;

import com.sysator.ui.quick_search.QuickSearchCategoryPresenter;

public final class ShowQuickSearchAction implements Action2 {
    public final QuickSearchCategoryFragment fragmentHolder;

    public ShowQuickSearchAction(QuickSearchCategoryFragment fragment) {
        this.fragmentHolder = fragment;
    }

    @Override
    public final void call() {
        PresenterFragment fragmentHolder2 = this.fragmentHolder;
        int code = QuickSearchCategoryFragment.CATEGORY_CODE;
        ((QuickSearchCategoryPresenter) fragmentHolder2.getPresenter()).refresh();
    }
}
