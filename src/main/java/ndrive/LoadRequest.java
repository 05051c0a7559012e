/*
 * A load that reports back while it runs: Listener is told how many more items to load
 * (ensureLoaded) and how far a download has come (onProgress, 0 to 1).
 */
package ndrive;

public interface LoadRequest {

    interface Listener {
        void ensureLoaded(long count);

        void onProgress(float progress);
    }
}
