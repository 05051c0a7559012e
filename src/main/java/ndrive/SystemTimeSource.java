/*
 * Supplies wall-clock milliseconds since the Unix epoch from System.currentTimeMillis.
 */
package ndrive;

public final class SystemTimeSource
implements TimeProvider {
    @Override
    public final long getTimeMillis() {
        return System.currentTimeMillis();
    }
}
