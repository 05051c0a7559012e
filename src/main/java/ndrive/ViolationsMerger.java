/*
 * Combines two routes' "violates" amounts for the same restriction when RouteEventParser merges the
 * routes of an itinerary: the same rule as for the "crosses" amounts, so it is CrossesMerger.
 */
package ndrive;

import kotlin.jvm.functions.Function2;

public final class ViolationsMerger {
    public static final Function2<Float, Float, Float> INSTANCE = CrossesMerger.INSTANCE;

    private ViolationsMerger() {
    }
}
