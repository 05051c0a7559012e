/*
 * Turns Android location callbacks into a stream of filtered fixes. setMode registers or removes a
 * GPS listener and a network listener depending on the new mode's guidanceActive and freeRoam
 * flags. Both listeners feed handleLocation, which compares each fix with the last accepted one
 * and publishes only accepted fixes on locationSubject, read through observeFixes. lastLocation
 * and lastGpsTime are the state shared between callbacks, and all updates are delivered on the
 * main looper.
 */
package ndrive;

import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

public final class GpsLocationProvider2 implements MapCatalog {

	public static final Logger2 LOGGER;
	public final LocationManager locationManager;
	public final LocationListener gpsListener;
	public final LocationListener networkListener;
	public NavigationState.MapMode mode;
	/**
	 * Last accepted fix; null until the first callback, which is always accepted.
	 */
	public GpsFix lastLocation;
	/**
	 * Elapsed-realtime milliseconds of the latest GPS fix, or of a network fix taken as fallback;
	 * 0 means none, which turns off the 30-second fallback.
	 */
	public long lastGpsTime;
	public final LocationReceiver<GpsFix> locationSubject;

	static {
		AppLog.Builder builder = AppLog.tagFor(GpsLocationProvider2.class);
		builder.enabled = true;
		LOGGER = builder.build();
	}

	public GpsLocationProvider2(LocationManager locationManager) {
		this.lastGpsTime = 0L;
		this.lastLocation = null;
		this.mode = NavigationState.MapMode.NONE;
		this.locationSubject = LocationReceiver.create();
		this.locationManager = locationManager;
		this.networkListener = new LocationListener() {

			@Override
			public final void onLocationChanged(Location location) {
				GpsLocationProvider2.handleLocation(GpsLocationProvider2.this, location);
			}

			@Override
			public final void onProviderDisabled(String paramString) {
				LOGGER.getClass();
			}

			@Override
			public final void onProviderEnabled(String paramString) {
				LOGGER.getClass();
			}

			@Override
			public final void onStatusChanged(String paramString, int paramInt, Bundle paramBundle) {
				LOGGER.getClass();
			}
		};
		this.gpsListener = new LocationListener() {

			@Override
			public final void onLocationChanged(Location location) {
				GpsLocationProvider2.handleLocation(GpsLocationProvider2.this, location);
			}

			@Override
			public final void onProviderDisabled(String paramString) {
				LOGGER.getClass();
			}

			@Override
			public final void onProviderEnabled(String paramString) {
				LOGGER.getClass();
			}

			@Override
			public final void onStatusChanged(String paramString, int paramInt, Bundle paramBundle) {
				LOGGER.getClass();
			}
		};
	}

	@Override
	public final boolean hasLocationPermission() {
		// 0 is the value of PackageManager.PERMISSION_GRANTED.
		return ContextCompat.checkSelfPermission(AppContextHolder.context, "android.permission.ACCESS_FINE_LOCATION") == 0;
	}

	@Override
	public final GpsFix getLastLocation() {
		// Tries GPS, then network, then the best provider by criteria; returns null only when all
		// three yield nothing.
		Location location = getLastKnownLocation("gps");
		if (location == null) {
			location = getLastKnownLocation("network");
		}
		if (location == null) {
			Criteria criteria = new Criteria();
			// 2 is Criteria.ACCURACY_COARSE, and the false argument lets a disabled provider be
			// chosen.
			criteria.setAccuracy(2);
			location = getLastKnownLocation(this.locationManager.getBestProvider(criteria, false));
		}

		if (location != null) {
			return new GpsFix(location);
		}
		return null;
	}

	@Override
	public final int getNavigationLevel() {
		// NAVIGATION reports 3 only with GPS on; FREEROAD prefers 40 when network is on, else 3
		// with GPS; every other case is 0.
		if (this.mode == NavigationState.MapMode.NAVIGATION) {
			return !isGpsEnabled() ? 0 : 3;
		}
		if (this.mode == NavigationState.MapMode.FREEROAD) {
			if (isNetworkEnabled()) {
				return 40;
			}
			if (isGpsEnabled()) {
				return 3;
			}
		}
		return 0;
	}

	@Override
	public final void setMode(NavigationState.MapMode mode) {
		NavigationState.MapMode previous = this.mode;
		// Repeating the current mode is a no-op, so listeners are never registered twice.
		if (mode == previous)
			return;
        this.mode = mode;
        if (mode == NavigationState.MapMode.NONE) {
            this.locationManager.removeUpdates(gpsListener);
            this.locationManager.removeUpdates(networkListener);
        }
        // Listeners change only when a flag differs between the old and new mode. Updates come
        // every 1000 ms with no minimum distance, and an IllegalArgumentException, such as for an
        // absent provider, leaves registration unchanged.
        if (previous.getGuidanceActive() != mode.getGuidanceActive())
            try {
                if (mode.getGuidanceActive()) {
                    this.locationManager.requestLocationUpdates("gps", 1000L, 0.0F, gpsListener, Looper.getMainLooper());
                } else {
                    this.locationManager.removeUpdates(gpsListener);
                }
            } catch (IllegalArgumentException ignored) {
            }
		if (previous.getFreeRoam() != mode.getFreeRoam())
			try {
				if (mode.getFreeRoam()) {
					this.locationManager.requestLocationUpdates("network", 1000L, 0.0F, this.networkListener, Looper.getMainLooper());
				} else {
					this.locationManager.removeUpdates(networkListener);
				}
			} catch (IllegalArgumentException ignored) {
			}
	}

	@Override
	public final Observable<Void> getCurrentLocation() {
		return null;
	}

	@Override
	public final Observable<GpsFix> observeLocation() {
		return this.locationSubject.asObservable();
	}

	public static void handleLocation(GpsLocationProvider2 gpsLocationProvider, Location location) {
		boolean rejected;
		// Elapsed realtime is used rather than wall-clock time, so clock changes do not affect the
		// age comparisons.
		long time = location.getElapsedRealtimeNanos() / 1000000L;
		long lastGpsDiff = time - gpsLocationProvider.lastGpsTime;
		if (gpsLocationProvider.lastLocation != null) {
			// GPS fixes are always accepted once a fix exists, and they restart the 30-second
			// window.
			if (TextUtils.equals(location.getProvider(), "gps")) {
				gpsLocationProvider.lastGpsTime = time;
				rejected = false;
			} else if (gpsLocationProvider.lastGpsTime <= 0L || lastGpsDiff <= 30000L
					|| !TextUtils.equals(location.getProvider(), "network")
					|| !TextUtils.equals(gpsLocationProvider.lastLocation.provider, "gps")) {
				// Reached unless this is a network fix, the last fix came from GPS, lastGpsTime is
				// positive and more than 30 s have passed; that case takes the network fix at
				// once.
				GpsFix current = gpsLocationProvider.lastLocation;
				boolean isBetter;
				if (current != null) {
					long timeDifference = location.getElapsedRealtimeNanos() / 1000000L - current.elapsedMillis;
					// Any fix older than the current one is rejected; one more than 60 s newer is
					// accepted regardless of accuracy.
					boolean isSignificantlyNewer = timeDifference > 60000L;
					boolean isSignificantlyOlder = timeDifference < 0L;
					boolean isNewer = timeDifference >= 0L;
					if (isSignificantlyNewer) {
						isBetter = true;
					} else if (isSignificantlyOlder) {
						isBetter = false;
					} else {
						// Accuracy is in meters, where smaller is better; the difference is
						// truncated to int.
						int accuracyDelta = (int) (location.getAccuracy() - current.accuracy);
						boolean isLessAccurate = accuracyDelta > 0;
						boolean isMoreAccurate = accuracyDelta < 0;
						boolean isSignificantlyLessAccurate = accuracyDelta > 200;
						boolean isFromSameProvider = TextUtils.equals(location.getProvider(), current.provider);
						// Example: a network fix 10 s after a GPS fix, accuracy 50 vs 10, gives
						// delta 40. It is not more accurate, is less accurate, and comes from a
						// different provider, so it is rejected.
						isBetter = isMoreAccurate || (isNewer && !isLessAccurate) || (isNewer && !isSignificantlyLessAccurate && isFromSameProvider);
					}
				} else {
					isBetter = true;
				}
				rejected = !isBetter;
			} else {
				// no GPS fix for over 30 seconds: accept the network fix instead
				gpsLocationProvider.lastGpsTime = time;
				rejected = false;
			}
		} else {
			rejected = false;
		}

		Logger2 logger = LOGGER;
		String.format("onLocationChanged() - '%s' %s", location.getProvider(), rejected ? "rejected" : "accepted");
		logger.getClass();
		if (!rejected) {
			// lastLocation is replaced before emitting, so subscribers and the next comparison see
			// the same fix.
			gpsLocationProvider.lastLocation = new GpsFix(location);
			gpsLocationProvider.locationSubject.onNext(gpsLocationProvider.lastLocation);
		}
	}

	@Override
	public final boolean isGpsEnabled() {
		try {
			// A missing provider reads as disabled instead of throwing.
			return this.locationManager.isProviderEnabled("gps");
		} catch (IllegalArgumentException ignored) {
			return false;
		}
	}

	@Override
	public final boolean isNetworkEnabled() {
		try {
			return this.locationManager.isProviderEnabled("network");
		} catch (IllegalArgumentException ignored) {
			return false;
		}
	}

	public final Location getLastKnownLocation(String paramString) {
		try {
			// Any exception, such as a SecurityException without permission, becomes null so the
			// fallback chain goes on.
			return this.locationManager.getLastKnownLocation(paramString);
		} catch (Exception ignored) {
			return null;
		}
	}

}
