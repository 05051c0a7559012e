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
    public Object combine(final Object oldValue, final Object newValue) {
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
        return update.getDstObserved() == null ? old.getDstObserved() : update.getDstObserved();
    }

    private String getTimeZoneFromOld(final RouteObserverState old, final RouteObserverStateDeltas update) {
        return update.getTimeZone() == null ? old.getTimeZone() : update.getTimeZone();
    }

    private Float getBearingFromOld(final RouteObserverState old, final RouteObserverStateDeltas update) {
        return update.getSnapCourseOverGround() == null ? old.getSnapCourseOverGround() : update.getSnapCourseOverGround();
    }

    /**
     * Unlike bearing, the orientation is not chosen by a null check here.
     * ValueResolver.resolveFloat receives the delta value first and the old value second and
     * decides the result.
     */
    private Float getLastKnownOrientationFromOld(final RouteObserverState old, final RouteObserverStateDeltas update, final ValueResolver resolver) {
        return resolver.resolveFloat(update.getLastKnownOrientation(), old.getLastKnownOrientation());
    }

    private GeoPoint getLastKnownLocationFromOld(final RouteObserverState old, final RouteObserverStateDeltas update) {
        return update.getLastKnownLocation() == null ? old.getLastKnownLocation() : update.getLastKnownLocation();
    }

    /**
     * The delta's list instance is stored by reference, so the merged state and the delta share
     * the same list object.
     */
    private List<String> getActiveJunctionViewsFromOld(final RouteObserverState old, final RouteObserverStateDeltas update) {
        return update.getActiveJunctionViews() == null ? old.getActiveJunctionViews() : update.getActiveJunctionViews();
    }

    private Float getDistanceTravelledFromOld(final RouteObserverState old, final RouteObserverStateDeltas update) {
        return update.getTravelledDistance() == null ? old.getTravelledDistance() : update.getTravelledDistance();
    }

    /**
     * For primitive fields the delta's wrapper is unboxed only when it is non-null; otherwise the
     * old primitive is used. The ternary is written the other way round from the reference-typed
     * helpers, but the rule is the same.
     */
    private long getDistanceFromOld(final RouteObserverState old, final RouteObserverStateDeltas update) {
        return update.getTotalDistance() != null ? update.getTotalDistance() : old.getTotalDistance();
    }

    private long getStoppedTimeFromOld(final RouteObserverState old, final RouteObserverStateDeltas update) {
        return update.getStoppedTime() != null ? update.getStoppedTime() : old.getStoppedTime();
    }

    private long getMovingTimeFromOld(final RouteObserverState old, final RouteObserverStateDeltas update) {
        return update.getMovingTime() != null ? update.getMovingTime() : old.getMovingTime();
    }

    /**
     * Boolean flags follow the same rule, so a delta can set a flag to false explicitly. Only a
     * null leaves the old flag in place.
     */
    private boolean getTollRoadFromOld(final RouteObserverState old, final RouteObserverStateDeltas update) {
        return update.getTollRoad() != null ? update.getTollRoad() : old.getTollRoad();
    }

    private List<List<String>> getNextIntersectionStreetsFromOld(final RouteObserverState old, final RouteObserverStateDeltas update) {
        return update.getNextIntersectionStreets() == null ? old.getNextIntersectionStreets() : update.getNextIntersectionStreets();
    }

    private String getCurrentEdgeIdFromOld(final RouteObserverState old, final RouteObserverStateDeltas update) {
        return update.getCurrentEdgeId() == null ? old.getCurrentEdgeId() : update.getCurrentEdgeId();
    }

    private String getCurrentAreaIdFromOld(final RouteObserverState old, final RouteObserverStateDeltas update) {
        return update.getCurrentAreaId() == null ? old.getCurrentAreaId() : update.getCurrentAreaId();
    }

    private boolean getReRoutingRequestedFromOld(final RouteObserverState old, final RouteObserverStateDeltas update) {
        return update.getReroutingRecommended() != null ? update.getReroutingRecommended() : old.getReroutingRecommended();
    }

    private boolean getGPSSignalLostFromOld(final RouteObserverState old, final RouteObserverStateDeltas update) {
        return update.getGpsSignalLost() != null ? update.getGpsSignalLost() : old.getGpsSignalLost();
    }

    private boolean getUTurnRecommendedFromOld(final RouteObserverState old, final RouteObserverStateDeltas update) {
        return update.getUTurnRecommended() != null ? update.getUTurnRecommended() : old.isUTurnRecommended();
    }

    private boolean getAbortNavigationFromOld(final RouteObserverState old, final RouteObserverStateDeltas update) {
        return update.getShouldAbortNavigation() != null ? update.getShouldAbortNavigation() : old.getShouldAbortNavigation();
    }

    private List<String> getCurrentSignpostsInactiveFromOld(final RouteObserverState old, final RouteObserverStateDeltas update) {
        return update.getInactiveSignposts() == null ? old.getInactiveSignposts() : update.getInactiveSignposts();
    }

    private List<String> getCurrentSignpostsFromOld(final RouteObserverState old, final RouteObserverStateDeltas update) {
        return update.getActiveSignposts() == null ? old.getActiveSignposts() : update.getActiveSignposts();
    }

    private TowardsInfo getCurrentTowardsInfoFromOld(final RouteObserverState old, final RouteObserverStateDeltas update) {
        return update.getTowardsInfo() == null ? old.getTowardsInfo() : update.getTowardsInfo();
    }

    private List<LaneInfo> getCurrentLaneInfoFromOld(final RouteObserverState old, final RouteObserverStateDeltas update) {
        return update.getLaneInfo() == null ? old.getLanes() : update.getLaneInfo();
    }

    /**
     * Progress, times, distances and delay to the instruction or destination all go through
     * resolveFloat with the same (new, old) argument order; keep that order when adding fields.
     */
    private Float getProgressToInstructionFromOld(final RouteObserverState old, final RouteObserverStateDeltas update, final ValueResolver resolver) {
        return resolver.resolveFloat(update.getProgressToInstruction(), old.getProgressToInstruction());
    }

    private Float getTimeToInstructionFromOld(final RouteObserverState old, final RouteObserverStateDeltas update, final ValueResolver resolver) {
        return resolver.resolveFloat(update.getTimeToInstruction(), old.getTimeToInstruction());
    }

    private Float getTimeToDestinationFromOld(final RouteObserverState old, final RouteObserverStateDeltas update, final ValueResolver resolver) {
        return resolver.resolveFloat(update.getTimeToDestination(), old.timeToDestination);
    }

    private Float getDelayToDestinationFromOld(final RouteObserverState old, final RouteObserverStateDeltas update, final ValueResolver resolver) {
        return resolver.resolveFloat(update.getDelayToDestination(), old.getDelayToDestination());
    }

    private Float getDistanceToDestinationFromOld(final RouteObserverState old, final RouteObserverStateDeltas update, final ValueResolver resolver) {
        return resolver.resolveFloat(update.getDistanceToDestination(), old.distanceToDestination);
    }

    private Float getDistanceToInstructionFromOld(final RouteObserverState old, final RouteObserverStateDeltas update, final ValueResolver resolver) {
        return resolver.resolveFloat(update.getDistanceToInstruction(), old.getDistanceToInstruction());
    }

    /**
     * A null delta iterable keeps the old FollowingInstruction list. Any non-null one, even an
     * empty one, replaces the list completely with freshly converted items, so an empty iterable
     * clears the following instructions.
     */
    private List<InstructionInfo> getFollowingInstructionsFromOld(final RouteObserverState old, final RouteObserverStateDeltas update) {
        final Iterable<InstructionInfo> newFollowingInstructions = update.getFollowingInstructions();
        if (newFollowingInstructions == null) {
            return old.getFollowingInstructions();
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
        return update.getRouteInstructionId() != null && update.getRawMessage() != null ? resolver.instructionNameMapper.map(update.getRawMessage()) : old.getTranslatedManeuver();
    }

    private Integer getCurrentInstructionVisibilityCountFromOld(final RouteObserverState old, final RouteObserverStateDeltas update) {
        final Integer newInstructionVisibilityCount = update.getInstructionVisibilityCount();
        // There are three cases. Null keeps the old count, a negative value such as -1 clears it
        // to null, and zero or any positive count replaces it.
        return newInstructionVisibilityCount == null ? old.getInstructionVisibilityCount() : newInstructionVisibilityCount < 0 ? null : newInstructionVisibilityCount;
    }

    private Maneuver getCurrentInstructionImageFromOld(final RouteObserverState old, final RouteObserverStateDeltas update) {
        // The delta wraps the maneuver type in a holder. A null holder keeps the old image, and a
        // holder whose orNull gives null clears the image to null. Otherwise a new Maneuver is
        // built.
        if (update.getInstruction() != null) {
            final ManeuverType t = update.getInstruction().orNull();
            if (t == null) {
                return null;
            }
            final Number turnNumber = update.getTurnNumber();
            // The turn number follows the same positive-only rule as the following instructions,
            // so a turn number of 0 yields a Maneuver with a null number.
            return new Maneuver(t, turnNumber != null && turnNumber.intValue() > 0 ? Integer.valueOf(turnNumber.intValue()) : null);
        } else {
            return old.getManeuver();
        }
    }

    private boolean getCurrentTunnelFlagFromOld(final RouteObserverState old, final RouteObserverStateDeltas update) {
        return update.getTunnelMode() != null ? update.getTunnelMode() : old.getTunnelMode();
    }

    private String getCurrentCountryCodeFromOld(final RouteObserverState old, final RouteObserverStateDeltas update) {
        return update.getCountryCode() == null ? old.getCountryCode() : update.getCountryCode();
    }

    /**
     * Uses the same conversion as the destination street info below. Null keeps the old list;
     * anything else is rebuilt item by item into StreetInfo2 objects from name, house number,
     * route type and shield number (the state's street type has no priority).
     */
    private List<StreetInfo2> getCurrentStreetInfoFromOld(final RouteObserverState old, final RouteObserverStateDeltas update) {
        final Iterable<StreetInfo> newStreetInfo = update.getCurrentStreetInfo();
        if (newStreetInfo == null) {
            return old.getCurrentStreetInfo();
        } else {
            final List<StreetInfo2> converted = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(newStreetInfo, 10));
            for (StreetInfo info : newStreetInfo) {
                converted.add(new StreetInfo2(info.getName(), info.getHouseNumberId(), info.getRouteType(), info.getShieldNumber()));
            }
            return converted;
        }
    }

    private List<StreetInfo2> getDestinationStreetInfoFromOld(final RouteObserverState old, final RouteObserverStateDeltas update) {
        final Iterable<StreetInfo> newStreetInfo = update.getDestinationStreetInfo();
        if (newStreetInfo == null) {
            return old.getDestinationStreetInfo();
        } else {
            final List<StreetInfo2> converted = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(newStreetInfo, 10));
            for (StreetInfo info : newStreetInfo) {
                converted.add(new StreetInfo2(info.getName(), info.getHouseNumberId(), info.getRouteType(), info.getShieldNumber()));
            }
            return converted;
        }
    }

    private boolean getCurrentTruckSpeedLimitFromOld(final RouteObserverState old, final RouteObserverStateDeltas update) {
        return update.isTruckSpeedLimit() != null ? update.isTruckSpeedLimit() : old.isTruckSpeedLimit();
    }

    private Float getCurrentSpeedLimitFromOld(final RouteObserverState old, final RouteObserverStateDeltas update) {
        // A delta speed limit of zero or below clears the limit: 0f gives null, while 50f gives
        // 50f. A null delta keeps the old limit.
        return update.getLegalSpeedLimit() != null ? update.getLegalSpeedLimit() <= 0 ? null : update.getLegalSpeedLimit() : old.getSpeedLimit();
    }

    private Float getCurrentSpeedFromOld(final RouteObserverState old, final RouteObserverStateDeltas update, final ValueResolver resolver) {
        return resolver.resolveFloat(update.getCurrentSpeed(), old.getCurrentSpeed());
    }

    private String getInstructionIdFromOld(final RouteObserverState old, final RouteObserverStateDeltas update) {
        // "N" clears the instruction id.
        if (ObjectUtils.areEqual(update.getRouteInstructionId(), "N")) {
            return null;
        } else {
            // Any other non-null id replaces the old one, and null keeps it.
            return update.getRouteInstructionId() == null ? old.getLastRouteInstructionId() : update.getRouteInstructionId();
        }
    }

    private String getCurrentInstructionFromOld(final RouteObserverStateDeltas update) {
        // The current instruction has no fallback. A delta without one yields null in the merged
        // state, unlike every other field.
        return update.getRawMessage();
    }
}
