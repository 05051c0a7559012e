/*
 * Declares a store that loads and resolves app records, syncs, resets, fetches JSON, exposes an
 * id, token and per-key values, and binds to navigation three ways.
 */
package ndrive;

import org.json.JSONObject;

public interface SettingsStore {

	Flowable<AppRecord> loadApp();

	String getId();

	Flowable<Void> sync();

	JSONObject toJson();

	void clear();

	Flowable<AppInfo> resolve(AppRecord app);

	@Deprecated
	NavigationBinding bindLegacy(NavigationService navigationService);

	boolean isReady();

	String getValue(String key);

	NavigationObserver observe(NavigationService navigationService);

	String getToken();

	Flowable<Void> reset();

	Flowable<JSONObject> fetch(long timeout);

	NavigationHandle bind(NavigationService navigationService);
}
