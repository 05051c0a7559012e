package ndrive;

import com.google.android.gms.internal.location.zzbc;

public final class LocationUpdateTask extends ApiTask {

    public final LocationChangeListener client;

    @Override
    public final void doExecute(Api.Client apiClient) {
        LocationClientImpl host = (LocationClientImpl) apiClient;
        ListenerHolder.Key locationListener = ListenerRegistry.createListenerBuilder(this.client, LocationChangeListener.class.getSimpleName());
        TaskResultCallback callback = new TaskResultCallback(this);
        LocationClientManager service = host.clientManager;
        service.broker.client.checkConnected();
        synchronized (service.listeners) {
            LocationListenerTransport transport = (LocationListenerTransport) service.listeners.remove(locationListener);
            if (transport != null) {
                synchronized (transport) {
                    transport.listenerHolder.clear();
                }
                service.broker.getService().updateLocation(new zzbc(2, null, transport, null, null, callback));
            }
        }
    }

    public LocationUpdateTask(ApiClient client, LocationChangeListener location) {
        super(client);
        this.client = location;
    }
}
