/*
 * Loads an ad view for one request. It creates the view from the components' factory, builds the
 * data providers around an event handler that holds the same view, subscribes the view to the
 * providers' stream and attaches it to their user repository. It returns the future from
 * ResultFactory.transform over a route built from the view and the lifecycle's width and height,
 * mapped by AdResultMapper on the components' executor.
 */
package ndrive;

import java.util.Objects;

public final class AdLoaderCallable implements ViewMapper {
    public final AdLoaderComponents components;
    public final id8 lifecycle;
    public final RequestInfo info;
    public final zt7 listener;

    public AdLoaderCallable(AdLoaderComponents adLoaderComponents, id8 lifecycle, RequestInfo requestInfo, zt7 listener) {
        this.components = adLoaderComponents;
        this.lifecycle = lifecycle;
        this.info = requestInfo;
        this.listener = listener;
    }

    @Override
    public final ExecutableFuture load(Object obj) throws LoadException {
        AdLoaderComponents adLoaderComponents = this.components;
        id8 lifecycle = this.lifecycle;
        RequestInfo requestInfo = this.info;
        zt7 listener = this.listener;
        s67 view = adLoaderComponents.viewFactory.create(adLoaderComponents.request.adUnit, lifecycle, requestInfo.config.adSize);
        view.Z(lifecycle.Q);
        view.getView();
        Objects.requireNonNull(listener);
        // The holder goes to AdEventHandler while still empty and is filled right after create
        // returns, so the handler can reach the providers that were built around it.
        ResultHolder<DataProviders> resultHolder = new ResultHolder<>();
        DataProviders providers = adLoaderComponents.loaderFactory.create(new AdAdapterConfig(requestInfo, lifecycle, null), new CoordinateHelper(new AdEventHandler(adLoaderComponents.context, adLoaderComponents.settings, resultHolder, lifecycle, view, adLoaderComponents.request, adLoaderComponents.useSignals, adLoaderComponents.signals, null), view));
        resultHolder.set(providers);
        providers.getStreamProvider().subscribe(new ViewSubscriber(view), ListFactory.INSTANCE);
        // Signals are passed only when useSignals is set; otherwise null is passed.
        providers.getUserRepository().attach(view, true, adLoaderComponents.useSignals ? adLoaderComponents.signals : null);
        providers.getUserRepository();
        return ResultFactory.transform(RouteService.create(view, lifecycle.r.width, lifecycle.r.height), new AdResultMapper(view, lifecycle, providers), adLoaderComponents.executor);
    }
}
