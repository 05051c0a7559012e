/*
 * The name several callers give a single result mapped by a mapper (a collected list mapped into
 * a pair, a catalog, a license): the same operator as MappedResult.
 */
package ndrive;

public class Pipeline<T, R> extends MappedResult<T, R> {
    public Pipeline(ResultStream<T> source, Mapper<? super T, ? extends R> mapper) {
        super(source, mapper);
    }

    /** The mapped result as a one-item list (the store catalog, DispatchAdapter kind 7+). */
    public final ResultStream<java.util.List<R>> collect() {
        return map(java.util.Collections::singletonList);
    }
}
