/*
 * Adapts between two observable types: the source is converted to an Observable, passed through
 * the delegate, and the delegate's result is converted back into a source.
 */
package ndrive;

public final class ChainingTransformer implements ObservableTransformer2<Object, Object> {
    public final Observable.Transformer delegate;

    public ChainingTransformer(Observable.Transformer delegate) {
        this.delegate = delegate;
    }

    @Override
    public final StreamSource<Object> transformSource(Observable2<Object> source) {
        return Observables.toSource((Observable)delegate.call(Observables.toObservable(source)));
    }
}
