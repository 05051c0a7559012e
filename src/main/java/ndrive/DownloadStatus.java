/*
 * One snapshot of the download queue, as DownloadQueue.observeStatus publishes it: the offer
 * being downloaded (null when idle), its progress (negative when unknown or failed, 0 when idle)
 * and the entries still waiting behind it.
 */
package ndrive;

import java.util.List;

public final class DownloadStatus extends SlideItem {
    public final CombinedOffer currentItem;
    public final float progress;
    public final List<DownloadQueueManager.QueueEntry> pendingItems;

    public DownloadStatus(CombinedOffer currentItem, float progress, List<DownloadQueueManager.QueueEntry> pendingItems) {
        // guess: as the onboarding slide's item, whether an offer is being downloaded and has not failed
        super(currentItem != null && progress >= 0);
        this.currentItem = currentItem;
        this.progress = progress;
        this.pendingItems = pendingItems;
    }
}
