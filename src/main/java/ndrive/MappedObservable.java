/*
 * The name several callers give MappedStream (every item of a stream passed through a mapper).
 */
package ndrive;

public class MappedObservable<T, R> extends MappedStream<T, R> {
    public MappedObservable(StreamSource<T> source, Mapper<? super T, ? extends R> mapper) {
        super(source, mapper);
    }

    /** The single reply of an engine request (RpcCall.executeObservable) as a one-item stream, passed through the mapper. */
    public MappedObservable(io.reactivex.rxjava3.core.Single<T> source, Mapper<? super T, ? extends R> mapper) {
        super(Observable2.fromRx(source.toFlowable()), mapper);
    }
}
