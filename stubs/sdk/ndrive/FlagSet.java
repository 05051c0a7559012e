/*
 * Stand-in for a Google Play services measurement SDK internal flag group (copied into ndrive
 * under this name), not served here; measurement and ads are off in this app. Only readSettings,
 * which SharedHelpers reads through SingletonProvider.
 */
package ndrive;

public interface FlagSet {
    Object readSettings();
}
