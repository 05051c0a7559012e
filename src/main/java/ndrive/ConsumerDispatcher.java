/*
 * Holds a target and an integer kind, and accept switches on kind to apply the incoming value as
 * one of several unrelated UI and manager updates. Each branch casts target and the value to its
 * own types, so pairing a kind with the wrong target throws ClassCastException. Any kind past 8
 * runs the default branch.
 */
package ndrive;

import androidx.core.util.Pair;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.text.format.Formatter;
import android.view.View;

import com.sysator.automotive.ui.navigation.AutomotiveNavigationFragment;
import com.sysator.oimapas.R;
import com.sysator.ui.common.fragments.FragmentNavigator;
import com.sysator.ui.main.CompassPresenter;
import com.sysator.ui.near_by.DiscoverSearchFragment;
import com.sysator.ui.store.MemoryUsageFragment;
import com.sysator.ui.store.StoreCategoriesFragment;
import com.sysator.ui.store.StoreLoadOsmCatalogFragment;

import java.util.List;

import org.json.JSONObject;

/**
 * Passes a value to one of several callbacks, chosen by {@code kind}, acting on {@code target}.
 */
public final class ConsumerDispatcher implements Consumer {

    public final int kind;

    public final Object target;

    public ConsumerDispatcher(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(final Object arg) {
        switch (this.kind) {
            case 0: {
                final AutomotiveNavigationFragment this_ = (AutomotiveNavigationFragment) this.target;
                final Pair loadingProgress = (Pair) arg;

                // The GPS waiting view shows only while loading and not yet stable: (true, false)
                // shows it, while (true, true) or (false, anything) hides it.
                final boolean loading = (Boolean) loadingProgress.first;
                final boolean stable = (Boolean) loadingProgress.second;

                this_.waitingForGpsView.setVisibility((
                        loading
                                && !stable
                ) ? View.VISIBLE : View.GONE);
                break;
            }
            case 1: {
                final SelectionEditFragment this_ = (SelectionEditFragment) this.target;
                final List __ = (List) arg;

                // The list contents are ignored; any emission triggers a refresh.
                this_.updateSelectionUi();
                break;
            }
            case 2: {
                final ProductLicenseManager this_ = (ProductLicenseManager) this.target;
                final ValueHolder isOffline = (ValueHolder) arg;

                // Only a true value marks the offer provider available; false leaves it unchanged,
                // so availability is never cleared here.
                if ((Boolean) isOffline.value) {
                    this_.offerProvider.setEnabled(true);
                }
                break;
            }
            case 3: {
                final RatingPromptManager this_ = (RatingPromptManager) this.target;
                final JSONObject preferences = (JSONObject) arg;

                this_.remoteConfig.accept(preferences);
                break;
            }
            case 4: {
                final BehaviorRelay this_ = (BehaviorRelay) this.target;
                final Boolean value = (Boolean) arg;

                this_.onNext(value);
                break;
            }
            case 5: {
                final OverlayTransitionFragment this_ = (OverlayTransitionFragment) this.target;
                final Bitmap bitmap = (Bitmap) arg;

                final View view = this_.getView();
                if (view != null) {
                    // The first bitmap is set directly. Later ones cross-fade from the cached
                    // bitmap over 100 ms, and a task that receives the new bitmap is posted after
                    // the same 100 ms. While there is no view, the bitmap is dropped.
                    if (this_.cachedBitmap == null) {
                        view.setBackgroundDrawable(new BitmapDrawable(this_.getResources(), bitmap));
                        this_.cachedBitmap = bitmap;
                    } else {
                        TransitionDrawable td = new TransitionDrawable(new Drawable[]{
                                new BitmapDrawable(this_.getResources(), this_.cachedBitmap),
                                new BitmapDrawable(this_.getResources(), bitmap)
                        });
                        view.setBackgroundDrawable(td);
                        td.startTransition(100);
                        this_.mainHandler.postDelayed(new ResultSource2(this_, bitmap), 100L);
                    }
                }
                break;
            }
            case 6: {
                final CompassPresenter this_ = (CompassPresenter) this.target;
                final Boolean magneticFieldDisturbance = (Boolean) arg;

                // The value is not read. Any emission shows the calibration popup and starts the
                // auto-dismiss timer, but only when the popup is GONE, so a visible or INVISIBLE
                // popup does not restart the timer. Until then, the accuracy's recovery hides it
                // (CallbackRouter kind 5); hide() cancels that subscription.
                if (this_.compassCalibrationPopup.getVisibility() == View.GONE) {
                    this_.compassCalibrationPopup.setVisibility(View.VISIBLE);
                    this_.autoDismissTimer.start();
                    this_.subscription = Observables.from(this_.compassService.getRecoveries()).subscribe(new CallbackRouter(this_, 5));
                }
                break;
            }
            case 7: {
                final DiscoverSearchFragment this_ = (DiscoverSearchFragment) this.target;
                final String asks = (String) arg;

                // Only the query text is stored; nothing is refreshed here.
                this_.query = asks;
                break;
            }
            case 8: {
                final MemoryUsageFragment this_ = (MemoryUsageFragment) this.target;
                final Pair usedAvailable = (Pair) arg;

                final float used = (Float) usedAvailable.first;
                final long available = (Long) usedAvailable.second;

                // Progress takes the used value as given, and the label formats the available byte
                // count with Android's file-size formatter.
                this_.availableMemoryView.setProgress(used);
                this_.availableMemoryView.setRightLabel(TextHelper2.formatUs(this_.getString(R.string.install_available_storage), Formatter.formatFileSize(this_.getContext(), available)));
                break;
            }
            default: {
                final StoreLoadOsmCatalogFragment this_ = (StoreLoadOsmCatalogFragment) this.target;
                final StoreCategory attribute = (StoreCategory) arg;

                // Replaces the current screen with the categories screen for the loaded category,
                // passing true and the fragment title, then signals categoryLoaded after the
                // navigation has been requested.
                this_.navigateWithResult(StoreCategoriesFragment.class, StoreCategoriesFragment.createArguments(attribute, true, this_.title), FragmentNavigator.TransitionMode.REPLACE);
                this_.categoryLoaded.signal();
                break;
            }
        }
    }

}
