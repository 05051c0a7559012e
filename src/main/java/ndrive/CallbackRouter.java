/*
 * Single result callback that sends a value to one of many screen or presenter targets, chosen by
 * the kind given at construction. accept casts target and value to the types that kind expects,
 * so a wrong pairing fails with ClassCastException. Any kind outside 0–8 takes the default
 * store-search branch.
 */
package ndrive;

import android.graphics.Rect;
import android.graphics.RectF;

import com.sysator.app.Application;
import com.sysator.automotive.ui.common.views.AutomotiveBlankSpace;
import com.sysator.automotive.ui.navigation.AutomotiveNavigationFragment;
import com.sysator.ui.details.DetailsFragment;
import com.sysator.ui.details.DetailsPresenter;
import com.sysator.ui.main.CompassPresenter;
import com.sysator.ui.route_planner.RoutePlannerPresenter;
import com.sysator.ui.settings.AboutVersionFragment;
import com.sysator.ui.settings.WebViewFragment;
import com.sysator.ui.store.StoreProductsFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public final class CallbackRouter implements ValueConsumer {
    /**
     * Selects the accept branch: 0 to 8 have their own cases and every other value falls to
     * default.
     */
    public final int kind;
    public final Object target;

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                AutomotiveNavigationFragment automotiveNavigationFragment = (AutomotiveNavigationFragment) this.target;
                int i = AutomotiveNavigationFragment.NO_REQUEST_CODE;
                Objects.requireNonNull(automotiveNavigationFragment);
                boolean booleanValue = ((Boolean) obj).booleanValue();
                AutomotiveBlankSpace automotiveBlankSpace = automotiveNavigationFragment.blankSpace;
                AutomotiveBlankSpace automotiveBlankSpace2 = automotiveBlankSpace;
                // The bottom bar and the top components are each animated twice, once as a
                // translation on the blank space and once as a percentage animation on the
                // fragment, and both get the emitted boolean.
                automotiveBlankSpace2.animateTranslation(automotiveBlankSpace.getNavigationBottomBar(), false, booleanValue);
                PercentageAnimator.animate(booleanValue, automotiveNavigationFragment.navigationBottomBarPercentage, automotiveNavigationFragment, new ActionHandler(automotiveNavigationFragment, 3));
                AutomotiveBlankSpace automotiveBlankSpace3 = automotiveNavigationFragment.blankSpace;
                AutomotiveBlankSpace automotiveBlankSpace4 = automotiveBlankSpace3;
                // The only difference from the bottom-bar call is the second argument, true
                // instead of false.
                automotiveBlankSpace3.animateTranslation(automotiveBlankSpace4.getNavigationTopBar(), true, booleanValue);
                PercentageAnimator.animate(booleanValue, automotiveNavigationFragment.navigationTopComponentsPercentage, automotiveNavigationFragment, new FragmentSlideCallback(automotiveNavigationFragment, 2));
                return;
            // Hands the emitted list to the adapter.
            case 1:
                ((ItemAdapter) this.target).setItems((List) obj);
                return;
            // Records the reported core version as a reporter property.
            case 2:
                ((MapInitializer) this.target).taggingService.setCoreVersion("core_version", (String) obj);
                return;
            case 3:
                DetailsFragment detailsFragment = (DetailsFragment) this.target;
                Integer num = (Integer) obj;
                // Applies 1 when maximized and 0 otherwise before any bounds below are read.
                detailsFragment.applyMaximizedPercentage(detailsFragment.maximized ? 1.0f : 0.0f);
                RectF rectF = new RectF(ViewUtils.getRelativeBounds(detailsFragment.miniHeader, detailsFragment.dragDetector));
                // Widening the rectangle from 0 to MAX_VALUE lets a drag start anywhere along the
                // mini header's vertical band.
                rectF.left = 0.0f;
                rectF.right = Float.MAX_VALUE;
                detailsFragment.dragDetector.setDraggableRect(rectF);
                RectF rectF2 = new RectF(0.0f, 0.0f, Float.MAX_VALUE, Float.MAX_VALUE);
                // Maximized details can be dragged only below the app bar's measured height.
                rectF2.top = (float) detailsFragment.appBarLayout.getMeasuredHeight();
                detailsFragment.maximizedDetailsDragDetector.setDraggableRect(rectF2);
                // The map box runs from below the minimized toolbar to above the mini header at
                // full width; e.g. width 1080, height 1920, toolbar 150 and header 300 give (0,
                // 150, 1080, 1620).
                Rect rect = new Rect(0, detailsFragment.minimizedToolbarContainer.getHeight(), detailsFragment.maximizedDetails.getWidth(), detailsFragment.maximizedDetails.getHeight() - detailsFragment.miniHeader.getHeight());
                detailsFragment.getPresenter().showPlaceOnMap(rect, detailsFragment.shouldFitToBox, ViewUtils.dpToPxInt(20.0f, Application.instance));
                // Fit-to-box is a one-shot request, cleared after its first use.
                detailsFragment.shouldFitToBox = false;
                return;
            // Publishes the new details state to subscribers.
            case 4:
                ((DetailsPresenter) this.target).detailsStateSubject.publish((DetailsState) obj);
                return;
            case 5:
                CompassPresenter compassPresenter = (CompassPresenter) this.target;
                int i2 = CompassPresenter.INITIAL_OFFSET;
                // The debounce timer restarts only when hiding the calibration popup returns true.
                if (compassPresenter.hideCalibrationPopup()) {
                    compassPresenter.sensorDebounceTimer.restart();
                    return;
                }
                return;
            case 6:
                RoutePlannerPresenter routePlannerPresenter = (RoutePlannerPresenter) this.target;
                int i3 = RoutePlannerPresenter.INITIAL_INDEX;
                // Any emission triggers a route recalculation; the value itself is unused.
                routePlannerPresenter.requestRecalculation();
                return;
            case 7:
                WebViewFragment webViewFragment = (WebViewFragment) this.target;
                Objects.requireNonNull(webViewFragment);
                String str = (String) obj;
                HashMap<String, String> headers = new HashMap<>();
                // Sends the default locale as a language tag, e.g. en-US, as
                // Accept-Language.
                headers.put("Accept-Language", Locale.getDefault().toLanguageTag());
                webViewFragment.webView.loadUrl(str, headers);
                return;
            // Passes the error to the settings store's reporter with the flag false.
            case 8:
                ((AboutVersionFragment) this.target).settingsStore.reportError((Throwable) obj, false);
                return;
            // Feeds search text into the store fragment's subject.
            default:
                ((StoreProductsFragment) this.target).searchTextSubject.publish((String) obj);
                return;
        }
    }

    /**
     * Kind and target are not checked here; a mismatch shows only when accept runs.
     */
    public CallbackRouter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
