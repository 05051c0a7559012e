/*
 * The device registration that DeviceRegistrationClient implements: loads and submits the device
 * config, fetches the token and registers, loads a device as JSON, exposes the app id, the stored
 * token and density-expanded URLs, and wraps service endpoints with its authentication three ways.
 */
package ndrive;

import org.json.JSONObject;

public interface SettingsStore {

	Flowable<DeviceConfig> loadConfig();

	String getId();

	// getId (the registration's uid) under the name UploadCacheManager sends as the "uid" header.
	default String userId() {
		return getId();
	}

	Flowable<Void> initialize();

	JSONObject toJson();

	void clearStoredToken();

	Flowable<AppInfo> register(DeviceConfig config);

	@Deprecated
	ReceiverListener createSession(CoreServiceProvider service);

	boolean hasStoredToken();

	/** Whether the device is registered (holds its token), for LicenseManager.observeReady (guess: read once, not followed). */
	default Observable2<Boolean> observeDevice() {
		return Observable2.just(hasStoredToken());
	}

	/** observeDevice under the name the help centre follows the registration by (KindRouter kind 7). */
	default Observable2<Boolean> changes() {
		return observeDevice();
	}

	String buildUrl(String url);

	ScopedMarker createWriter(CoreServiceProvider service);

	// createWriter under the name CategoryRepository builds its SearchApi client by.
	default ScopedMarker clientFor(CoreServiceProvider service) {
		return createWriter(service);
	}

	String getStoredToken();

	Flowable<Void> registerDevice();

	Flowable<JSONObject> loadDevice(long id);

	JsonFetcher createAdapter(CoreServiceProvider service);

	// The names the request decorator, the 401 retry policy and the gallery images call.
	default void clear() {
		clearStoredToken();
	}

	// The name LicenseManager drops a registration whose device the licensing service rejects by.
	default void invalidateDevice() {
		clearStoredToken();
	}

	default String getToken() {
		return getStoredToken();
	}

	// With the stored token cleared, initialize fetches and stores a new one.
	default Flowable<Void> refreshToken() {
		return initialize();
	}

	default String resolveUrl(String url) {
		return buildUrl(url);
	}

	/** createSession under the name the download queue's file requests take their authentication by. */
	default ReceiverListener resolve(CoreServiceProvider service) {
		return createSession(service);
	}

	default String resolve(String url) {
		return buildUrl(url);
	}
}
