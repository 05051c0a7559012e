/*
 * Presenter provider of the store product lists (StoreProductsFragment, kind 1, the only kind
 * built): builds the StorePresenter from the page. guess from the names and readers: an onboarding
 * page is the restricted one (CompositeCallbacks adds the session state for it), the pages that
 * show the update-all row (isOnboardingScreen, MultiKindDispatcher) run in update mode, the visible
 * states are the allowed ones, the hidden states pick the offers left out of the list
 * (DispatchCallback kind 15), and the page's after-download event goes to the ads.
 */
package ndrive;

import com.sysator.ui.store.StorePresenter;
import com.sysator.ui.store.StoreProductsFragment;

public final class StorePresenterProvider implements Callable2<StorePresenter> {
    public final StoreProductsFragment fragment;
    public final int kind;

    public StorePresenterProvider(StoreProductsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public StorePresenter call() {
        return new StorePresenter(fragment.onboarding, fragment.isOnboardingScreen(), fragment.getVisibleOfferStates(),
                fragment.getHiddenOfferStates(), fragment.createDownloadController());
    }
}
