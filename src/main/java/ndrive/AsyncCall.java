/*
 * A deferred call that is handed its result callback when it runs (PermissionRequester asks the
 * current activity for permissions through it). Only the member its implementers declare.
 */
package ndrive;

public interface AsyncCall {
    interface Callback {
        /** Runs the call for the given callback (a ResultCallback). */
        void requestPermissions(Object invokable);
    }
}
