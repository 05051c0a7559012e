/*
 * Mapper that pairs a target with a kind; apply switches on the kind.
 * Kind 4 (SearchComponentManager): connectivity, search settings and user flag -> whether the
 * search components should be on (the remote settings enable the feature and the user's opt-in is
 * still active).
 */
package ndrive;

import kotlin.Triple;

public final class SettingsMapper implements Mapper<Triple<Boolean, SearchSettings.Snapshot, Boolean>, Boolean> {
    public final Object target;
    public final int kind;

    public SettingsMapper(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Boolean apply(Triple<Boolean, SearchSettings.Snapshot, Boolean> settings) {
        switch (kind) {
            case 4:
                return settings.getSecond().getEnabled() && ((SearchComponentManager) target).isActive();
            default:
                throw new IllegalStateException("SettingsMapper kind " + kind);
        }
    }
}
