/*
 * The results of the download queue's install tasks, looked up by product id (DownloadQueueManager.
 * result, read by DispatchCallback kind 7, which no caller builds). guess: where the queue keeps
 * them is not in the code, so the queue's lookup fails until it is written.
 */
package ndrive;

public interface TaskResults {
    Observable<Object> query(String productId);
}
