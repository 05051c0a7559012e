/*
 * Steps of the navigation screen's presenters. l delivers whether the speed-camera widget shows to
 * the radar widget (SettingsPresenter's second pipeline; the widget is SettingsPresenter's
 * SettingsView, whose setRadarsVisible the phone and automotive radar fragments implement).
 * Instances carry nothing: the presenters that take one (ix3.a, SchedulerTransformers.DEFAULT)
 * hold it in a local that nothing reads, so the class is written minimal for them.
 */
package ndrive;

import com.sysator.ui.navigation.presenters.SettingsPresenter;

@SuppressWarnings("rawtypes")
public class bb1 {
    /**
     * The navigation card's title: the first named street of the destination street info (none
     * without one). guess: which text the card's title shows is not in the code.
     */
    public static final Mapper<RouteObserverState, String> k = state -> {
        for (StreetInfo2 street : state.getDestinationStreetInfo()) {
            if (street.getName() != null && !street.getName().isEmpty()) {
                return street.getName();
            }
        }
        return null;
    };
    public static final BiConsumerCallback l = (view, visible) ->
            ((SettingsPresenter.SettingsView) view).setRadarsVisible((Boolean) visible);
}
