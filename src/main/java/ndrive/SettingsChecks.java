/*
 * Checks on the search settings paired with the settings version the user last acknowledged.
 */
package ndrive;

import kotlin.Pair;

public final class SettingsChecks {
    /**
     * True when the settings are newer than the acknowledged version and require a fresh opt-in,
     * the case in which SearchComponentManager.isActive turns the feature off.
     */
    public static final Mapper<Pair<SearchSettings.Snapshot, Integer>, Boolean> NEEDS_CONFIRMATION =
            pair -> pair.getFirst().getVersion() > pair.getSecond() && pair.getFirst().getRequiresOptIn();

    private SettingsChecks() {
    }
}
