/*
 * Declares a store that loads and resolves app records, syncs, resets, fetches JSON, exposes an
 * id, token and per-key values, and binds to navigation three ways.
 */
package ndrive;

import org.json.JSONObject;

public interface SettingsStore {

	d74<AppRecord> loadApp();

	String getId();

	d74<Void> sync();

	JSONObject toJson();

	void clear();

	d74<AppInfo> resolve(AppRecord app);

	@Deprecated
	NavigationBinding bindLegacy(NavigationService navigationService);

	boolean isReady();

	String getValue(String key);

	NavigationObserver observe(NavigationService navigationService);

	String getToken();

	d74<Void> reset();

	d74<JSONObject> fetch(long timeout);

	NavigationHandle bind(NavigationService navigationService);
}
