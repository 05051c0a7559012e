/*
 * Supplies device location fixes from the Google Play services fused location API and reports
 * which location providers are switched on. setMode drives the client's lifecycle: leaving NONE
 * calls connect, and entering NONE calls disconnect. Once the client connects, onConnected
 * registers the shared request with listenerAdapter, which feeds the locations subject that
 * observeLocation exposes. When Play services are unavailable or the connection fails,
 * watchGooglePlayServices drops the client, resets mode to NONE, publishes FALSE and listens for a
 * change to the Play services package. The methods that touch mode and apiClient are synchronized
 * on the instance, so the two change together.
 */
package ndrive;

import android.content.Context;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderApi;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationRequest;
import com.sysator.app.Application;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class LocationUpdater implements MapCatalog, GoogleApiClient.OnConnectionFailedListener, GoogleApiClient.ConnectionCallbacks {
    public static final Logger2 LOGGER;
    public static final String TAG = LocationUpdater.class.getSimpleName();
    /**
     * Raw Location stream: listenerAdapter pushes into it and observeLocation builds on it, so all
     * subscribers share one listener registration.
     */
    public final LocationReceiver<Location> locations = LocationReceiver.create();
    public final LocationRequest locationRequest;
    public final LocationListenerAdapter listenerAdapter;
    public final Context context;
    public final LocationManager locationManager;
    /**
     * Starts at NONE, so nothing connects until setMode is given another mode.
     */
    public NavigationState.MapMode mode = NavigationState.MapMode.NONE;
    /**
     * Null whenever no client is live; disconnect resets it, so a second disconnect returns early.
     */
    public GoogleApiClient apiClient = null;
    /**
     * Starts TRUE; watchGooglePlayServices sets it to FALSE, and nothing in this class sets it
     * back.
     */
    public final BehaviorRelay<Boolean> playServicesAvailable = BehaviorRelay.create(Boolean.TRUE, true);
    /**
     * Holds the current package-change watch so that a new watch can cancel the previous one.
     */
    public SubscriptionHandle packageSubscription = null;

    static {
        AppLog.Builder builder = AppLog.tagFor(LocationUpdater.class);
        builder.enabled = true;
        LOGGER = builder.build();
    }

    public LocationUpdater(LocationManager locationManager, Context context) {
        this.listenerAdapter = new LocationListenerAdapter(this.locations);
        this.locationManager = locationManager;
        this.context = context;
        // The request is built once and reused by every client; l, g and f receive 100, 1000 and
        // 1000 before any connect uses it.
        this.locationRequest = LocationRequest.create();
        this.locationRequest.setPriority(100);
        this.locationRequest.setInterval(1000L);
        this.locationRequest.setFastestInterval(1000L);
    }

    public final synchronized void connect(Context context) {
        LOGGER.getClass();
        // Dropping any existing client first keeps at most one client referenced by apiClient.
        disconnect();
        // A result of 0 is ConnectionResult.SUCCESS; any other result skips the client and starts
        // waiting for a Play services package change.
        if (GooglePlayServicesUtil.isGooglePlayServicesAvailable(context) == 0) {
            GoogleApiClient.Builder builder = new GoogleApiClient.Builder(context);
            builder.addApi((Api) LocationServices.API);
            // This instance gets both outcomes: onConnected on success and onConnectionFailed
            // otherwise.
            builder.addConnectionCallbacks(this);
            builder.addOnConnectionFailedListener(this);
            this.apiClient = builder.build();
            // Connecting completes later, and location updates are requested only from
            // onConnected.
            this.apiClient.connect();
            return;
        }
        watchGooglePlayServices();
    }

    public final synchronized void disconnect() {
        LOGGER.getClass();
        GoogleApiClient client = this.apiClient;
        if (client == null) {
            return;
        }
        // Updates are removed only through a connected client; the client is disconnected and
        // dropped in either case.
        if (client.isConnected()) {
            FusedLocationProviderApi fusedLocationApi = LocationServices.FusedLocationApi;
            GoogleApiClient currentClient = this.apiClient;
            LocationListenerAdapter adapter = this.listenerAdapter;
            Objects.requireNonNull(fusedLocationApi);
            fusedLocationApi.removeLocationUpdates(currentClient, adapter);
        }
        this.apiClient.disconnect();
        this.apiClient = null;
    }

    @Override
    public final synchronized void onConnected(Bundle bundle) {
        LOGGER.getClass();
        // Mode is read again at connection time; if it is NONE by then, the new client is torn
        // down instead of used.
        if (this.mode != NavigationState.MapMode.NONE) {
            FusedLocationProviderApi fusedLocationApi = LocationServices.FusedLocationApi;
            GoogleApiClient client = this.apiClient;
            Looper mainLooper = Looper.getMainLooper();
            Objects.requireNonNull(fusedLocationApi);
            // Fixes are delivered on the main looper to listenerAdapter, which forwards them into
            // locations.
            fusedLocationApi.requestLocationUpdates(client, this.locationRequest, this.listenerAdapter, mainLooper);
        } else {
            disconnect();
        }
    }

    @Override
    public final synchronized void onConnectionFailed(ConnectionResult connectionResult) {
        LOGGER.getClass();
        watchGooglePlayServices();
    }

    @Override
    public final synchronized void onConnectionSuspended(int cause) {
        LOGGER.log(TAG, "onConnectionSuspended: " + cause);
        // A suspension is handled by building a new client through connect, which first drops the
        // current one.
        connect(this.context);
    }

    @Override
    public final boolean isGpsEnabled() {
        try {
            return this.locationManager.isProviderEnabled("gps");
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    @Override
    public final boolean isNetworkEnabled() {
        try {
            return this.locationManager.isProviderEnabled("network");
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    @Override
    public final GpsFix getLastLocation() {
        return null;
    }

    @Override
    public final boolean hasLocationPermission() {
        // Checks fine location against the application-wide instance, not the stored context; 0
        // counts as granted.
        return ContextCompat.checkSelfPermission(Application.instance, "android.permission.ACCESS_FINE_LOCATION") == 0;
    }

    @Override
    public final synchronized void setMode(NavigationState.MapMode mapMode) {
        NavigationState.MapMode previous = this.mode;
        // Repeating the current mode does nothing. Example: NONE to NAVIGATION connects,
        // NAVIGATION to FREEROAD keeps the existing client and request, and FREEROAD to NONE
        // disconnects.
        if (previous == mapMode) {
            return;
        }
        this.mode = mapMode;
        if (mapMode == NavigationState.MapMode.NONE) {
            disconnect();
        } else if (previous == NavigationState.MapMode.NONE) {
            connect(this.context);
        }
    }

    @Override
    public final Observable<GpsFix> observeLocation() {
        // Each Location from the shared subject passes through LocationFixMapper and is then
        // combined with SwitchFunction.DEFAULT.
        return this.locations.I().t(LocationFixMapper.INSTANCE).D(SwitchFunction.DEFAULT);
    }

    @Override
    public final int getNavigationLevel() {
        // NAVIGATION depends only on GPS: 3 if it is on, else 0. FREEROAD prefers network (20),
        // falls back to GPS (3) and otherwise gives 0; every other mode gives 0.
        if (this.mode == NavigationState.MapMode.NAVIGATION) {
            return !isGpsEnabled() ? 0 : 3;
        }
        if (this.mode == NavigationState.MapMode.FREEROAD) {
            if (isNetworkEnabled()) {
                return 20;
            }
            if (isGpsEnabled()) {
                return 3;
            }
        }
        return 0;
    }

    @Override
    public final Observable<Void> getCurrentLocation() {
        return null;
    }

    // Drops the client and waits for the Google Play services package to change before retrying.
    public final void watchGooglePlayServices() {
        LOGGER.getClass();
        disconnect();
        // Resetting to NONE lets a later setMode with another mode pass the previous == NONE check
        // and connect again.
        this.mode = NavigationState.MapMode.NONE;
        this.playServicesAvailable.onNext(Boolean.FALSE);
        IntentFilter intentFilter = new IntentFilter("android.intent.action.PACKAGE_CHANGED");
        intentFilter.addDataScheme("package");
        // Matches PACKAGE_CHANGED broadcasts only for the Google Play services package, compared
        // literally (pattern type 0).
        intentFilter.addDataSchemeSpecificPart("com.google.android.gms", 0);
        SubscriptionHandle subscription = this.packageSubscription;
        // Each failure replaces the earlier watch instead of adding another one.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        Context context = this.context;
        CompositeFunction config = CompositeFunction.INSTANCE;
        Observable changes = Observable.m(new BroadcastOnSubscribe(context, intentFilter)).H(SchedulerHolder.newThread()).Z(1);
        TimeUnit unit = TimeUnit.MINUTES;
        Scheduler scheduler = SchedulerHolder.computation();
        // Output of the timed broadcast stream goes to ResultDispatcher together with this
        // updater; errors go to ErrorHandlers.DEFAULT.
        this.packageSubscription = Observable.h0(new TimedOnSubscribe<>(changes, scheduler)).T(new ResultDispatcher(this, 2), ErrorHandlers.DEFAULT);
    }
}
