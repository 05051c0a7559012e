/*
 * STRUCTURE_FAILED: the connection is back and the structure task's latest run failed, so it is reloaded.
 */
package ndrive;

import androidx.core.util.Pair;

public final class ReloadConditions {
    public static final Predicate2<Object> STRUCTURE_FAILED =
            value -> Boolean.TRUE.equals(((Pair<?, ?>) value).first) && ((Pair<?, ?>) value).second instanceof UiState.Error;

    private ReloadConditions() {
    }
}
