/*
 * Builds a new RouteObserverState from a previous state and a partial delta, one field at a time.
 * Each helper takes the delta's value when it is non-null and otherwise keeps the old one, so null
 * in the delta means "unchanged". Several Float fields instead hand that choice to the shared
 * ValueResolver. Some helpers also normalise values: non-positive speed limits and turn numbers,
 * negative visibility counts and the "N" instruction id. Others convert delta list items into
 * state objects. Neither input is modified, and merge always returns a new state.
 */
package ndrive;

import java.util.ArrayList;
import java.util.List;

/**
 * Combiner class merging the changes of a {@link RouteObserverStateDeltas} into a previous {@link RouteObserverState}.
 */
public final class SettingsMerger implements Combiner {

    /**
     * Shared by merge and passed to the resolver-based helpers. It also supplies the
     * instructionNameMapper used for the current instruction name.
     */
    public final ValueResolver resolver;

    public SettingsMerger(final ValueResolver resolver) {
        this.resolver = resolver;
    }

    /**
     * Both arguments are cast without a check, so oldValue must be a RouteObserverState and
     * newValue a RouteObserverStateDeltas, or a ClassCastException is thrown. A null oldValue
     * fails as soon as a helper reads from it.
     */
    @Override
    public Object merge(final Object oldValue, final Object newValue) {
        final RouteObserverState old = (RouteObserverState) oldValue;
        final RouteObserverStateDeltas update = (RouteObserverStateDeltas) newValue;
        // The arguments are positional and must stay in the exact order of the RouteObserverState
        // constructor. Many neighbours share a type (Float, String, boolean, long), so a swap
        // would still compile and silently mix fields up. The first value comes only from the
        // delta, with no fallback to the old state.
        return new RouteObserverState(
                getCurrentInstructionFromOld(update),
                getReRoutingRequestedFromOld(old, update),
                getInstructionIdFromOld(old, update),
                getCurrentSpeedFromOld(old, update, resolver),
                getCurrentSpeedLimitFromOld(old, update),
                getCurrentTruckSpeedLimitFromOld(old, update),
                getDestinationStreetInfoFromOld(old, update),
                getCurrentStreetInfoFromOld(old, update),
                getCurrentCountryCodeFromOld(old, update),
                getCurrentTunnelFlagFromOld(old, update),
                getCurrentInstructionImageFromOld(old, update),
                getCurrentInstructionVisibilityCountFromOld(old, update),
                getCurrentInstructionNameFromOld(old, update, resolver),
                getFollowingInstructionsFromOld(old, update),
                getDistanceToInstructionFromOld(old, update, resolver),
                getDistanceToDestinationFromOld(old, update, resolver),
                getDelayToDestinationFromOld(old, update, resolver),
                getTimeToDestinationFromOld(old, update, resolver),
                getTimeToInstructionFromOld(old, update, resolver),
                getProgressToInstructionFromOld(old, update, resolver),
                getCurrentLaneInfoFromOld(old, update),
                getCurrentTowardsInfoFromOld(old, update),
                getCurrentSignpostsFromOld(old, update),
                getCurrentSignpostsInactiveFromOld(old, update),
                getAbortNavigationFromOld(old, update),
                getUTurnRecommendedFromOld(old, update),
                getGPSSignalLostFromOld(old, update),
                getCurrentAreaIdFromOld(old, update),
                getCurrentEdgeIdFromOld(old, update),
                getNextIntersectionStreetsFromOld(old, update),
                getTollRoadFromOld(old, update),
                getMovingTimeFromOld(old, update),
                getStoppedTimeFromOld(old, update),
                getDistanceFromOld(old, update),
                getDistanceTravelledFromOld(old, update),
                getActiveJunctionViewsFromOld(old, update),
                getLastKnownLocationFromOld(old, update),
                getLastKnownOrientationFromOld(old, update, resolver),
                getBearingFromOld(old, update),
                getTimeZoneFromOld(old, update),
                getTimeZoneDstFromOld(old, update)
        );
    }

    /**
     * Reference-typed fields use a plain null check. A delta whose timeZoneDst is null keeps
     * old.timeZoneDst, and any non-null value replaces it.
     */
    private String getTimeZoneDstFromOld(final RouteObserverState old, final RouteObserverStateDeltas update) {
        return update.timeZoneDst == null ? old.timeZoneDst : update.timeZoneDst;
    }

    private String getTimeZoneFromOld(final RouteObserverState old, final RouteObserverStateDeltas update) {
        return update.timeZone == null ? old.timeZone : update.timeZone;
    }

    private Float getBearingFromOld(final RouteObserverState old, final RouteObserverStateDeltas update) {
        return update.bearing == null ? old.bearing : update.bearing;
    }

    /**
     * Unlike bearing, the orientation is not chosen by a null check here.
     * ValueResolver.resolveFloat receives the delta value first and the old value second and
     * decides the result.
     */
    private Float getLastKnownOrientationFromOld(final RouteObserverState old, final RouteObserverStateDeltas update, final ValueResolver resolver) {
        return resolver.resolveFloat(update.lastKnownOrientation, old.lastKnownOrientation);
    }

    private GeoLocation getLastKnownLocationFromOld(final RouteObserverState old, final RouteObserverStateDeltas update) {
        return update.lastKnownLocation == null ? old.lastKnownLocation : update.lastKnownLocation;
    }

    /**
     * The delta's list instance is stored by reference, so the merged state and the delta share
     * the same list object.
     */
    private List<String> getActiveJunctionViewsFromOld(final RouteObserverState old, final RouteObserverStateDeltas update) {
        return update.activeJunctionViews == null ? old.activeJunctionViews : update.activeJunctionViews;
    }

    private Float getDistanceTravelledFromOld(final RouteObserverState old, final RouteObserverStateDeltas update) {
        return update.distanceTravelled == null ? old.distanceTravelled : update.distanceTravelled;
    }

    /**
     * For primitive fields the delta's wrapper is unboxed only when it is non-null; otherwise the
     * old primitive is used. The ternary is written the other way round from the reference-typed
     * helpers, but the rule is the same.
     */
    private long getDistanceFromOld(final RouteObserverState old, final RouteObserverStateDeltas update) {
        return update.distance != null ? update.distance : old.distance;
    }

    private long getStoppedTimeFromOld(final RouteObserverState old, final RouteObserverStateDeltas update) {
        return update.stoppedTime != null ? update.stoppedTime : old.stoppedTime;
    }

    private long getMovingTimeFromOld(final RouteObserverState old, final RouteObserverStateDeltas update) {
        return update.movingTime != null ? update.movingTime : old.movingTime;
    }

    /**
     * Boolean flags follow the same rule, so a delta can set a flag to false explicitly. Only a
     * null leaves the old flag in place.
     */
    private boolean getTollRoadFromOld(final RouteObserverState old, final RouteObserverStateDeltas update) {
        return update.tollRoad != null ? update.tollRoad : old.tollRoad;
    }

    private List<List<String>> getNextIntersectionStreetsFromOld(final RouteObserverState old, final RouteObserverStateDeltas update) {
        return update.nextIntersectionStreets == null ? old.nextIntersectionStreets : update.nextIntersectionStreets;
    }

    private String getCurrentEdgeIdFromOld(final RouteObserverState old, final RouteObserverStateDeltas update) {
        return update.currentEdgeId == null ? old.currentEdgeId : update.currentEdgeId;
    }

    private String getCurrentAreaIdFromOld(final RouteObserverState old, final RouteObserverStateDeltas update) {
        return update.currentAreaId == null ? old.currentAreaId : update.currentAreaId;
    }

    private boolean getReRoutingRequestedFromOld(final RouteObserverState old, final RouteObserverStateDeltas update) {
        return update.reRoutingRequested != null ? update.reRoutingRequested : old.reRoutingRequested;
    }

    private boolean getGPSSignalLostFromOld(final RouteObserverState old, final RouteObserverStateDeltas update) {
        return update.gpsSignalLost != null ? update.gpsSignalLost : old.gpsSignalLost;
    }

    private boolean getUTurnRecommendedFromOld(final RouteObserverState old, final RouteObserverStateDeltas update) {
        return update.uTurnRecommended != null ? update.uTurnRecommended : old.uTurnRecommended;
    }

    private boolean getAbortNavigationFromOld(final RouteObserverState old, final RouteObserverStateDeltas update) {
        return update.abortNavigation != null ? update.abortNavigation : old.abortNavigation;
    }

    private List<String> getCurrentSignpostsInactiveFromOld(final RouteObserverState old, final RouteObserverStateDeltas update) {
        return update.currentSignpostsInactive == null ? old.currentSignpostsInactive : update.currentSignpostsInactive;
    }

    private List<String> getCurrentSignpostsFromOld(final RouteObserverState old, final RouteObserverStateDeltas update) {
        return update.currentSignposts == null ? old.currentSignposts : update.currentSignposts;
    }

    private TowardsInfo getCurrentTowardsInfoFromOld(final RouteObserverState old, final RouteObserverStateDeltas update) {
        return update.currentTowardsInfo == null ? old.currentTowardsInfo : update.currentTowardsInfo;
    }

    private List<LaneInfo> getCurrentLaneInfoFromOld(final RouteObserverState old, final RouteObserverStateDeltas update) {
        return update.currentLaneInfo == null ? old.currentLaneInfo : update.currentLaneInfo;
    }

    /**
     * Progress, times, distances and delay to the instruction or destination all go through
     * resolveFloat with the same (new, old) argument order; keep that order when adding fields.
     */
    private Float getProgressToInstructionFromOld(final RouteObserverState old, final RouteObserverStateDeltas update, final ValueResolver resolver) {
        return resolver.resolveFloat(update.progressToInstruction, old.progressToInstruction);
    }

    private Float getTimeToInstructionFromOld(final RouteObserverState old, final RouteObserverStateDeltas update, final ValueResolver resolver) {
        return resolver.resolveFloat(update.timeToInstruction, old.timeToInstruction);
    }

    private Float getTimeToDestinationFromOld(final RouteObserverState old, final RouteObserverStateDeltas update, final ValueResolver resolver) {
        return resolver.resolveFloat(update.timeToDestination, old.timeToDestination);
    }

    private Float getDelayToDestinationFromOld(final RouteObserverState old, final RouteObserverStateDeltas update, final ValueResolver resolver) {
        return resolver.resolveFloat(update.delayToDestination, old.delayToDestination);
    }

    private Float getDistanceToDestinationFromOld(final RouteObserverState old, final RouteObserverStateDeltas update, final ValueResolver resolver) {
        return resolver.resolveFloat(update.distanceToDestination, old.distanceToDestination);
    }

    private Float getDistanceToInstructionFromOld(final RouteObserverState old, final RouteObserverStateDeltas update, final ValueResolver resolver) {
        return resolver.resolveFloat(update.distanceToInstruction, old.distanceToInstruction);
    }

    /**
     * A null delta iterable keeps the old FollowingInstruction list. Any non-null one, even an
     * empty one, replaces the list completely with freshly converted items, so an empty iterable
     * clears the following instructions.
     */
    private List<InstructionInfo> getFollowingInstructionsFromOld(final RouteObserverState old, final RouteObserverStateDeltas update) {
        final Iterable<InstructionInfo> newFollowingInstructions = update.followingInstructions;
        if (newFollowingInstructions == null) {
            return old.followingInstructions;
        } else {
            // Capacity comes from CollectionUtils.sizeOrDefault with 10 as the fallback. It only
            // presizes the ArrayList and does not limit how many items are added.
            final List<InstructionInfo> converted = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(newFollowingInstructions, 10));
            for (InstructionInfo instruction : newFollowingInstructions) {
                final Number turnNumber = instruction.turnNumber;
                // Turn numbers are truncated with intValue and kept only when positive. For
                // example 2.7 becomes 2, while 0, a negative value or a missing number becomes
                // null.
                final Integer positiveTurnNumber = turnNumber != null && turnNumber.intValue() > 0 ? Integer.valueOf(turnNumber.intValue()) : null;
                converted.add(new InstructionInfo(instruction.id, instruction.maneuverType, instruction.distance, positiveTurnNumber, instruction.nextStreet));
            }
            return converted;
        }
    }

    /**
     * The name is recomputed only when a delta carries both an instruction id and an instruction;
     * if only one of them is present, the old name is kept. An id of "N" still counts as present
     * here, even though getInstructionIdFromOld clears the id for it.
     */
    private String getCurrentInstructionNameFromOld(final RouteObserverState old, final RouteObserverStateDeltas update, final ValueResolver resolver) {
        return update.instructionId != null && update.currentInstruction != null ? resolver.instructionNameMapper.map(update.currentInstruction) : old.currentInstructionName;
    }

    private Integer getCurrentInstructionVisibilityCountFromOld(final RouteObserverState old, final RouteObserverStateDeltas update) {
        final Integer newInstructionVisibilityCount = update.currentInstructionVisibilityCount;
        // There are three cases. Null keeps the old count, a negative value such as -1 clears it
        // to null, and zero or any positive count replaces it.
        return newInstructionVisibilityCount == null ? old.currentInstructionVisibilityCount : newInstructionVisibilityCount < 0 ? null : newInstructionVisibilityCount;
    }

    private Maneuver getCurrentInstructionImageFromOld(final RouteObserverState old, final RouteObserverStateDeltas update) {
        // The delta wraps the maneuver type in a holder. A null holder keeps the old image, and a
        // holder whose orNull gives null clears the image to null. Otherwise a new Maneuver is
        // built.
        if (update.currentInstructionImage != null) {
            final ManeuverType t = update.currentInstructionImage.orNull();
            if (t == null) {
                return null;
            }
            final Number turnNumber = update.currentInstructionTurnNumber;
            // The turn number follows the same positive-only rule as the following instructions,
            // so a turn number of 0 yields a Maneuver with a null number.
            return new Maneuver(t, turnNumber != null && turnNumber.intValue() > 0 ? Integer.valueOf(turnNumber.intValue()) : null);
        } else {
            return old.currentInstructionImage;
        }
    }

    private boolean getCurrentTunnelFlagFromOld(final RouteObserverState old, final RouteObserverStateDeltas update) {
        return update.currentTunnelFlag != null ? update.currentTunnelFlag : old.currentTunnelFlag;
    }

    private String getCurrentCountryCodeFromOld(final RouteObserverState old, final RouteObserverStateDeltas update) {
        return update.currentCountryCode == null ? old.currentCountryCode : update.currentCountryCode;
    }

    /**
     * Uses the same conversion as the destination street info below. Null keeps the old list;
     * anything else is rebuilt item by item into StreetInfo objects from name, number, kind and
     * priority.
     */
    private List<StreetInfo> getCurrentStreetInfoFromOld(final RouteObserverState old, final RouteObserverStateDeltas update) {
        final Iterable<StreetInfoData> newStreetInfo = update.currentStreetInfo;
        if (newStreetInfo == null) {
            return old.currentStreetInfo;
        } else {
            final List<StreetInfo> converted = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(newStreetInfo, 10));
            for (StreetInfoData info : newStreetInfo) {
                converted.add(new StreetInfo(info.name, info.number, info.kind, info.priority));
            }
            return converted;
        }
    }

    private List<StreetInfo> getDestinationStreetInfoFromOld(final RouteObserverState old, final RouteObserverStateDeltas update) {
        final Iterable<StreetInfoData> newStreetInfo = update.destinationStreetInfo;
        if (newStreetInfo == null) {
            return old.destinationStreetInfo;
        } else {
            final List<StreetInfo> converted = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(newStreetInfo, 10));
            for (StreetInfoData info : newStreetInfo) {
                converted.add(new StreetInfo(info.name, info.number, info.kind, info.priority));
            }
            return converted;
        }
    }

    private boolean getCurrentTruckSpeedLimitFromOld(final RouteObserverState old, final RouteObserverStateDeltas update) {
        return update.currentTruckSpeedLimit != null ? update.currentTruckSpeedLimit : old.currentTruckSpeedLimit;
    }

    private Float getCurrentSpeedLimitFromOld(final RouteObserverState old, final RouteObserverStateDeltas update) {
        // A delta speed limit of zero or below clears the limit: 0f gives null, while 50f gives
        // 50f. A null delta keeps the old limit.
        return update.currentSpeedLimit != null ? update.currentSpeedLimit <= 0 ? null : update.currentSpeedLimit : old.currentSpeedLimit;
    }

    private Float getCurrentSpeedFromOld(final RouteObserverState old, final RouteObserverStateDeltas update, final ValueResolver resolver) {
        return resolver.resolveFloat(update.currentSpeed, old.currentSpeed);
    }

    private String getInstructionIdFromOld(final RouteObserverState old, final RouteObserverStateDeltas update) {
        // "N" clears the instruction id.
        if (ObjectUtils.areEqual(update.instructionId, "N")) {
            return null;
        } else {
            // Any other non-null id replaces the old one, and null keeps it.
            return update.instructionId == null ? old.instructionId : update.instructionId;
        }
    }

    private String getCurrentInstructionFromOld(final RouteObserverStateDeltas update) {
        // The current instruction has no fallback. A delta without one yields null in the merged
        // state, unlike every other field.
        return update.currentInstruction;
    }
}
