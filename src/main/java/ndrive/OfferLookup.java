/*
 * Stream step (switchMap) whose kind picks the screen it serves. Kind 6, OnboardSlide5: on each
 * licence change the slide's offer is loaded again from the store, joined with its licensing
 * offer, so the slide follows its install state.
 */
package ndrive;

import com.sysator.ui.onboard.OnboardSlide5;

public final class OfferLookup implements Mapper<Object, Observable<CombinedOffer>> {
    public final Object target;
    public final int kind;

    public OfferLookup(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Observable<CombinedOffer> apply(Object change) {
        switch (kind) {
            case 6: {
                OnboardSlide5 slide = (OnboardSlide5) target;
                return Observables.from(slide.storeApi.loadOffer(slide.offer.appId));
            }
            default:
                throw new IllegalStateException("OfferLookup kind " + kind);
        }
    }
}
