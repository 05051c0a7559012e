/*
 * Click listener whose kind selects the action and how target and payload are cast. Kind 0 handles
 * an offer header click on a store offer details screen: type 8 offers open RemoveAdsFragment on
 * top, and other offers start a purchase of the first sale option while driving the presenter's
 * pausedState. Any other kind opens LocatorsPreviewFragment with the locator list held in payload.
 */
package ndrive;

import android.os.Bundle;
import android.view.View;

import com.sysator.ui.common.fragments.FragmentNavigator;
import com.sysator.ui.common.lists.adapter_delegate.store.offer.OfferHeaderAdapterDelegate;
import com.sysator.ui.settings.LocatorsPreviewFragment;
import com.sysator.ui.settings.LocatorsSelectionListFragment;
import com.sysator.ui.store.RemoveAdsFragment;
import com.sysator.ui.store.StoreOfferDetailsFragment;
import com.sysator.ui.store.StoreOfferDetailsPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class ClickHandler2 implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public ClickHandler2(final Object target, final Object payload, final int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            case 0: {
                final OfferHeaderAdapterDelegate delegate = (OfferHeaderAdapterDelegate)this.target;
                final CombinedOffer combinedOffer = (CombinedOffer)this.payload;
                final StoreOfferDetailsFragment storeOfferDetailsFragment = (StoreOfferDetailsFragment)delegate.listener;
                Objects.requireNonNull(storeOfferDetailsFragment);
                // Type 8 offers open RemoveAdsFragment instead of starting a purchase here.
                if (combinedOffer.storeOffer != null && combinedOffer.storeOffer.type == 8) {
                    final FragmentNavigator fragmentStack = storeOfferDetailsFragment.fragmentStack;
                    final int intValue = fragmentStack.getPositionByTag(fragmentStack.getTopFragment().getTag());
                    final Bundle arguments = RemoveAdsFragment.createArguments(combinedOffer);
                    // The dismiss level is one below the top fragment's stack position; with the
                    // top fragment at position 3 the stored value is 2.
                    arguments.putInt("dimissToLevel", intValue - 1);
                    storeOfferDetailsFragment.navigateOnTop(RemoveAdsFragment.class, arguments);
                    break;
                }
                final StoreOfferDetailsPresenter presenter = storeOfferDetailsFragment.getPresenter();
                Objects.requireNonNull(presenter);
                final AppInfo storeOffer = combinedOffer.storeOffer;
                // With no store offer or no first sale option the click does nothing.
                if (storeOffer != null && storeOffer.getFirstSaleOption() != null) {
                    final AppInfo offer = combinedOffer.storeOffer;
                    final Observable purchase = ResultStream.a(presenter.networkState.purchase(offer, offer.getFirstSaleOption()));
                    // The purchase runs on the IO scheduler, and its results are delivered on the
                    // main thread and mapped with RESULT_MAPPER.
                    final Observable scheduled = purchase.subscribeOn(AppSchedulers.IO).observeOn(MainThreadScheduler.Holder.INSTANCE).map(CommonFunctions.RESULT_MAPPER);
                    // Composing with bindToLifecycle ties the purchase to the presenter's
                    // lifecycle, and startWith emits TRUE before any purchase result.
                    final Observable bound = ((Observable)((ObservableComposer)presenter.bindToLifecycle()).compose(scheduled)).startWith(Boolean.TRUE);
                    // pausedState receives TRUE first, then each mapped result, and FALSE only
                    // after the bound stream completes, because concat waits for the first source.
                    final Observable withResult = Observable.concat(bound, ResultStream.a(new JustObservable<>(Boolean.FALSE)));
                    final BehaviorRelay<Boolean> pausedState = presenter.pausedState;
                    Objects.requireNonNull(pausedState);
                    withResult.subscribe(new RelayForwarder(pausedState, 7));
                }
                break;
            }
            default: {
                final LocatorsSelectionListFragment locatorsSelectionListFragment = (LocatorsSelectionListFragment)this.target;
                final List list = (List)this.payload;
                final int unsetValue = LocatorsSelectionListFragment.UNSET_VALUE;
                Objects.requireNonNull(locatorsSelectionListFragment);
                final Bundle bundle = new Bundle();
                // The list is copied into an ArrayList so it can be stored as a Serializable under
                // "LOCATORS", whatever List implementation payload holds.
                bundle.putSerializable("LOCATORS", new ArrayList<>(list));
                locatorsSelectionListFragment.navigateOnTop(LocatorsPreviewFragment.class, bundle);
                break;
            }
        }
    }
}
