/*
 * An error type that RxFunctions' undeliverable-error handler (f, kinds other than 0) rethrows
 * as a programming error, like IllegalStateException.
 * Nothing in the first commit throws it under this name.
 */
package ndrive;

public class l33 extends RuntimeException {
}
