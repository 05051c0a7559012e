/*
 * The single result of source passed through mapper, which gives the Flowable whose result is
 * emitted instead (a flatMap of the single-value Flowable).
 */
package ndrive;

public final class SwitchFlowable<T, R> extends Flowable<R> {
    public SwitchFlowable(Flowable<T> source, Mapper<? super T, ? extends Flowable<? extends R>> mapper) {
        super(source.<R>flatMap(mapper).onSubscribe);
    }
}
