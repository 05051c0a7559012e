/*
 * Presenter of the better-route banner (BetterRouteFragment, built with 2, and
 * AutomotiveBetterRouteFragment, built with 1). The component injects it under the name
 * RouteProgressPresenter: the route calculation service and the app event bus. The view shows a
 * suggested route (or hides it for a null or disabled suggestion) and the countdown's progress;
 * DelegatingHandler kind 6 and MappingFunction2 deliver those to it. Cancel is dismiss, navigate
 * is dismissWithAnalytics.
 */
package com.sysator.ui.navigation.presenters;

import ndrive.BasePresenter;
import ndrive.CursorReader;
import ndrive.MapViewController;
import ndrive.SuggestionState;

public final class BetterRoutePresenter extends BasePresenter<BetterRoutePresenter.BetterRouteView> {
    /** The value its factory passes: 2 for the phone fragment, 1 for the automotive one. */
    public final int mode;

    public MapViewController routeCalculationService;

    public CursorReader appEventBus;

    /** Asked for a new route when an enabled suggestion arrives (DelegatingHandler kind 6); nothing sets it. */
    public ndrive.RouteRecalculator router;

    public BetterRoutePresenter(int mode) {
        this.mode = mode;
    }

    /** Hides the suggestion in the attached view, if any. */
    public final void dismiss() {
        BetterRouteView attached = view;
        if (attached != null) {
            attached.showRoute(null);
        }
    }

    /** Logs that the suggested route was taken, then hides it like dismiss. */
    public final void dismissWithAnalytics() {
        taggingService.logEvent("better_route_accepted");
        dismiss();
    }

    public interface BetterRouteView {
        /** The countdown's progress. */
        void setProgress(float progress);

        /** Shows the suggestion; a null or disabled one hides the banner. */
        void showRoute(SuggestionState state);

        /** showRoute, under the name DelegatingHandler calls it by. */
        default void showSuggestion(SuggestionState state) {
            showRoute(state);
        }
    }
}
