/*
 * Holds what is needed to build an ad response: a request source, a component key, a registry and
 * an executor. toAdResponse resolves the key in the registry, builds a request component and
 * combines its features with values from the request's config.
 */
package ndrive;

import java.util.concurrent.Executor;

public final class ResultAdapter<R extends RequestComponent<? extends AdComponents2>> {
    public final AdRequestSource request;
    public final ComponentKey handler;
    public final ComponentRegistry<R> resultFetcher;
    public final Executor executor;
    public AdResult cachedResult;

    public ResultAdapter(AdRequestSource request,
                         ComponentKey handler,
                         ComponentRegistry<R> resultFetcher,
                         Executor executor) {
        this.request = request;
        this.handler = handler;
        this.resultFetcher = resultFetcher;
        this.executor = executor;
    }

    @Deprecated
    public final AdResponse toAdResponse() {
        RequestComponent resultListener = (RequestComponent) resultFetcher.resolve(handler).build();
        FeatureHolder features = resultListener.getFeatures();
        // The request must be a DefaultAdRequestSource or these casts throw ClassCastException,
        // and the payload is parsed again on every call.
        return new AdResponseImpl(features.requestParcel, features.adUnitId, new PayloadParser(((DefaultAdRequestSource) this.request).config.payload).parse().value, ((DefaultAdRequestSource) this.request).config.requestTag, features.extraParcel);
    }
}
