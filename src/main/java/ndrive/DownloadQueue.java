/*
 * The queue that downloads store offers one at a time: add, remove or replace offers, clear the
 * queue, start a one-off download, fetch and queue a raw download request, and follow its status,
 * whether it is running, the selected ids and the ids it reports.
 */
package ndrive;

import java.util.Set;

import com.sysator.libmi9.liblicensing.objects.DownloadUrl;

public interface DownloadQueue {
    Observable<DownloadStatus> observeStatus();

    // The name the onboarding slide follows the current install and its progress by.
    default Observable<DownloadStatus> observeInstalls() {
        return observeStatus();
    }

    Observable<Boolean> observeRunning();

    Observable<Set<Long>> observeSelectedIds();

    Observable<Long> observeIds();

    // The names the background downloads service follows the queue by: the status snapshots, the
    // ids of failed offers (taken out again when re-queued) and whether it runs in the background.
    default Observable<DownloadStatus> downloadProgress() {
        return observeStatus();
    }

    default Observable<Set<Long>> failedItems() {
        return observeSelectedIds();
    }

    default Observable<Boolean> backgroundActive() {
        return observeRunning();
    }

    // The names the store's memory usage screen refreshes by: each status snapshot (download
    // progress) and each change of whether the queue is running.
    default Observable<DownloadStatus> progressUpdates() {
        return observeStatus();
    }

    default Observable<Boolean> stateChanges() {
        return observeRunning();
    }

    // The names the offer details screen follows the queue by: each status snapshot and the ids
    // of the offers whose download failed.
    default Observable<DownloadStatus> updates() {
        return observeStatus();
    }

    default Observable<Set<Long>> states() {
        return failedItems();
    }

    void startDownload(CombinedOffer offer);

    void add(CombinedOffer item);

    // The name the store screens call: installing an offer queues it like add.
    default void install(CombinedOffer offer) {
        add(offer);
    }

    Observable<Long> fetchAndQueue(DownloadRequest request, String outputDir, FileChunkWriter writer);

    // The APK update download (CallableTask kind 0): the update's URL, crc and size fetched into
    // the file at path, as a raw download request.
    default Observable<Long> download(ApkUpdate update, String path, FileChunkWriter writer) {
        java.io.File file = new java.io.File(path);
        DownloadUrl url = new DownloadUrl(update.getUrl(), update.getCrc(), update.getSize());
        return fetchAndQueue(new DownloadRequest(url, path, file.getName()), file.getParent(), writer);
    }

    void remove(CombinedOffer item);

    boolean isRunning();

    void clearSuppressedIds();

    void replaceItem(CombinedOffer item);

    void clearQueue();

    // The name the background downloads service calls when the app's task is swiped away, just
    // before it stops itself: the current download ends and the pending ones are dropped.
    default void handleTaskRemoved() {
        clearQueue();
    }

    // The names the store categories screen empties the queue by when it is dismissed: stop ends
    // the current download and drops the pending ones, clear empties the selected ids.
    default void stop() {
        clearQueue();
    }

    default void clear() {
        clearSuppressedIds();
    }

    // The same pair under the names the offer details screen calls before installing and when
    // dismissed (as replaceItem does before it enqueues).
    // The names the store list keeps its selection by (StorePresenter): select marks an offer's id
    // as selected, clearSelection empties the selected ids, refresh publishes the queue's entries
    // and selected ids again.
    void select(CombinedOffer offer);

    default void clearSelection() {
        clearSuppressedIds();
    }

    void refresh();

    default void cancelPending() {
        clearQueue();
    }

    default void reset() {
        clearSuppressedIds();
    }
}
