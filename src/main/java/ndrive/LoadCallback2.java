/*
 * Receives loaded data together with the source it came from and a failure listener.
 */
package ndrive;

public interface LoadCallback2 {

    void onLoaded(LoadData data, LoadSource dataSource, FailureListener outcomeSource);

    /** The data a load delivers. */
    interface LoadData {
    }

    /** Where loaded data came from. */
    interface LoadSource {
    }
}
