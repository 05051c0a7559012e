/*
 * Forwards each shared-preference change to every observer registered on the owning registry,
 * tagged with this listener's preference name.
 */
package ndrive;

import android.content.SharedPreferences;

import java.util.ArrayList;

public final class PreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {
  public final PreferenceRegistry owner;
  public final String prefName;

  public PreferenceListener(PreferenceRegistry owner, String prefName) {
    this.owner = owner;
    this.prefName = prefName;
  }

  @Override
  public final void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
    // Locking the owner while iterating keeps the observer list stable against code that also
    // locks the owner. Observers run under that lock.
    synchronized (this.owner) {
      for (PreferenceChangeObserver observer : this.owner.observers) {
        observer.onPreferenceChanged(this.prefName, key);
      }
    }
  }
}
