/*
 * Checked exception type with no fields or message of its own.
 */
package ndrive;

public final class AppException2 extends Exception {
}
