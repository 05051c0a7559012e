/*
 * A single result passed through a mapper: each subscriber subscribes to the source and gets the
 * mapper's output for its value. A mapper that throws, or returns null, ends it with that error.
 */
package ndrive;

public class MappedResult<T, R> extends ResultStream<R> {
    public final ResultStream<T> source;
    public final Mapper<? super T, ? extends R> mapper;

    public MappedResult(ResultStream<T> source, Mapper<? super T, ? extends R> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    /** The single reply of an engine request (RpcCall.executeObservable) passed through the mapper. */
    public MappedResult(io.reactivex.rxjava3.core.Single<T> source, Mapper<? super T, ? extends R> mapper) {
        this(ResultStream.fromRx(source), mapper);
    }

    @Override
    public void subscribeActual(Subscriber<? super R> subscriber) {
        source.map(mapper).subscribe(subscriber);
    }
}
