/*
 * Combiners of the automotive dashboard overlay. ENABLED_WITH_STATE pairs the parent's fullscreen
 * flag with DashboardMappers.TO_STATE: the components show outside fullscreen (as the navigation
 * screen's bars, ModeMapper) and only while their state allows. A guess, as TO_STATE.
 */
package ndrive;

public final class CombineFunctions {
    public static final Combiner ENABLED_WITH_STATE = (enabled, state) -> !(Boolean) enabled && (Boolean) state;

    private CombineFunctions() {
    }
}
