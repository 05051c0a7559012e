/*
 * Where a presenter hands a store offer on to be shown (SavedStateLoader pushes the offer for its
 * app info here on a fresh creation).
 */
package ndrive;

public interface OfferSink {
    void push(CombinedOffer offer);
}
