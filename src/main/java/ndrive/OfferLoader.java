/*
 * Loads one offer for the offer repository (ActionDispatcher kind 6 builds kind 2). guess: the
 * offer is already loaded, so it goes on as a one-item stream.
 */
package ndrive;

public final class OfferLoader implements Mapper<Object, StreamSource<Object>> {
    public final OfferRepository repository;
    public final int kind;

    public OfferLoader(OfferRepository repository, int kind) {
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public StreamSource<Object> apply(Object offer) {
        return Observable2.just(offer); // guess: hand-on
    }
}
