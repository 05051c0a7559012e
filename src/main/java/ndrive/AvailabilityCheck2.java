/*
 * Single-method check that reports availability and may throw AvailabilityException instead.
 */
package ndrive;

public interface AvailabilityCheck2 {
    boolean isAvailable() throws AvailabilityException;
}
