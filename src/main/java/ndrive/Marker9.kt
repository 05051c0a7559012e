/*
 * Marker interface adding nothing to NavigationSettingsView.
 */
package ndrive

public interface Marker9 : NavigationSettingsView
