/*
 * A registry of events that can be switched on or off as a whole (ActionDispatcher kind 4 asks it
 * whether it is enabled).
 */
package ndrive;

public interface EventRegistry {
    boolean isEnabled();
}
