/*
 * The name ActionHandler gives MappedStream (every item of a stream passed through a mapper).
 */
package ndrive;

public class MapObservable<T, R> extends MappedStream<T, R> {
    public MapObservable(StreamSource<T> source, Mapper<? super T, ? extends R> mapper) {
        super(source, mapper);
    }
}
