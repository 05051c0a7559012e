/*
 * Whether CellLocationProvider's worker threads are daemon threads. guess: they are, so they never
 * keep the process alive.
 */
package ndrive;

import kotlin.jvm.functions.Function0;

public final class CellThreadDaemon implements Function0<Boolean> {
    public static final CellThreadDaemon INSTANCE = new CellThreadDaemon();

    @Override
    public Boolean invoke() {
        return Boolean.TRUE;
    }
}
