/*
 * Runs when the download queue subscribes to an item's progress (startItem): the item is published
 * as the current download with no progress yet.
 */
package ndrive;

import androidx.core.util.Pair;

public final class ItemStartAction implements Action2 {
    public final DownloadQueueManager manager;
    public final DownloadQueueManager.QueueEntry item;

    public ItemStartAction(DownloadQueueManager manager, DownloadQueueManager.QueueEntry item) {
        this.manager = manager;
        this.item = item;
    }

    @Override
    public void call() {
        manager.progressSubject.accept(new Pair<>(item, 0f));
    }
}
