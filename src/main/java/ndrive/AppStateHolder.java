/*
 * Holds where the app's current state is read from (ApplicationEventFactory reads state.current()).
 */
package ndrive;

public final class AppStateHolder {
    public final Source state;

    public AppStateHolder(Source state) {
        this.state = state;
    }

    /** Gives the app's state at the time of the call. */
    public interface Source {
        AppState current();
    }
}
