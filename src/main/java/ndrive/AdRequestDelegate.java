/*
 * Wraps another ad request handler: a request that carries a payload is served from that payload,
 * any other is delegated. Either way the request component used is remembered so
 * getRequestComponent can return it.
 */
package ndrive;

import com.google.android.gms.internal.ads.zzauj;

public final class AdRequestDelegate<RequestComponentT extends RequestComponent<AdT>, AdT> implements AdRequestHandler<RequestComponentT, AdT> {
  public final AdRequestHandler<RequestComponentT, AdT> delegate;
  public RequestComponentT requestComponent;

  public AdRequestDelegate(final AdRequestHandler<RequestComponentT, AdT> delegate) {
    this.delegate = delegate;
  }

  @Override
  public synchronized final ExecutableFuture loadAd(final AdRequest request, final ComponentRegistry registry) {
    // With a payload, a fresh component is built from the registry and its pipeline starts from an
    // already completed result rather than a new load.
    if ((zzauj) request.payload != null) {
      requestComponent = (RequestComponentT) registry.newBuilder((RequestParams) request.params).build();
      AdPipeline pipeline = requestComponent.getPipeline();
      return pipeline.start(pipeline.prepare(ResultFactory.completed((zzauj) request.payload)));
    }
    ExecutableFuture<AdT> result = delegate.loadAd(request, registry);
    // Both methods lock this, so a reader never sees the component while loadAd is still replacing
    // it.
    requestComponent = (RequestComponentT) delegate.getRequestComponent();
    return result;
  }

  @Override
  public final Object getRequestComponent() {
    synchronized (this) {
      return requestComponent;
    }
  }
}
