/*
 * Supplies a value on demand (a presenter, a fragment, a stream...); each call may build a new
 * one.
 */
package ndrive;

public interface Callable2<R> {
    R call();
}
