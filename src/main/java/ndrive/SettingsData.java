/*
 * A settings update that RemoteRepository.saveSettings sends; no caller reads a member of it.
 */
package ndrive;

public final class SettingsData {
}
