/*
 * IllegalStateException subtype that carries only a message, so it can be caught apart from other
 * state errors.
 */
package ndrive;

public final class StateViolationException
extends IllegalStateException {
    public StateViolationException(String message) {
        super(message);
    }
}
