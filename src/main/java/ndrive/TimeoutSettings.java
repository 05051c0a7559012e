/*
 * The configured timeouts the map lock and the automotive main screen read (ActionHandler's
 * default kind and apply2 kind 2): the delay, in seconds, before the delayed item is emitted.
 */
package ndrive;

public interface TimeoutSettings {
    Timeouts timeouts();

    interface Timeouts {
        long delaySeconds();
    }
}
