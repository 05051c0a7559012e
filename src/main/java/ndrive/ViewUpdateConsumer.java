/*
 * Routes one pushed value to a UI or state update. The branch is chosen by the kind fixed at
 * construction, and target and value are cast to the types each branch expects. A target and value
 * that do not match the kind throw ClassCastException when a value arrives. Most branches call
 * into fragments and presenters, so they should run on the thread that owns those views.
 */
package ndrive;

import android.text.TextUtils;
import android.view.View;

import com.sysator.automotive.ui.navigation.AutomotiveManeuverFragment;
import com.sysator.automotive.ui.route_planner.AutomotiveLocationWarningsPresenter;
import com.sysator.ui.navigation.presenters.NavigationCardPresenter;
import com.sysator.ui.near_by.CategoriesPresenter;
import com.sysator.ui.route_planner.RoutePlannerFragment;
import com.sysator.ui.settings.DeveloperSettingsFragment;
import com.sysator.ui.store.StoreOfferDetailsPresenter;

import java.util.Iterator;
import java.util.List;

public final class ViewUpdateConsumer implements ValueConsumer {

    public final int kind;
    public final Object target;

    public ViewUpdateConsumer(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(final Object value) {
        final int kind = this.kind;
        // Starts at 0 and serves two uses: the default visibility, VISIBLE, in kind 2, and the
        // starting page index when searching for a route in kind 6.
        int n = 0;
        switch (kind) {
            case 0:
                final AutomotiveManeuverFragment maneuverFragment = (AutomotiveManeuverFragment) target;
                final NavigationCardPresenter.CardData cardData = (NavigationCardPresenter.CardData) value;
                final String signpost = cardData.text;
                // The signpost text is set and a layout pass is requested so the view can resize
                // for the new text.
                maneuverFragment.signpostText.setText(signpost);
                maneuverFragment.signpostText.requestLayout();
                return;
            case 1:
                final ScreenFragment screenFragment = (ScreenFragment) target;
                // The list itself is not read. Any new value just makes the fragment rebuild its
                // action buttons.
                final List list = (List) value;
                screenFragment.refreshActionButtons();
                return;
            case 2:
                final AutomotiveLocationWarningsPresenter warningsPresenter = (AutomotiveLocationWarningsPresenter) target;
                final Boolean waiting = (Boolean) value;
                final View waitingForLocationEmptyState = warningsPresenter.waitingForLocationEmptyState;
                int visibility = View.VISIBLE;
                // Waiting for a location hides the empty-state view with GONE. Otherwise it
                // stays VISIBLE.
                if (waiting) {
                    visibility = View.GONE;
                }
                waitingForLocationEmptyState.setVisibility(visibility);
                return;
            case 3:
                final ConnectorConfigRepository searchHolder = (ConnectorConfigRepository) target;
                final ConnectorSearchConfig connectorSearchConfig = (ConnectorSearchConfig) value;
                searchHolder.configRelay.accept(connectorSearchConfig);
                return;
            case 4:
                ((View)target).setKeepScreenOn((Boolean) value);
                return;
            case 5:
                final CategoriesPresenter categoriesPresenter = (CategoriesPresenter)target;
                final UiState uiState = (UiState)value;
                // The UiState is not inspected. Each new state reloads the categories by pushing
                // UNIT to the reload trigger.
                categoriesPresenter.categoriesTask.getActions().onNext(kotlin.Unit.INSTANCE);
                return;
            case 6:
                final RoutePlannerFragment.RouteSelectionHandler selectionHandler = (RoutePlannerFragment.RouteSelectionHandler) target;
                final String charSequence = (String) value;
                // Finds the first route whose title equals the given text by TextUtils.equals,
                // which treats two nulls as equal. Route is left null when no title matches.
                final Iterator<RouteOptions2> iterator = selectionHandler.fragment.dialogQueue.getRoutes().iterator();
                RouteOptions2 route;
                while (true) {
                    if (iterator.hasNext()) {
                        route = iterator.next();
                        if (TextUtils.equals((CharSequence) route.getTitle(), (CharSequence) charSequence)) {
                            break;
                        }
                        continue;
                    } else {
                        route = null;
                        break;
                    }
                }
                if (route != null) {
                    // Selects the first adapter page whose item holds the same route object,
                    // compared by reference, with animation. If no page holds it, no page is
                    // selected, but map touch handling below still runs.
                    while (n < selectionHandler.fragment.alternativesAdapter.getItemCount()) {
                        if (selectionHandler.fragment.alternativesAdapter.getItem(n).route == route) {
                            selectionHandler.fragment.alternativesViewPager.setCurrentItem(n, true);
                            break;
                        }
                        ++n;
                    }
                    final RoutePlannerFragment fragment = selectionHandler.fragment;
                    // Releases a touch still held on the map, so the new selection is not
                    // overridden by a drag in progress.
                    if (fragment.touchingMap) {
                        fragment.releaseMapTouch();
                    }
                    return;
                } else {
                    // A title with no matching route goes to the handler's not-found path, and the
                    // pager and map are left unchanged.
                    selectionHandler.onRouteNotFound();
                    return;
                }
            case 7:
                final RouteOptions2 routeOptions2 = (RouteOptions2) target;
                final Boolean enabled = (Boolean) value;
                // A null target is ignored. When enabled, it sets the avoidances to true, true,
                // true and turns motorways off. When disabled, it sets true, false, true and turns
                // motorways back on.
                if (routeOptions2 != null) {
                    if (enabled) {
                        routeOptions2.setAvoidances(true, true, true);
                        routeOptions2.setMotorways(false);
                    }
                    else {
                        routeOptions2.setAvoidances(true, false, true);
                        routeOptions2.setMotorways(true);
                    }
                }
                return;
            case 8:
                final DeveloperSettingsFragment settingsFragment = (DeveloperSettingsFragment) target;
                final SessionManager.DrunkModeConfig remoteConfig = (SessionManager.DrunkModeConfig) value;
                String remoteConfigDrunk;
                // A null config is shown as a fixed error message instead of being passed to
                // toString.
                if (remoteConfig == null) {
                    remoteConfigDrunk = "invalid JSON on SDKs remote config!!!";
                }
                else {
                    remoteConfigDrunk = remoteConfig.toString();
                }
                settingsFragment.remoteConfigDrunk.setText((CharSequence) remoteConfigDrunk);
                return;
            case 9:
                final StoreOfferDetailsPresenter offerPresenter = (StoreOfferDetailsPresenter)target;
                final UiState offerState = (UiState)value;
                // The offer id is taken from the offer's timestamp and the offer is published only
                // when the state has content. The loading flag below is pushed on every state,
                // including states without content.
                if (offerState.getContent() != null) {
                    offerPresenter.offerId = ((CombinedOffer)offerState.getContent()).getTimestamp();
                    offerPresenter.offerSubject.accept((CombinedOffer)offerState.getContent());
                }
                offerPresenter.activeState.accept(offerState instanceof UiState.Loading);
                return;
            case 10:
                final ErrorReporterHost.ErrorHandler errorHandler = (ErrorReporterHost.ErrorHandler)target;
                final Throwable t = (Throwable)value;
                // The error is passed on with the flag false. What that flag controls is up to the
                // reporter.
                errorHandler.owner.errorReporter.report(t, false);
                return;
            default:
                // Any kind above 10 lands here, so the target must be a SupportTarget. The Boolean
                // value is ignored and it always reloads.
                final SupportTarget supportTarget = (SupportTarget) target;
                final Boolean flag = (Boolean) value;
                supportTarget.reload();
                return;
        }
    }
}
