/*
 * Mutable holder for a single time value in milliseconds, zero until set.
 */
package ndrive;

public final class StartTime {
    public long millis;
}
