/*
 * An injected service that takes part in a screen's map gestures: createTouchHandler gives the
 * TouchHandler BaseFragment adds, last, to its default touch handlers.
 */
package ndrive;

public interface GestureProvider {
    TouchHandler createTouchHandler();
}
