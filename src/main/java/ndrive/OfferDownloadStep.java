/*
 * The download step chained after the licence store's next step (SwitchTask kind 8): the queue's
 * progress stream for the offer (prepare, check, refresh).
 */
package ndrive;

public final class OfferDownloadStep implements Mapper<Object, Observable<Float>> {
    public final DownloadQueueManager manager;
    public final CombinedOffer offer;

    public OfferDownloadStep(DownloadQueueManager manager, CombinedOffer offer) {
        this.manager = manager;
        this.offer = offer;
    }

    @Override
    public Observable<Float> apply(Object ignored) {
        return manager.buildProgressStream(offer);
    }
}
