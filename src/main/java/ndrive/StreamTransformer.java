/*
 * A reusable chain of operators applied to an Observable2 in one step (apply); being an
 * ObservableTransformer2 too, it can be handed straight to Observable2.compose.
 */
package ndrive;

public interface StreamTransformer<T, R> extends ObservableTransformer2<T, R> {
    StreamSource<R> apply(Observable2<T> upstream);

    @Override
    default StreamSource<R> transformSource(Observable2<T> source) {
        return apply(source);
    }
}
