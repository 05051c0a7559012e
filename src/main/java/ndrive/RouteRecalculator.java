/*
 * What the better-route banner asks for when an enabled suggestion arrives (DelegatingHandler kind
 * 6, BetterRoutePresenter.router): a new route calculation. No caller builds that kind, so nothing
 * implements it yet.
 */
package ndrive;

public interface RouteRecalculator {
    void recalculate();
}
