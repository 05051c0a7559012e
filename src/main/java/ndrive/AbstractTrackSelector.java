/*
 * Maps each track group to one renderer by asking every renderer how well it supports each format,
 * then picks at most one track per renderer and packs the outcome into a SelectionResult. evaluate
 * runs in fixed stages: a mapping pass fills per-renderer slot arrays, a video pass scores type-2
 * renderers against the viewport and the size limits in the shared parameters, a second pass
 * scores types 1, 3 and all others by flag bits, and a final pass applies rendererDisabled. Both
 * maps are keyed by renderer index and read on every call.
 */
package ndrive;

import android.graphics.Point;
import android.util.SparseArray;
import android.util.SparseBooleanArray;

import com.google.android.gms.internal.ads.zzht;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.Objects;

public abstract class AbstractTrackSelector extends ExpressionEvaluator {
    /**
     * Per-renderer overrides, keyed first by renderer index and then by that renderer's mapped
     * TrackGroupArray; evaluate looks up the entry for exactly the groups it has just mapped.
     */
    public final SparseArray<Map<TrackGroupArray, SelectionOverride>> overrides = new SparseArray<>();
    /**
     * Renderer indexes whose selection evaluate clears to null; an index never set reads as false
     * from SparseBooleanArray, so every renderer is enabled by default.
     */
    public final SparseBooleanArray rendererDisabled = new SparseBooleanArray();

    /**
     * Precondition: every renderer must be a FormatCheckingRenderer and this object a
     * ParameterizedTrackSelector, since both are cast without checks and a mismatch throws
     * ClassCastException. A FormatQueryException from any format query is rethrown as
     * WrappedException and aborts the whole evaluation. With an empty renderer array every group
     * lands in the single extra slot and the result holds no selections.
     */
    @Override
    public final SelectionResult evaluate(Renderer[] renderers, TrackGroupArray trackGroups) throws WrappedException {
        // the extra last slot collects the groups that no renderer takes
        int[] groupCounts = new int[renderers.length + 1];
        // Each of the renderers.length + 1 slots gets arrays as long as the whole input, because
        // in the worst case every group maps to the same slot; they are trimmed to the real counts
        // after mapping.
        int slotCount = renderers.length + 1;
        TrackGroup[][] rendererGroups = new TrackGroup[slotCount][];
        int[][][] rendererSupport = new int[renderers.length + 1][][];
        for (int i = 0; i < slotCount; i++) {
            int length = trackGroups.length;
            rendererGroups[i] = new TrackGroup[length];
            rendererSupport[i] = new int[length][];
        }
        int rendererCount = renderers.length;
        int[] mixedSupport = new int[rendererCount];
        for (int i = 0; i < rendererCount; i++) {
            Objects.requireNonNull(renderers[i]);
            mixedSupport[i] = 4;
        }
        // Mapping pass: each group goes to the first renderer with the highest support found for
        // any of its formats. With two renderers, if renderer 0 reports level 2 for some format
        // and renderer 1 reports 3, the group goes to renderer 1 and the search stops at once; if
        // both top out at 2, the strict comparison keeps renderer 0. If every level is 0,
        // rendererIndex stays renderers.length and the group falls into the extra slot.
        for (int groupIndex = 0; groupIndex < trackGroups.length; groupIndex++) {
            TrackGroup group = trackGroups.groups[groupIndex];
            int rendererIndex = renderers.length;
            int bestSupport = 0;
            rendererLoop:
            for (int r = 0; r < renderers.length; r++) {
                Renderer renderer = renderers[r];
                for (int t = 0; t < group.length; t++) {
                    zzht format = group.formats[t];
                    FormatCheckingRenderer checkingRenderer = (FormatCheckingRenderer) renderer;
                    Objects.requireNonNull(checkingRenderer);
                    int support;
                    try {
                        // lets the checked FormatQueryException be caught here
                        if (false) {
                            throw (FormatQueryException) null;
                        }
                        support = checkingRenderer.supportsFormat(checkingRenderer.formatContext, format);
                    } catch (FormatQueryException e) {
                        throw new WrappedException(e);
                    }
                    // Only the low two bits are compared, so levels range from 0 to 3 and 3 is the
                    // highest a renderer can report.
                    int formatSupport = support & 3;
                    if (formatSupport > bestSupport) {
                        if (formatSupport == 3) {
                            rendererIndex = r;
                            break rendererLoop;
                        }
                        bestSupport = formatSupport;
                        rendererIndex = r;
                    }
                }
            }
            int[] trackSupport;
            // Groups in the extra slot get an all-zero support row; mapped groups query the chosen
            // renderer again for every format, so the full support values, not just the low bits,
            // are kept per track.
            if (rendererIndex == renderers.length) {
                trackSupport = new int[group.length];
            } else {
                Renderer renderer = renderers[rendererIndex];
                trackSupport = new int[group.length];
                for (int t = 0; t < group.length; t++) {
                    zzht format = group.formats[t];
                    FormatCheckingRenderer checkingRenderer = (FormatCheckingRenderer) renderer;
                    Objects.requireNonNull(checkingRenderer);
                    int support;
                    try {
                        // lets the checked FormatQueryException be caught here
                        if (false) {
                            throw (FormatQueryException) null;
                        }
                        support = checkingRenderer.supportsFormat(checkingRenderer.formatContext, format);
                    } catch (FormatQueryException e) {
                        throw new WrappedException(e);
                    }
                    trackSupport[t] = support;
                }
            }
            // Groups are appended in input order, so within each renderer the slot index equals
            // the group's position in the TrackGroupArray built for it below.
            int slot = groupCounts[rendererIndex];
            rendererGroups[rendererIndex][slot] = group;
            rendererSupport[rendererIndex][slot] = trackSupport;
            groupCounts[rendererIndex]++;
        }
        TrackGroupArray[] rendererTrackGroups = new TrackGroupArray[renderers.length];
        int[] rendererTrackTypes = new int[renderers.length];
        // Trims each renderer's slot arrays to the number actually filled, keeping
        // rendererTrackGroups and rendererSupport index-aligned for the selection passes.
        for (int i = 0; i < renderers.length; i++) {
            int count = groupCounts[i];
            rendererTrackGroups[i] = new TrackGroupArray(Arrays.copyOf(rendererGroups[i], count));
            rendererSupport[i] = Arrays.copyOf(rendererSupport[i], count);
            rendererTrackTypes[i] = renderers[i].trackType;
        }
        int unmappedCount = groupCounts[renderers.length];
        new TrackGroupArray(Arrays.copyOf(rendererGroups[renderers.length], unmappedCount));
        ParameterizedTrackSelector selector = (ParameterizedTrackSelector) this;
        int selectionCount = renderers.length;
        TrackSelection[] selections = new TrackSelection[selectionCount];
        // Parameters are read once here and shared by every selection pass below.
        SelectorParameters parameters = selector.parameters.get();
        boolean videoSelected = false;
        // Video pass over type-2 renderers: only the first one that yields a selection gets one; a
        // renderer that finds nothing leaves videoSelected false, so the next type-2 renderer
        // still tries.
        for (int r = 0; r < selectionCount; r++) {
            if (2 == renderers[r].trackType) {
                if (!videoSelected) {
                    TrackGroupArray groups = rendererTrackGroups[r];
                    int[][] groupSupport = rendererSupport[r];
                    int maxVideoWidth = parameters.maxVideoWidth;
                    int maxVideoHeight = parameters.maxVideoHeight;
                    int maxVideoBitrate = parameters.maxVideoBitrate;
                    int viewportWidth = parameters.viewportWidth;
                    int viewportHeight = parameters.viewportHeight;
                    boolean orientationMayChange = parameters.viewportOrientationMayChange;
                    boolean exceedConstraints = parameters.exceedVideoConstraintsIfNecessary;
                    boolean exceedCapabilities = parameters.exceedRendererCapabilitiesIfNecessary;
                    // Best track so far; selectedScore 0 is below every possible score (at least
                    // 1), so the first eligible track always wins, and -1 in selectedPixels and
                    // selectedBitrate marks an unknown value for tie-breaking.
                    int selectedTrack = 0;
                    TrackGroup selectedGroup = null;
                    int selectedScore = 0;
                    int selectedPixels = -1;
                    int selectedBitrate = -1;
                    for (int g = 0; g < groups.length; g++) {
                        TrackGroup group = groups.groups[g];
                        int length = group.length;
                        ArrayList<Integer> candidates = new ArrayList<>(length);
                        for (int t = 0; t < group.length; t++) {
                            candidates.add(Integer.valueOf(t));
                        }
                        // maxPixels stays Integer.MAX_VALUE, meaning no viewport filter, when
                        // either viewport dimension is unset or no track with a known size is
                        // large enough.
                        int maxPixels = Integer.MAX_VALUE;
                        if (viewportWidth != Integer.MAX_VALUE && viewportHeight != Integer.MAX_VALUE) {
                            for (int t = 0; t < group.length; t++) {
                                zzht format = group.formats[t];
                                int width = format.j;
                                if (width > 0 && format.k > 0) {
                                    int height = format.k;
                                    int targetWidth;
                                    int targetHeight;
                                    // swap the viewport when its orientation differs from the track's
                                    if (orientationMayChange && (width > height) != (viewportWidth > viewportHeight)) {
                                        targetWidth = viewportHeight;
                                        targetHeight = viewportWidth;
                                    } else {
                                        targetWidth = viewportWidth;
                                        targetHeight = viewportHeight;
                                    }
                                    // Cross-multiplying compares aspect ratios without division:
                                    // scaledByHeight >= scaledByWidth means the track is at least
                                    // as wide, relative to its height, as the target, so width is
                                    // the binding side. For a 1280x720 track in a 1000x1000
                                    // target, 1280000 >= 720000, so the box is 1000 wide and
                                    // 720000 / 1280 high.
                                    int scaledByHeight = width * targetHeight;
                                    int scaledByWidth = height * targetWidth;
                                    Point maxSize;
                                    if (scaledByHeight >= scaledByWidth) {
                                        int apiLevel = DeviceInfo.apiLevel;
                                        // Adding width - 1 before dividing rounds up, so 562.5
                                        // becomes 563 and the box is 1000x563.
                                        int fittedHeight = (scaledByWidth + width - 1) / width;
                                        maxSize = new Point(targetWidth, fittedHeight);
                                    } else {
                                        int apiLevel = DeviceInfo.apiLevel;
                                        int fittedWidth = (scaledByHeight + height - 1) / height;
                                        maxSize = new Point(fittedWidth, targetHeight);
                                    }
                                    int formatWidth = format.j;
                                    int formatHeight = format.k;
                                    int pixels = formatWidth * formatHeight;
                                    // A track covers the viewport when both sides reach 98% of the
                                    // fitted box, truncated to int; maxPixels becomes the smallest
                                    // area among such tracks. Continuing the example, the limits
                                    // are 980 and 551, so the 1280x720 track qualifies with
                                    // 921600.
                                    if (formatWidth >= (int) (maxSize.x * 0.98F) && formatHeight >= (int) (maxSize.y * 0.98F) && pixels < maxPixels) {
                                        maxPixels = pixels;
                                    }
                                }
                            }
                            if (maxPixels != Integer.MAX_VALUE) {
                                // Walks backwards so that removing by index does not shift entries
                                // not yet visited; remove(int) here removes by position, not by
                                // value. Tracks whose p() is -1 or above maxPixels drop out of
                                // candidates.
                                for (int c = candidates.size() - 1; c >= 0; c--) {
                                    int trackIndex = candidates.get(c);
                                    int p = group.formats[trackIndex].p();
                                    if (p == -1 || p > maxPixels) {
                                        candidates.remove(c);
                                    }
                                }
                            }
                        }
                        // A track is eligible when isSupported passes with exceedCapabilities; it
                        // then scores 2 when it is a candidate and within the width, height and
                        // bitrate limits, where -1 counts as within, or 1 when only
                        // exceedConstraints lets it through. Passing isSupported with false adds
                        // 1000, so support always outranks limits: 1001 beats 2.
                        int[] trackSupport = groupSupport[g];
                        for (int t = 0; t < group.length; t++) {
                            if (ParameterizedTrackSelector.isSupported(trackSupport[t], exceedCapabilities)) {
                                zzht format = group.formats[t];
                                boolean withinLimits = candidates.contains(t)
                                        && (format.j == -1 || format.j <= maxVideoWidth)
                                        && (format.k == -1 || format.k <= maxVideoHeight)
                                        && (format.b == -1 || format.b <= maxVideoBitrate);
                                if (withinLimits || exceedConstraints) {
                                    int score;
                                    if (withinLimits) {
                                        score = 2;
                                    } else {
                                        score = 1;
                                    }
                                    boolean fullySupported = ParameterizedTrackSelector.isSupported(trackSupport[t], false);
                                    if (fullySupported) {
                                        score += 1000;
                                    }
                                    boolean better = score > selectedScore;
                                    // Equal scores are broken on p(), or on b when p() is equal.
                                    // Fully supported tracks within limits prefer the larger
                                    // value, all others the smaller; a known value compares above
                                    // -1, so it wins when larger is preferred and loses when
                                    // smaller is. At score 1002, p() of 2073600 beats 921600; at
                                    // 1001 the smaller one wins.
                                    if (score == selectedScore) {
                                        int comparison;
                                        if (format.p() != selectedPixels) {
                                            int pixels = format.p();
                                            if (pixels != -1) {
                                                if (selectedPixels == -1) {
                                                    comparison = 1;
                                                } else {
                                                    comparison = pixels - selectedPixels;
                                                }
                                            } else if (selectedPixels != -1) {
                                                comparison = -1;
                                            } else {
                                                comparison = 0;
                                            }
                                        } else {
                                            int bitrate = format.b;
                                            if (bitrate != -1) {
                                                if (selectedBitrate == -1) {
                                                    comparison = 1;
                                                } else {
                                                    comparison = bitrate - selectedBitrate;
                                                }
                                            } else if (selectedBitrate != -1) {
                                                comparison = -1;
                                            } else {
                                                comparison = 0;
                                            }
                                        }
                                        better = fullySupported && withinLimits ? comparison > 0 : comparison < 0;
                                    }
                                    if (better) {
                                        selectedBitrate = format.b;
                                        selectedPixels = format.p();
                                        selectedTrack = t;
                                        selectedScore = score;
                                        selectedGroup = group;
                                    }
                                }
                            }
                        }
                    }
                    // A null selectedGroup means no track qualified, leaving this renderer
                    // unselected.
                    selections[r] = selectedGroup == null ? null : new SingleTrackSelection(selectedGroup, selectedTrack);
                    videoSelected = selections[r] != null;
                }
                int rendererGroupCount = rendererTrackGroups[r].length;
            }
        }
        boolean audioSelected = false;
        boolean textSelected = false;
        // Second pass: type-2 renderers were handled above and are skipped; only the first type-1
        // and first type-3 renderers that find a track get one, while each renderer of any other
        // type is scored on its own.
        for (int r = 0; r < selectionCount; r++) {
            int trackType = renderers[r].trackType;
            if (trackType != 1) {
                if (trackType != 2) {
                    if (trackType != 3) {
                        Objects.requireNonNull(renderers[r]);
                        TrackGroupArray groups = rendererTrackGroups[r];
                        int[][] groupSupport = rendererSupport[r];
                        boolean exceedCapabilities = parameters.exceedRendererCapabilitiesIfNecessary;
                        int selectedTrack = 0;
                        int selectedScore = 0;
                        TrackGroup selectedGroup = null;
                        for (int g = 0; g < groups.length; g++) {
                            TrackGroup group = groups.groups[g];
                            int[] trackSupport = groupSupport[g];
                            for (int t = 0; t < group.length; t++) {
                                if (ParameterizedTrackSelector.isSupported(trackSupport[t], exceedCapabilities)) {
                                    int score;
                                    // Bit 1 of x lifts the score from 1 to 2, but the 1000 for
                                    // full support dominates, so a flagged, partly supported track
                                    // loses to an unflagged, fully supported one. Ties keep the
                                    // earliest track, since only a strictly higher score replaces
                                    // it.
                                    if ((group.formats[t].x & 1) != 0) {
                                        score = 2;
                                    } else {
                                        score = 1;
                                    }
                                    if (ParameterizedTrackSelector.isSupported(trackSupport[t], false)) {
                                        score += 1000;
                                    }
                                    if (score > selectedScore) {
                                        selectedTrack = t;
                                        selectedScore = score;
                                        selectedGroup = group;
                                    }
                                }
                            }
                        }
                        selections[r] = selectedGroup == null ? null : new SingleTrackSelection(selectedGroup, selectedTrack);
                    } else if (!textSelected) {
                        TrackGroupArray groups = rendererTrackGroups[r];
                        int[][] groupSupport = rendererSupport[r];
                        boolean exceedCapabilities = parameters.exceedRendererCapabilitiesIfNecessary;
                        int selectedTrack = 0;
                        int selectedScore = 0;
                        TrackGroup selectedGroup = null;
                        for (int g = 0; g < groups.length; g++) {
                            TrackGroup group = groups.groups[g];
                            int[] trackSupport = groupSupport[g];
                            for (int t = 0; t < group.length; t++) {
                                if (ParameterizedTrackSelector.isSupported(trackSupport[t], exceedCapabilities)) {
                                    // Bit 1 of x gives 3 and bit 2 alone gives 1, plus 1000 for
                                    // full support; a fully supported track with only bit 2 scores
                                    // 1001 and still beats a partly supported bit-1 track at 3.
                                    int flags = group.formats[t].x;
                                    int score;
                                    if ((flags & 1) != 0) {
                                        score = 3;
                                    } else {
                                        // tracks with neither flag bit are skipped
                                        if ((flags & 2) == 0) {
                                            continue;
                                        }
                                        score = 1;
                                    }
                                    if (ParameterizedTrackSelector.isSupported(trackSupport[t], false)) {
                                        score += 1000;
                                    }
                                    if (score > selectedScore) {
                                        selectedTrack = t;
                                        selectedGroup = group;
                                        selectedScore = score;
                                    }
                                }
                            }
                        }
                        selections[r] = selectedGroup == null ? null : new SingleTrackSelection(selectedGroup, selectedTrack);
                        textSelected = selections[r] != null;
                    }
                }
            } else if (!audioSelected) {
                TrackGroupArray groups = rendererTrackGroups[r];
                int[][] groupSupport = rendererSupport[r];
                boolean exceedCapabilities = parameters.exceedRendererCapabilitiesIfNecessary;
                int selectedScore = 0;
                // Stores the group index rather than the group and resolves it after the loop; -1
                // means nothing qualified and yields a null selection.
                int selectedGroupIndex = -1;
                int selectedTrack = -1;
                for (int g = 0; g < groups.length; g++) {
                    TrackGroup group = groups.groups[g];
                    int[] trackSupport = groupSupport[g];
                    for (int t = 0; t < group.length; t++) {
                        if (ParameterizedTrackSelector.isSupported(trackSupport[t], exceedCapabilities)) {
                            zzht format = group.formats[t];
                            int support = trackSupport[t];
                            int score;
                            if ((format.x & 1) != 0) {
                                score = 2;
                            } else {
                                score = 1;
                            }
                            if (ParameterizedTrackSelector.isSupported(support, false)) {
                                score += 1000;
                            }
                            if (score > selectedScore) {
                                selectedGroupIndex = g;
                                selectedTrack = t;
                                selectedScore = score;
                            }
                        }
                    }
                }
                SingleTrackSelection selection;
                if (selectedGroupIndex == -1) {
                    selection = null;
                } else {
                    TrackGroup group = groups.groups[selectedGroupIndex];
                    selection = new SingleTrackSelection(group, selectedTrack);
                }
                selections[r] = selection;
                audioSelected = selections[r] != null;
            }
        }
        // Final pass: a disabled renderer loses any selection made above, whatever its score.
        for (int r = 0; r < renderers.length; r++) {
            if (this.rendererDisabled.get(r)) {
                selections[r] = null;
            } else {
                TrackGroupArray groups = rendererTrackGroups[r];
                Map<TrackGroupArray, SelectionOverride> map = this.overrides.get(r);
                if ((map == null ? null : map.get(groups)) != null) {
                    throw new NoSuchMethodError();
                }
            }
        }
        RendererTrackMapping mapping = new RendererTrackMapping(rendererTrackGroups);
        RendererConfiguration[] configurations = new RendererConfiguration[renderers.length];
        for (int r = 0; r < renderers.length; r++) {
            // Only renderers with a selection get RendererConfiguration.DEFAULT; the rest get
            // null, so configurations and selections are null at the same indexes.
            configurations[r] = selections[r] != null ? RendererConfiguration.DEFAULT : null;
        }
        TrackSelectionArray selectionArray = new TrackSelectionArray(selections);
        // The result carries the original trackGroups, not the per-renderer arrays, alongside the
        // mapping built from them.
        return new SelectionResult(trackGroups, selectionArray, mapping, configurations);
    }

    @Override
    public final void execute(Object obj) {
        RendererTrackMapping mapping = (RendererTrackMapping) obj;
    }
}
