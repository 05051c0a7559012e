/*
 * Packs three unrelated one-argument mappings into one class, and the kind passed to the
 * constructor selects which one runs. The shared constants cover kinds 0 to 2, and any kind other
 * than 0 or 1 falls to the RouteOptions branch.
 */
package ndrive;

import kotlin.reflect.KProperty;
import java.util.Set;

public final class MappingFunction implements ManeuverMapper {
    public static final MappingFunction SET_IDENTITY = new MappingFunction(0);
    public static final MappingFunction MAP_STYLE_ERROR_MAPPER = new MappingFunction(1);
    public static final MappingFunction NOT_HIDDEN_FILTER = new MappingFunction(2);
    public final int kind;

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 0: {
                return (Set) obj;
            }
            case 1: {
                Observable2 t = (Observable2) obj;
                int n = MapViewController.UPDATE_INTERVAL;
                // Runs the task on the background scheduler and wraps it with TaskErrors.logErrors
                // under a fixed message tag.
                return TaskErrors.logErrors(t.subscribeOn(AppSchedulers.background), "MapStyleProvider error", false, 14);
            }
            default: {
                RouteOptions options = (RouteOptions) obj;
                KProperty<Object>[] properties = RoutePlanner.DELEGATED_PROPERTIES;
                // Returns true exactly when the options are not hidden.
                return !options.hidden;
            }
        }
    }

    public MappingFunction(int kind) {
        this.kind = kind;
    }
}
