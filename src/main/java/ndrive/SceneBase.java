/*
 * A pending request the service tracks by id, with the handler its result goes to
 * (PendingIntentRequest is one).
 */
package ndrive;

public interface SceneBase {
    long getId();

    ResultHandler getCallback();

    void setCallback(ResultHandler handler);
}
