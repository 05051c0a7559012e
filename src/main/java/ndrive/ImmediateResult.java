/*
 * A single whose result is known at construction: every subscriber gets value at once through
 * onNext, as Flowable.just does. Callers use it where a stored or already loaded value can stand
 * in for a load (a cached font set, an offer that already has its licence, a default config).
 */
package ndrive;

public final class ImmediateResult<T> extends Flowable<T> {
    public final T value;

    public ImmediateResult(final T value) {
        super(s -> ((SingleSubscriber<T>) s).onNext(value));
        this.value = value;
    }
}
