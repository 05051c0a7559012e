/*
 * Callback for one load, reporting integer status updates, a result object and completion.
 */
package ndrive;

public interface LoadCallback<S> {
    void onStatus(int status);

    void onSuccess(Object result);

    void onFinished();
}
