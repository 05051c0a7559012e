/*
 * Location tracking as CallbackDispatcher2 kind 2 (which no caller builds) names it: only the mode
 * it sets when the tracking service stops is here.
 */
package ndrive;

public final class Tracking {
    public enum Mode {
        NONE
    }
}
