/*
 * Combines two routes' "violates" amounts for the same restriction when RouteEventParser merges the
 * routes of an itinerary: the larger amount is kept, as for the itinerary's other limits.
 */
package ndrive;

import kotlin.jvm.functions.Function2;

public final class ViolationsMerger implements Function2<Float, Float, Float> {
    public static final ViolationsMerger INSTANCE = new ViolationsMerger();

    @Override
    public Float invoke(Float first, Float second) {
        if (first == null) {
            return second;
        }
        return second == null ? first : Math.max(first, second);
    }
}
