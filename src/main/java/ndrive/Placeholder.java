/*
 * Final subclass of SettingsSerializer that adds no members.
 */
package ndrive;

public final class Placeholder extends SettingsSerializer {
}
