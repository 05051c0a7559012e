/*
 * Registers for location updates on a session. register wraps the holder and a new ChainedDispatch
 * over the stored client, callbacks, settings and clock in a CallbackWrapper, tags the zzba
 * request with the client's tag, and asks the session's location manager for updates while holding
 * that manager's lock.
 */
package ndrive;

import com.google.android.gms.internal.location.zzba;

import java.util.Objects;

public final class LocationCallbackRegistrar implements Registrar {
    public final Client client;

    public final ChainedDispatch clock;

    public final RequestTracker requestTracker;

    public final Settings settings;

    public final CallbackRegistry callbacks;

    public final zzba locationClient;

    @Override
    public final void register(Object obj, Object obj2) {
        Client client = this.client;
        CallbackRegistry callbacks = this.callbacks;
        Settings settings = this.settings;
        ChainedDispatch clock = this.clock;
        zzba locationRequest = this.locationClient;
        RequestTracker requestTracker = this.requestTracker;
        Session session = (Session) obj;
        AvailableHolder holder = (AvailableHolder) obj2;
        // Fails on a null client before anything is built.
        Objects.requireNonNull(client);
        CallbackWrapper wrapper = new CallbackWrapper(holder, new ChainedDispatch(client, callbacks, settings, clock));
        // The tag is written into the stored request object before it is passed on, so each
        // registration sets it again.
        locationRequest.j = client.tag;
        // Locking on the manager makes registrations on the same session run one at a time.
        synchronized (session.locationManager) {
            session.locationManager.requestUpdates(locationRequest, requestTracker, wrapper);
        }
    }

    public LocationCallbackRegistrar(Client client, CallbackRegistry callbacks, Settings settings, zzba locationClient, RequestTracker requestTracker) {
        this.client = client;
        this.callbacks = callbacks;
        this.settings = settings;
        this.clock = null;
        this.locationClient = locationClient;
        this.requestTracker = requestTracker;
    }
}
