/*
 * Immutable snapshot of per-renderer configs and track selections, indexed by renderer, that can
 * compare one renderer's state with another snapshot.
 */
package ndrive;

import kotlin.jvm.internal.Intrinsics;

public final class TrackSelectionState {
    public final int rendererCount;
    public final Object info;
    public final IntValue[] rendererConfigs;
    public final SelectionArray selections;

    public TrackSelectionState(IntValue[] rendererConfigs, androidx.media2.exoplayer.external.trackselection.c[] trackSelections, Object info) {
        this.rendererConfigs = rendererConfigs;
        this.selections = new SelectionArray(trackSelections);
        this.info = info;
        // The renderer count comes from the config array, so any index used below must also be
        // valid in both snapshots' selection arrays.
        this.rendererCount = rendererConfigs.length;
    }

    public final boolean areRendererStatesEqual(TrackSelectionState trackSelectionState, int i) {
        if (trackSelectionState == null) {
            return false;
        }
        // Equal only when both the config and the selection at index i match; a null other
        // snapshot is always unequal.
        return Intrinsics.areEqual(this.rendererConfigs[i], trackSelectionState.rendererConfigs[i]) && Intrinsics.areEqual(this.selections.selections[i], trackSelectionState.selections.selections[i]);
    }

    public final boolean isRendererEnabled(int i) {
        // A renderer counts as enabled exactly when its config is non-null.
        return this.rendererConfigs[i] != null;
    }
}
