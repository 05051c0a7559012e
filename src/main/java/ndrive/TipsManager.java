/*
 * The route planner's names for the navigation-event ad placements (AdBannerManager.NavigationEvent):
 * Tip.START_NAVIGATION is the placement it sets up on each resume in ROUTE_PLANNER mode
 * (tipsManager.show, AdBannerManager.registerEvent).
 */
package ndrive;

public final class TipsManager {
    public static final class Tip {
        public static final AdBannerManager.NavigationEvent START_NAVIGATION = AdBannerManager.NavigationEvent.START_NAVIGATION;

        private Tip() {
        }
    }

    private TipsManager() {
    }
}
