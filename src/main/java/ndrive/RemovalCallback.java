/*
 * Runs when a startDownload stream ends, by error or completion (kind 0, the only kind called):
 * the offer's timestamp is taken out of the manager's cancelledIds, so startDownload and enqueue
 * accept that offer again.
 */
package ndrive;

public final class RemovalCallback implements Action {
    public final DownloadQueueManager manager;
    public final CombinedOffer offer;
    public final int kind;

    public RemovalCallback(DownloadQueueManager manager, CombinedOffer offer, int kind) {
        this.manager = manager;
        this.offer = offer;
        this.kind = kind;
    }

    @Override
    public final void run() {
        synchronized (manager.pendingItems) {
            manager.cancelledIds.remove(offer.getTimestamp());
        }
    }
}
