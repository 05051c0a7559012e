/*
 * One on/off alert preference as the automotive sound-alerts screen holds it; the rows it builds
 * read and write it as the BooleanPreference it is.
 */
package ndrive;

public interface AlertSetting {
}
