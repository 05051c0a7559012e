/*
 * Combiners for the route planner's streams. VISIBILITY folds the fragment's visibility and
 * whether the roadbook is showing into the banner's visibility: shown only while the fragment is
 * visible and the roadbook is not.
 */
package ndrive;

public final class RoutePlannerCombiners {
    public static final Combiner VISIBILITY = (visible, showingRoadbook) ->
            (Boolean) visible && !(Boolean) showingRoadbook;

    private RoutePlannerCombiners() {
    }
}
