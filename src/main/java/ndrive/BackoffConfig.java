/*
 * Holds a mutable integer multiplier that starts at 2.
 */
package ndrive;

public final class BackoffConfig {
    public int multiplier = 2;
}
