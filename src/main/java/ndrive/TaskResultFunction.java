/*
 * Single-argument function that casts its input to BaseRouteInfo and returns its start time; the
 * shared INSTANCE is reused.
 */
package ndrive;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TaskResultFunction extends Lambda implements Function1 {
    public static final TaskResultFunction INSTANCE = new TaskResultFunction();

    public TaskResultFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((BaseRouteInfo) obj).getStartTime();
    }
}
