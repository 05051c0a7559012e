/*
 * The name several callers give MappedStream (every item of a stream passed through a mapper).
 */
package ndrive;

public class MappedObservable<T, R> extends MappedStream<T, R> {
    public MappedObservable(StreamSource<T> source, Mapper<? super T, ? extends R> mapper) {
        super(source, mapper);
    }
}
