/*
 * Mappers of the automotive dashboard overlay. TO_STATE turns the map mode it follows
 * (NavigationState.observe) into whether its components belong on screen: while guidance is
 * active (navigation or free road). A guess: the first commit's dashboard state source is lost.
 */
package ndrive;

public final class DashboardMappers {
    public static final Mapper<NavigationState.MapMode, Boolean> TO_STATE = mode -> mode.getGuidanceActive();

    private DashboardMappers() {
    }
}
