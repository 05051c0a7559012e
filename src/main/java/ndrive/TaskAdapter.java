/*
 * Adapts three callbacks behind shared interfaces, using an owner and payload captured at
 * construction. apply2 takes one of two paths chosen by kind, and accept ignores kind. The casts
 * of owner and payload must match the path the instance is used for.
 */
package ndrive;

import com.sysator.libmi9.liblicensing.objects.ProductOffer;
import com.sysator.ui.store.StoreOfferDetailsPresenter;

import org.json.JSONObject;

public final class TaskAdapter implements Transformer, BiConsumerCallback {

    public final int kind;
    public final Object owner;
    public final Object payload;

    /** A one-result Flowable as the app's Observable (the help centre's article load). */
    public static <T> Observable<T> toObservable(Flowable<T> source) {
        return source.toObservable();
    }

    public TaskAdapter(Object owner, Object payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public Object apply2(Object obj) {
        // Kind 0 parses a venue JSON; every other kind looks up history for a point.
        switch (kind) {
            case 0: {
                FoursquareVenueProvider venueProvider = (FoursquareVenueProvider) owner;
                Float elev = (Float) payload;

                // The payload is passed as the elevation, and a null parse result is turned into a
                // RuntimeException so the caller's stream fails.
                final FoursquareVenue venue = venueProvider.parseVenue(null,
                        (JSONObject) obj, null, elev);
                if (venue == null) {
                    throw new RuntimeException("Error parsing Foursquare Venue Object");
                }
                return venue;
            }

            default: {
                HistoryRepository repository = (HistoryRepository) owner;
                GeoPoint2 point = (GeoPoint2) payload;
                final Void unused = (Void) obj;

                // Resolves the point's original id through the mapper (the stored document it came from), keeps
                // only HistoryEntry items and takes the first.
                return Observable.from(repository.mapper.fetchDetails(point.getOriginalId()).toFlowable())
                        .ofType(HistoryEntry.class).firstResult();
            }
        }
    }

    /**
     * Without enough space, shows the space needed. On a mobile connection, a download above the
     * mobile limit, or one of size 0, shows a warning instead of installing. Otherwise it installs
     * the offer unless it is already INSTALLED, and marks installationRequested. Example: a limit
     * of 100 and a size of 150 on mobile warns; the same size on another connection installs.
     */
    @Override
    public void accept(Object obj, Object obj2) {
        StoreOfferDetailsPresenter presenter = (StoreOfferDetailsPresenter) owner;
        CombinedOffer offer = (CombinedOffer) payload;

        final StoreOfferDetailsPresenter.StoreOfferDetailsView view = (StoreOfferDetailsPresenter.StoreOfferDetailsView) obj;
        final InstallationInfo installationInfo = (InstallationInfo) obj2;
        if (installationInfo.hasEnoughSpace) {
            if (presenter.downloadQueue.getConnectionType() == ConnectivityProvider.ConnectionType.MOBILE &&
                    (installationInfo.totalDownloadSize > presenter.purchaseController.getTrafficSettings().getDownloadsMax3GDownloadSizeBeforeInfo() ||
                            installationInfo.totalDownloadSize == 0)) {
                view.showDownloadWarning(offer);

            } else if (offer.getState() != ProductOffer.OfferStatus.INSTALLED) {
                presenter.installer.install(offer);
                presenter.installationRequested = true;
            }
        } else {
            view.showInsufficientSpace(installationInfo.neededSpace);
        }
    }

}
