/*
 * Stream step (switchMap or flatMap) whose kind picks the screen it serves; kind 8 is the download
 * queue's lookup of a store offer's licensing offer. Kind 6, OnboardSlide5: on each
 * licence change the slide's offer is loaded again from the store, joined with its licensing
 * offer, and whether it is installed goes on, so the slide follows its install state.
 */
package ndrive;

import com.sysator.ui.onboard.OnboardSlide5;

public final class OfferLookup implements Mapper {
    public final Object target;
    public final int kind;

    public OfferLookup(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object change) {
        switch (kind) {
            case 8:
                // DownloadQueueManager.buildProgress: the store offer's licensing offer, already
                // paired with it by the licence service, as the item's one-value result.
                return new ImmediateResult<>((CombinedOffer) change);
            case 6: {
                // The slide's state combines whether its offer is installed with whether it is being
                // installed (SwitchFunction2.priceMerger's combine). guess: an offer the licence doesn't know (the
                // lookup fails) is not installed.
                OnboardSlide5 slide = (OnboardSlide5) target;
                return Observables.from(slide.storeApi.loadOffer(slide.offer.appId)
                        .map(offer -> offer.getState() == com.sysator.libmi9.liblicensing.objects.ProductOffer.OfferStatus.INSTALLED)
                        .onErrorReturnItem(false));
            }
            default:
                throw new IllegalStateException("OfferLookup kind " + kind);
        }
    }
}
