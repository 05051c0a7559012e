/*
 * Shared transformers for backpressured streams. DEFAULT gives the app's usual threading: the
 * work is subscribed on the io scheduler and the items are delivered on the main thread.
 */
package ndrive;

public final class BaseConverters {
    public static final ObservableTransformer2<Object, Object> DEFAULT = new ObservableTransformer2<Object, Object>() {
        @Override
        public StreamSource<Object> transformSource(Observable2<Object> source) {
            return source.subscribeOn(AppSchedulers.io()).observeOn(AppSchedulers.main());
        }
    };

    private BaseConverters() {
    }
}
