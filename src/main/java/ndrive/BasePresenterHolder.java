/*
 * Base of PresenterHolder; it adds no state or behaviour of its own.
 */
package ndrive;

public abstract class BasePresenterHolder {
}
