/*
 * A single result passed through a mapper (MappedResult), under the name SearchRepository and
 * OfferTransform build it by.
 */
package ndrive;

public class MappedFlowable<T, R> extends MappedResult<T, R> {
    public MappedFlowable(ResultStream<T> source, Mapper<? super T, ? extends R> mapper) {
        super(source, mapper);
    }
}
