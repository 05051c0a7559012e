/*
 * Steps of the navigation screen's presenters. SHOW_RADARS delivers whether the speed-camera
 * widget shows to the radar widget (SettingsPresenter's second pipeline; the widget is SettingsPresenter's
 * SettingsView, whose setRadarsVisible the phone and automotive radar fragments implement).
 * Instances carry nothing: the presenters that take one (ix3.a, SchedulerTransformers.DEFAULT)
 * hold it in a local that nothing reads, so the class is written minimal for them.
 */
package ndrive;

import com.sysator.ui.navigation.presenters.SettingsPresenter;

@SuppressWarnings("rawtypes")
public class NavigationPresenterSteps {
    /**
     * The distance to the next maneuver (metres, null while the engine reports none): the card's
     * showTitle puts its text, made by the presenter's formatter, in the maneuver's distance field
     * (guess: with its unit, as the navigation bar's remaining distance is shown).
     */
    public static final Mapper<RouteObserverState, Float> DISTANCE_TO_INSTRUCTION = RouteObserverState::getDistanceToInstruction;
    public static final BiConsumerCallback SHOW_RADARS = (view, visible) ->
            ((SettingsPresenter.SettingsView) view).setRadarsVisible((Boolean) visible);
}
