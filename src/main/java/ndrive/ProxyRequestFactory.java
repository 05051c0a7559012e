package ndrive;

public abstract class ProxyRequestFactory implements RequestComponent<ProxyResponse> {
    public abstract ProxiedRequest createRequest(AdAdapterConfig config, AdSignalsWrapper signals);

    public abstract AdEventListenerSet getSource();

    @Override
    public abstract ResultStream<ProxyResponse> getObservable();
}
