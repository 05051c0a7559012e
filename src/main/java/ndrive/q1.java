/*
 * One-argument callback: f receives a value or an error (RxFunctions: a name for a listener, or
 * an undeliverable Rx error to sort).
 */
package ndrive;

public interface q1 {
    void f(Object value);
}
