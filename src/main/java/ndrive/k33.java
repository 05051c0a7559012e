/*
 * An error type that RxFunctions' undeliverable-error handler (f, kinds other than 0) rethrows
 * as a programming error, like NullPointerException and IllegalArgumentException.
 * Nothing in the first commit throws it under this name.
 */
package ndrive;

public class k33 extends RuntimeException {
}
