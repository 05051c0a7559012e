/*
 * Turns the loaded offers into the result (ActionDispatcher kind 6 builds kind 1 with the
 * repository). guess: the list itself is the result.
 */
package ndrive;

public final class OfferResultMapper implements Mapper<Object, Object> {
    public final OfferRepository repository;
    public final int kind;

    public OfferResultMapper(OfferRepository repository, int kind) {
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public Object apply(Object loaded) {
        return loaded; // guess: hand-on
    }
}
