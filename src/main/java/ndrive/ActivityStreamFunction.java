/*
 * MainActivity.onStart's step from the route states to hasRoute: each route state becomes whether
 * a route is held, that is whether the state is not RoutingState.Empty (CommonFunctions kind 11,
 * the activity's test). invoke takes and gives a LegacyStream.
 */
package ndrive;

import com.sysator.ui.main_activity.MainActivity;

public final class ActivityStreamFunction {
    public final MainActivity activity;

    public ActivityStreamFunction(MainActivity activity) {
        this.activity = activity;
    }

    @SuppressWarnings("unchecked")
    public Object invoke(Object states) {
        Observable2<Object> held = Observable2.wrap((StreamSource<Object>) states).map(CommonFunctions.INSTANCE_11::apply2);
        return (LegacyStream<Object>) held::subscribe;
    }
}
