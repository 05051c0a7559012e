/*
 * Creates a SignalView for a holder and bundle by filling a new ViewBuilder from the loader's
 * fixed parts. The shared options builder takes the holder and bundle and is turned into
 * ViewOptions at once. The view builder then receives the listener, presenter, adapter and wrapped
 * identity and container before build, create and start run in that order.
 */
package ndrive;

import android.os.Bundle;
import android.view.ViewGroup;

import java.util.Objects;

public final class SignalViewLoader extends BaseLoader<SignalView> {
    public final ComponentFactory factory;
    public final ViewOptions.Builder builder;
    public final Presenter presenter;
    public final Listener listener;
    public final ViewAdapter adapter;
    public final Identity2 identity;
    public final ViewGroup container;

    public SignalViewLoader(ComponentFactory factory, ViewOptions.Builder builder, Presenter presenter, Listener listener, ViewAdapter adapter, Identity2 identity, ViewGroup container) {
        this.factory = factory;
        this.builder = builder;
        this.presenter = presenter;
        this.listener = listener;
        this.adapter = adapter;
        this.identity = identity;
        this.container = container;
    }

    @Override
    public final ExecutableFuture<SignalView> createView(FeatureHolder holder, Bundle bundle) {
        ViewBuilder viewBuilder = this.factory.newBuilder();
        // builder is a field reused by every call, so holder and bundle are overwritten each time;
        // the ViewOptions built on the next line captures this call's values.
        this.builder.holder = holder;
        this.builder.bundle = bundle;
        ViewOptions options = new ViewOptions(this.builder);
        Objects.requireNonNull(viewBuilder);
        viewBuilder.options = options;
        Listener viewListener = this.listener;
        // Each requireNonNull throws NullPointerException before its assignment, so the view
        // builder is never given a null listener, presenter or adapter.
        Objects.requireNonNull(viewListener);
        viewBuilder.listener = viewListener;
        Presenter viewPresenter = this.presenter;
        Objects.requireNonNull(viewPresenter);
        viewBuilder.presenter = viewPresenter;
        ViewAdapter viewAdapter = this.adapter;
        Objects.requireNonNull(viewAdapter);
        viewBuilder.adapter = viewAdapter;
        viewBuilder.identity = new Identity2Wrapper(this.identity);
        viewBuilder.container = new ViewGroupWrapper(this.container);
        return viewBuilder.build().create().start();
    }
}
