/*
 * Turns one backpressured stream into another source, for Observable2.compose: a reusable chain
 * of operators applied as one step.
 */
package ndrive;

public interface ObservableTransformer2<T, R> {
    StreamSource<R> transformSource(Observable2<T> source);
}
