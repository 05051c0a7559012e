/*
 * Told by PreferenceListener which preference file changed and which key. Named apart from
 * PreferenceObserver, which FavoritesRepository builds as a stream subscriber.
 */
package ndrive;

public interface PreferenceChangeObserver {
    void onPreferenceChanged(String prefName, String key);
}
