/*
 * What the developer screen reads from the debug tools: the support remote config, shown there as
 * text. DeveloperSettingsFragment holds it as debugStore.
 */
package ndrive;

public interface DebugStore {
    Observable2<String> supportConfig();
}
