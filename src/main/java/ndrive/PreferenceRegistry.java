/*
 * Registry whose observers PreferenceListener notifies of each shared-preference change (under the
 * registry's lock). Only the observer list is used.
 */
package ndrive;

import java.util.ArrayList;

public final class PreferenceRegistry {
    public final ArrayList<PreferenceChangeObserver> observers = new ArrayList<>();
}
