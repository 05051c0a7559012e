/*
 * Single-method check that reports whether something is currently available.
 */
package ndrive;

public interface AvailabilityCheck {
    boolean isAvailable();
}
