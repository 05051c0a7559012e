/*
 * Thrown by an AvailabilityCheck2 when availability cannot be determined.
 */
package ndrive;

public final class AvailabilityException extends Exception {
}
