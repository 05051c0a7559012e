/*
 * Maps the source's result to another single-result stream and emits that stream's result.
 */
package ndrive;

public final class FlatMappedResultStream<T, R> extends ResultStream<R> {
    public final ResultStream<T> source;
    public final Mapper<? super T, ? extends ResultStream<? extends R>> mapper;

    public FlatMappedResultStream(ResultStream<T> source, Mapper<? super T, ? extends ResultStream<? extends R>> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public void subscribeActual(Subscriber<? super R> subscriber) {
        source.<R>flatMap(mapper).subscribe(subscriber);
    }
}
