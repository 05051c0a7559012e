/*
 * One transformer for an Observable made of several for backpressured streams, applied in array
 * order (the automotive main settings screen: the default threading, then the resume binding,
 * as BaseFragment.bindAll chains them with CompositeConverter).
 */
package ndrive;

public final class CompositeTransformer implements Observable.Transformer<Object, Object> {
    public final StreamTransformer[] transformers;

    public CompositeTransformer(StreamTransformer[] transformers) {
        this.transformers = transformers;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object call(Object observable) {
        StreamSource stream = new CompositeConverter(transformers, transformers.length - 1)
                .transformSource(Observables.wrap((Observable<Object>) observable));
        return Observables.toObservable(stream);
    }
}
