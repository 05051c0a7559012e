/*
 * Abstract ResultSource producing R that also accepts T inputs as an InputSink; the constructor
 * only passes the state up.
 */
package ndrive;

public abstract class TransformingFuture<T, R> extends ResultSource<R> implements InputSink<T> {

    public TransformingFuture(ResultSource.State<R> state) {
        super(state);
    }
}
