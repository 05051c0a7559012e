/*
 * Loads a list for a fragment and keeps one of the fragment's adapters filled with it (the
 * automotive quick edit screens each build one over themselves). A Binding ties an adapter to a
 * loader: bind() runs the stream the loader returns, bound to the fragment's lifecycle, puts each
 * list it emits into the adapter and then hands the list to the binding's callback. A load error
 * goes to the binding's error consumer, or to the global handler when there is none. View is what
 * a list screen shows: the items and whether they are the final content. It is a presenter like
 * the others, so the component injects the shared presenter fields into it.
 */
package ndrive;

import com.sysator.ui.common.fragments.BaseFragment;

import java.util.List;

public final class ListPresenter extends BasePresenter<ListPresenter.View> {
    public final BaseFragment fragment;
    /** Set by the component's inject(ListPresenter) with its schedulers provider's value. */
    public SettingsProvider rxSchedulers;

    public ListPresenter(BaseFragment fragment) {
        this.fragment = fragment;
    }

    public interface View {
        void showItems(List items, boolean content);
    }

    public final class Binding<T> {
        public final ObservableListAdapter<T, ?> adapter;
        /** Returns the stream of lists to show; called anew on every bind. */
        public final Callable2<?> loader;
        public final Consumer<Throwable> errorConsumer;
        /** Told about each list after the adapter has it; may stay null. */
        public Consumer<List<T>> callback;

        public Binding(ObservableListAdapter<T, ?> adapter, Callable2<?> loader, Consumer<Throwable> errorConsumer) {
            this.adapter = adapter;
            this.loader = loader;
            this.errorConsumer = errorConsumer;
        }

        public void bind() {
            Observable<List<T>> lists = (Observable<List<T>>) loader.call();
            Observable<List<T>> bound = (Observable<List<T>>) fragment.<List<T>>bindAllWithLifecycle().call(lists);
            bound.subscribe(list -> {
                adapter.setItems(list);
                if (callback != null) {
                    callback.accept(list);
                }
            }, error -> {
                if (errorConsumer != null) {
                    errorConsumer.accept(error);
                } else {
                    io.reactivex.rxjava3.plugins.RxJavaPlugins.onError(error);
                }
            });
        }
    }
}
