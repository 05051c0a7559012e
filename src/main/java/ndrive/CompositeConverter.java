/*
 * One transformer for backpressured streams made of several: converters[0] is applied first, then
 * the next count converters in array order.
 */
package ndrive;

public final class CompositeConverter<T> implements ObservableTransformer2<T, T> {
    public final ObservableTransformer2[] converters;
    public final int count;

    public CompositeConverter(ObservableTransformer2[] converters, int count) {
        this.converters = converters;
        this.count = count;
    }

    @Override
    @SuppressWarnings("unchecked")
    public StreamSource<T> transformSource(Observable2<T> source) {
        Observable2 stream = source;
        for (int i = 0; i <= count && i < converters.length; i++) {
            stream = Observable2.wrap(converters[i].transformSource(stream));
        }
        return stream;
    }
}
