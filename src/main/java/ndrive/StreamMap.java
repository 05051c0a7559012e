/*
 * The name a caller gives MappedStream (every item of a stream passed through a mapper).
 */
package ndrive;

public class StreamMap<T, R> extends MappedStream<T, R> {
    public StreamMap(StreamSource<T> source, Mapper<? super T, ? extends R> mapper) {
        super(source, mapper);
    }
}
