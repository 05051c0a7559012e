/*
 * One snapshot of the download queue, as DownloadQueue.observeStatus publishes it: the offer
 * being downloaded (null when idle), its progress (negative when unknown or failed, 0 when idle)
 * and the entries still waiting behind it.
 */
package ndrive;

import java.util.List;

public final class DownloadStatus {
    public final CombinedOffer currentItem;
    public final float progress;
    public final List<DownloadQueueManager.QueueEntry> pendingItems;

    public DownloadStatus(CombinedOffer currentItem, float progress, List<DownloadQueueManager.QueueEntry> pendingItems) {
        this.currentItem = currentItem;
        this.progress = progress;
        this.pendingItems = pendingItems;
    }
}
