/*
 * Consumer that pushes every value it gets into a BehaviorRelay, so the relay's subscribers see it.
 * StoreOfferDetailsPresenter builds it with kind 4 to feed its loadingTrigger; the kind is kept as
 * given.
 */
package ndrive;

public final class RelayForwarder<T> implements Consumer<T> {
    public final BehaviorRelay<T> target;
    public final int kind;

    public RelayForwarder(BehaviorRelay<T> target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(T value) {
        target.onNext(value);
    }
}
