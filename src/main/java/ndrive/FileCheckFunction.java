/*
 * Step of the download queue's per-item progress (DownloadQueueManager.buildProgress, kind 7):
 * the item's one-value result (its resolved offer) is downloaded by the licensing library
 * (licenseStore.prepareOffer), which yields one value once the offer's files are in place.
 */
package ndrive;

public final class FileCheckFunction implements Mapper<Object, Observable<Object>> {
    public final DownloadQueueManager manager;
    public final int kind;

    public FileCheckFunction(DownloadQueueManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Observable<Object> apply(Object result) {
        Observable<Object> offers = result instanceof Flowable
                ? ((Flowable<Object>) result).toObservable()
                : (Observable<Object>) result;
        return offers.flatMap(offer -> (Observable) Flowable.fromSingle(manager.licenseStore.prepareOffer((CombinedOffer) offer)));
    }
}
