package ndrive;

/**
 * Pair of no-argument callbacks for the start and end of a session.
 */
public interface SessionCallbacks {
    void onSessionStart();
    void onSessionEnd();
}
