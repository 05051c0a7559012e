/*
 * The queue that downloads store offers one at a time: add, remove or replace offers, clear the
 * queue, start a one-off download, fetch and queue a raw download request, and follow its status,
 * whether it is running, the selected ids and the ids it reports.
 */
package ndrive;

import java.util.Set;

public interface DownloadQueue {
    Observable<DownloadStatus> observeStatus();

    Observable<Boolean> observeRunning();

    Observable<Set<Long>> observeSelectedIds();

    Observable<Long> observeIds();

    void startDownload(CombinedOffer offer);

    void add(CombinedOffer item);

    Observable<Long> fetchAndQueue(DownloadRequest request, String outputDir, FileChunkWriter writer);

    void remove(CombinedOffer item);

    boolean isRunning();

    void clearSuppressedIds();

    void replaceItem(CombinedOffer item);

    void clearQueue();
}
