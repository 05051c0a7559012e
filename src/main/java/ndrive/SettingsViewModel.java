/*
 * Model behind the automotive sound-alerts settings screen. Written from its one caller
 * (SoundAlertsSettingsFragment.populateSettings): it only answers whether a traffic service is
 * available. No traffic service is known to this model, so it reports false (no traffic row).
 */
package ndrive;

public class SettingsViewModel
{
    public Observable<Boolean> isTrafficAvailable() {
        return Observable.just(Boolean.FALSE);
    }
}
