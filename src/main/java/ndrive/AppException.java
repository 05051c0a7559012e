/*
 * Checked exception type with no fields or constructors of its own.
 */
package ndrive;

public final class AppException extends Exception {
}
