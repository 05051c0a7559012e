/*
 * Callback that receives one result.
 */
package ndrive;

public interface ResultCallback<T>
{

    void onResult(T result);

    /** A failure in place of the result (the permission request without an activity); unhandled, it is rethrown. */
    default void onError(Throwable error) {
        throw new RuntimeException(error);
    }

}
