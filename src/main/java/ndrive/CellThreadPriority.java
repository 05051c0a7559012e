/*
 * The priority of CellLocationProvider's worker threads. guess: the normal priority.
 */
package ndrive;

import kotlin.jvm.functions.Function0;

public final class CellThreadPriority implements Function0<Integer> {
    public static final CellThreadPriority INSTANCE = new CellThreadPriority();

    @Override
    public Integer invoke() {
        return Thread.NORM_PRIORITY;
    }
}
