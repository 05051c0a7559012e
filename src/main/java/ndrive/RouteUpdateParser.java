/*
 * Folds one navigation response into a RouteObserverStateDeltas value. apply takes the previous
 * deltas and a Response. If the response parsed without failure, it reads every field of the JSON
 * body and builds a fresh deltas object; otherwise it returns the previous one unchanged. Nested
 * arrays are walked into typed lists: street info goes through the injected RouteStepsSource,
 * instructions become InstructionInfo records, and lanes become LaneInfo values whose string names
 * are matched against enum constants. The mapper is the only state, and it also supplies the names
 * used to match lane directions.
 */
package ndrive;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A Combiner whose first argument is the accumulated deltas and whose second is the incoming
 * Response. Both are cast without checks, so arguments of any other type fail with
 * ClassCastException.
 */
public final class RouteUpdateParser implements Combiner {

    /**
     * Converts street-info arrays into route steps and gives the text name of each lane direction,
     * which the lane parsing compares against the received strings.
     */
    public final RouteStepsSource mapper;

    @Override
    public final Object combine(Object o, Object o1) {
        RouteStepsSource mapper = this.mapper;
        RouteObserverStateDeltas result = (RouteObserverStateDeltas) o;
        Response msg = (Response) o1;
        // The message is parsed before its failed flag or body is read. A failed message skips all
        // reading, and apply returns the first argument as it came.
        msg.parse();
        if (!msg.finished) {
            JsonObjectWrapper data = msg.getResult();
            // A successful message must carry a body; a null body stops the fold with a
            // RuntimeException instead of returning the earlier state.
            if (data == null) {
                throw new RuntimeException("Unexpected message");
            }

            // The request id comes from the message envelope, not from the body, so each deltas
            // object records the request that produced it.
            String requestId = msg.requestId;
            String routeInstructionId = data.getString("route_instruction_id");
            Float speed = data.getFloat("speed");
            Float legalSpeedLimit = data.getFloat("legal_speed_limit");
            Boolean truckSpeedLimit = data.getBooleanOrNull("truck_speed_limit");
            JsonArray destinationStreetArray = data.getArray("destination_street_info");
            // An absent array gives null, while a present one, even an empty one, is converted by
            // the mapper. The lane sub-arrays further down use an empty list instead of null.
            List destinationStreetInfo = destinationStreetArray != null ? mapper.toRouteSteps(destinationStreetArray) : null;

            JsonArray currentStreetArray = data.getArray("current_street_info");
            List currentStreetInfo = currentStreetArray != null ? mapper.toRouteSteps(currentStreetArray) : null;

            String countryCode = data.getString("country_code");
            Boolean tunnel = data.getBooleanOrNull("tunnel");
            String routeInstruction = data.getString("route_instruction");
            Optional2 nextInstruction;
            // nextInstruction has three states. It is null when the key is absent, EmptyOptional
            // when the value is the empty string, and otherwise a wrapped ManeuverType looked up
            // by that exact string.
            if (routeInstruction != null) {
                if (routeInstruction.length() == 0) {
                    nextInstruction = OptionalAbsent.INSTANCE;
                } else {
                    ManeuverType.Companion companion = ManeuverType.COMPANION;
                    nextInstruction = Optional2.of(ManeuverType.valueOf(routeInstruction));
                }
            } else {
                nextInstruction = null;
            }

            // The turn number and visibility count are read on their own, independently of the
            // instructions array parsed next.
            Integer turnNumber = data.getInteger("turn_number");
            Integer instructionVisibilityCount = data.getInteger("instruction_visibility_count");
            JsonArray instructionsArray = data.getArray("instructions");
            ArrayList<InstructionInfo> instructions;
            if (instructionsArray != null) {
                // Items are first copied into a plain list pre-sized through
                // CollectionUtils2.sizeOrDefault, with 10 as the fallback, and then mapped in a
                // second pass. Each element is assumed to be a JSON object.
                ArrayList<JsonObjectWrapper> instructionObjects = new ArrayList<>(CollectionUtils2.sizeOrDefault(instructionsArray, 10));
                for (JsonObjectWrapper item : (Iterable<JsonObjectWrapper>) (Iterable) instructionsArray) {
                    instructionObjects.add(item);
                }
                instructions = new ArrayList<>(CollectionUtils2.sizeOrDefault(instructionObjects, 10));
                for (JsonObjectWrapper item : instructionObjects) {
                    String instructionId = item.getString("instruction_id");
                    String instruction = item.getString("instruction");
                    ManeuverType.Companion companion = ManeuverType.COMPANION;
                    // Every instruction item needs a maneuver name. It goes straight to valueOf,
                    // with no empty-string case like the one route_instruction gets above.
                    ManeuverType maneuverType = ManeuverType.valueOf(instruction);
                    // getFloat gives a Float that is unboxed into a float here, so each
                    // instruction item must carry instruction_distance. The turn number and next
                    // street stay nullable.
                    float instructionDistance = item.getFloat("instruction_distance");
                    Integer instructionTurnNumber = item.getInteger("instruction_turn_number");
                    String instructionNextStreet = item.getString("instruction_next_street");
                    instructions.add(new InstructionInfo(instructionId, maneuverType, instructionDistance,
                            instructionTurnNumber, instructionNextStreet));
                }
            } else {
                instructions = null;
            }

            Float distance_to_instruction = data.getFloat("distance_to_instruction");
            Float distance_to_checkpoint = data.getFloat("distance_to_checkpoint");
            Float delay_to_checkpoint = data.getFloat("delay_to_checkpoint");
            Float time_to_checkpoint = data.getFloat("time_to_checkpoint");
            Float time_to_instruction = data.getFloat("time_to_instruction");
            // Read as a nullable number. For example, a body value of 45 becomes 0.45 below, and a
            // missing key stays null instead of being divided.
            Number progressValue = data.getFloat("progress_to_instruction");
            // The progress arrives as a percentage and is stored as a fraction
            Float progress_to_instruction = progressValue != null ? Float.valueOf(progressValue.floatValue() / 100.0F) : null;
            JsonArray laneInfoArray = data.getArray("lane_info");
            ArrayList<LaneInfo> laneInfoList;
            // Each lane object becomes one LaneInfo. Inside a lane, a missing direction, type or
            // formation array becomes an empty list, not null.
            if (laneInfoArray != null) {
                ArrayList<JsonObjectWrapper> laneObjects = new ArrayList<>(CollectionUtils2.sizeOrDefault(laneInfoArray, 10));
                for (JsonObjectWrapper item : (Iterable<JsonObjectWrapper>) (Iterable) laneInfoArray) {
                    laneObjects.add(item);
                }
                laneInfoList = new ArrayList<>(CollectionUtils2.sizeOrDefault(laneObjects, 10));
                for (JsonObjectWrapper lane : laneObjects) {
                    JsonArray activeArray = lane.getArray("active_directions");
                    List activeDirections;
                    if (activeArray != null) {
                        ArrayList<String> activeNames = new ArrayList<>(CollectionUtils2.sizeOrDefault(activeArray, 10));
                        for (String name : (Iterable<String>) (Iterable) activeArray) {
                            activeNames.add(name);
                        }
                        // Each received name is compared, with equalObjects, against
                        // mapper.turnTypeName of every LaneDirection constant in declaration
                        // order, and the first equal constant wins.
                        ArrayList<Enum> directions = new ArrayList<>();
                        activeDirections = directions;
                        for (String name : activeNames) {
                            Enum[] enumConstants = (Enum[]) LaneInfo.LaneDirection.class.getEnumConstants();
                            Enum match;
                            // The labelled block lets a hit break out with match still set.
                            // Running off the end of the loop, or a null constant array, sets
                            // match to null.
                            found: {
                                if (enumConstants != null) {
                                    int length = enumConstants.length;
                                    for (int i = 0; i < length; i++) {
                                        match = enumConstants[i];
                                        if (EqualObjects.equalObjects(mapper.turnTypeName((LaneInfo.LaneDirection) match), name)) {
                                            break found;
                                        }
                                    }
                                }
                                match = null;
                            }
                            // Names with no match are dropped without error, so the result can be
                            // shorter than the input. For example, two names where only one maps
                            // give a one-element list.
                            if (match != null) {
                                directions.add(match);
                            }
                        }
                    } else {
                        // A lane without active_directions gets the empty list from
                        // EmptyLists.INSTANCE.
                        activeDirections = EmptyLists.INSTANCE;
                    }

                    JsonArray inactiveArray = lane.getArray("inactive_directions");
                    List inactiveDirections;
                    // Inactive directions are resolved exactly like active ones: the same mapper
                    // names and the same rule of skipping names that do not match.
                    if (inactiveArray != null) {
                        ArrayList<String> inactiveNames = new ArrayList<>(CollectionUtils2.sizeOrDefault(inactiveArray, 10));
                        for (String name : (Iterable<String>) (Iterable) inactiveArray) {
                            inactiveNames.add(name);
                        }
                        ArrayList<Enum> directions = new ArrayList<>();
                        inactiveDirections = directions;
                        for (String name : inactiveNames) {
                            Enum[] enumConstants = (Enum[]) LaneInfo.LaneDirection.class.getEnumConstants();
                            Enum match;
                            found: {
                                if (enumConstants != null) {
                                    int length = enumConstants.length;
                                    for (int i = 0; i < length; i++) {
                                        match = enumConstants[i];
                                        if (EqualObjects.equalObjects(mapper.turnTypeName((LaneInfo.LaneDirection) match), name)) {
                                            break found;
                                        }
                                    }
                                }
                                match = null;
                            }
                            if (match != null) {
                                directions.add(match);
                            }
                        }
                    } else {
                        inactiveDirections = EmptyLists.INSTANCE;
                    }

                    JsonArray typesArray = lane.getArray("types");
                    List laneTypes;
                    if (typesArray != null) {
                        ArrayList<String> typeNames = new ArrayList<>(CollectionUtils2.sizeOrDefault(typesArray, 10));
                        for (String name : (Iterable<String>) (Iterable) typesArray) {
                            typeNames.add(name);
                        }
                        // Lane types use a fixed name table keyed by ordinal instead of the
                        // mapper. For example, the string HOV matches the constant with ordinal 1,
                        // and the scan stops there.
                        ArrayList<Enum> types = new ArrayList<>();
                        for (String name : typeNames) {
                            Enum[] enumConstants = (Enum[]) LaneInfo.LaneType.class.getEnumConstants();
                            Enum match;
                            found: {
                                if (enumConstants != null) {
                                    int length = enumConstants.length;
                                    for (int i = 0; i < length; i++) {
                                        match = enumConstants[i];
                                        String typeName;
                                        // Ordinals 0 to 16 have names. If the scan reaches a
                                        // LaneType constant with a higher ordinal,
                                        // NavigationException is thrown instead of moving on to
                                        // the next constant.
                                        switch (((LaneInfo.LaneType) match).ordinal()) {
                                            case 0:
                                                typeName = "Regular";
                                                break;
                                            case 1:
                                                typeName = "HOV";
                                                break;
                                            case 2:
                                                typeName = "Reversible";
                                                break;
                                            case 3:
                                                typeName = "Express";
                                                break;
                                            case 4:
                                                typeName = "Acceleration";
                                                break;
                                            case 5:
                                                typeName = "Deceleration";
                                                break;
                                            case 6:
                                                typeName = "AuxiliaryLane";
                                                break;
                                            case 7:
                                                typeName = "Slow";
                                                break;
                                            case 8:
                                                typeName = "Passing";
                                                break;
                                            case 9:
                                                typeName = "Shoulder";
                                                break;
                                            case 10:
                                                typeName = "RegulatedAccess";
                                                break;
                                            case 11:
                                                typeName = "Turn";
                                                break;
                                            case 12:
                                                typeName = "CentreTurn";
                                                break;
                                            case 13:
                                                typeName = "TruckParking";
                                                break;
                                            case 14:
                                                typeName = "ParkingLane";
                                                break;
                                            case 15:
                                                typeName = "VariableDrivingLane";
                                                break;
                                            case 16:
                                                typeName = "BicycleLane";
                                                break;
                                            default:
                                                throw new NavigationException();
                                        }
                                        if (EqualObjects.equalObjects(typeName, name)) {
                                            break found;
                                        }
                                    }
                                }
                                match = null;
                            }
                            if (match != null) {
                                types.add(match);
                            }
                        }
                        laneTypes = types;
                    } else {
                        laneTypes = EmptyLists.INSTANCE;
                    }

                    JsonArray formingEndingArray = lane.getArray("forming_ending");
                    List formingEnding;
                    if (formingEndingArray != null) {
                        ArrayList<String> formationNames = new ArrayList<>(CollectionUtils2.sizeOrDefault(formingEndingArray, 10));
                        for (String name : (Iterable<String>) (Iterable) formingEndingArray) {
                            formationNames.add(name);
                        }
                        // Formations map ordinal 0 to Forming and ordinal 1 to Ending. Reaching
                        // any other ordinal throws NavigationException, and names that do not
                        // match are skipped.
                        ArrayList<Enum> formations = new ArrayList<>();
                        formingEnding = formations;
                        for (String name : formationNames) {
                            Enum[] enumConstants = (Enum[]) LaneInfo.LaneFormation.class.getEnumConstants();
                            Enum match;
                            found: {
                                if (enumConstants != null) {
                                    int length = enumConstants.length;
                                    for (int i = 0; i < length; i++) {
                                        match = enumConstants[i];
                                        int ordinal = ((LaneInfo.LaneFormation) match).ordinal();
                                        String formationName;
                                        if (ordinal != 0) {
                                            if (ordinal != 1) {
                                                throw new NavigationException();
                                            }
                                            formationName = "Ending";
                                        } else {
                                            formationName = "Forming";
                                        }
                                        if (EqualObjects.equalObjects(formationName, name)) {
                                            break found;
                                        }
                                    }
                                }
                                match = null;
                            }
                            if (match != null) {
                                formations.add(match);
                            }
                        }
                    } else {
                        formingEnding = EmptyLists.INSTANCE;
                    }

                    String leftDividerName = lane.getString("left_divider");
                    int leftDivider;
                    // left_divider is matched against the ints from PoiTypes.roadMarkingValues.
                    // Each value is named through ArrayUtils.ordinalOf and a fixed table of twelve
                    // names, and the loop breaks on the first equal name with leftDivider holding
                    // that int.
                    if (leftDividerName != null) {
                        int[] markings = PoiTypes.roadMarkingValues();
                        int length = markings.length;
                        int index = 0;
                        while (true) {
                            // When every value has been tried without a match, or the value array
                            // is empty, the result is 0, the same as when the key is missing.
                            if (index >= length) {
                                leftDivider = 0;
                                break;
                            }
                            leftDivider = markings[index];
                            String markingName;
                            switch (ArrayUtils.ordinal(leftDivider)) {
                                case 0:
                                    markingName = "InterruptedWithLongLines";
                                    break;
                                case 1:
                                    markingName = "DoubleSolidLine";
                                    break;
                                case 2:
                                    markingName = "SingleSolidLine";
                                    break;
                                case 3:
                                    markingName = "SolidAndInterruptedLines";
                                    break;
                                case 4:
                                    markingName = "InterruptedAndSolidLines";
                                    break;
                                case 5:
                                    markingName = "InterruptedWithShortLines";
                                    break;
                                case 6:
                                    markingName = "ShadedAreaMarking";
                                    break;
                                case 7:
                                    markingName = "DashedBlocks";
                                    break;
                                case 8:
                                    markingName = "PhysicalBarrier";
                                    break;
                                case 9:
                                    markingName = "DoubleDashedLines";
                                    break;
                                case 10:
                                    markingName = "CrossingAlert";
                                    break;
                                case 11:
                                    markingName = "TollBooth";
                                    break;
                                // A value whose ordinal falls outside 0 to 11 stops parsing with
                                // NavigationException instead of being skipped.
                                default:
                                    throw new NavigationException();
                            }
                            if (EqualObjects.equalObjects(markingName, leftDividerName)) {
                                break;
                            }
                            index++;
                        }
                    } else {
                        leftDivider = 0;
                    }

                    // negative_flow is read as a plain boolean through getBoolean, unlike the
                    // nullable flags read with getBooleanOrNull elsewhere.
                    boolean negativeFlow = lane.getBoolean("negative_flow");
                    laneInfoList.add(new LaneInfo(activeDirections, inactiveDirections, laneTypes, formingEnding, leftDivider, negativeFlow));
                }
            } else {
                laneInfoList = null;
            }

            Object towardsRaw = data.getRaw("towards_info");
            TowardsInfo towardsInfo;
            if (towardsRaw != null) {
                // When present, towards_info must be a JSON object, because the raw value is cast
                // directly. Its six fields are passed through without conversion.
                JsonObjectWrapper it = (JsonObjectWrapper) towardsRaw;
                towardsInfo = new TowardsInfo(it.getString("name"), it.getString("unabbreviated"),
                        it.getString("language_code"), it.getInteger("route_type"),
                        it.getString("phoneme"), it.getString("phoneme_format"));
            } else {
                towardsInfo = null;
            }

            JsonArray signpostsActiveArray = data.getArray("signposts_active");
            // Signpost arrays are copied as string lists, and an absent key gives null; the
            // inactive list follows the same rule.
            List signpostsActive = signpostsActiveArray != null ? signpostsActiveArray.getStringValues() : null;

            JsonArray signpostsInactiveArray = data.getArray("signposts_inactive");
            List signpostsInactive = signpostsInactiveArray != null ? signpostsInactiveArray.getStringValues() : null;

            // instructions is read a second time to build a separate list of distances, one per
            // item and in the same order as the InstructionInfo list.
            JsonArray distancesArray = data.getArray("instructions");
            ArrayList<Float> instructionDistances;
            if (distancesArray != null) {
                instructionDistances = new ArrayList<>(CollectionUtils2.sizeOrDefault(distancesArray, 10));
                for (JsonObjectWrapper item : (Iterable<JsonObjectWrapper>) (Iterable) distancesArray) {
                    float distance = 0.0F;
                    // A null element in the array throws NullPointerException here before its
                    // distance is read.
                    Objects.requireNonNull(item);
                    DistanceUtils distanceUtils = DistanceUtils.INSTANCE;
                    // Here the distance goes through DistanceUtils.toFloat on the raw value, and a
                    // null result becomes 0.0 instead of being unboxed.
                    Float parsedDistance = DistanceUtils.toFloat(item.getRaw("instruction_distance"));
                    if (parsedDistance != null) {
                        distance = parsedDistance;
                    }
                    instructionDistances.add(Float.valueOf(distance));
                }
            } else {
                instructionDistances = null;
            }

            Boolean navigationShouldAbort = data.getBooleanOrNull("navigation_should_abort");
            Boolean uturnRecommended = data.getBooleanOrNull("uturn_recommended");
            Boolean gpsSignalLost = data.getBooleanOrNull("gps_signal_lost");
            Boolean reroutingRecommended = data.getBooleanOrNull("rerouting_recommended");
            Boolean toll = data.getBooleanOrNull("toll");
            // The times and total distance come as Long and the travelled distance as Float. None
            // of them is scaled, unlike the progress value.
            Long movingTime = data.getLong("moving_time");
            Long stoppedTime = data.getLong("stopped_time");
            Long totalDistance = data.getLong("total_distance");
            Float routeTravelledDistance = data.getFloat("route_travelled_distance");
            // "N" stands for a missing id
            String areaId = data.getString("current_area_id");
            // Both a missing key and the N marker collapse to null, so consumers never see the
            // marker. The edge id on the next lines follows the same rule.
            String currentAreaId = areaId == null || EqualObjects.equalObjects(areaId, "N") ? null : areaId;
            String edgeId = data.getString("current_edge_id");
            String currentEdgeId = edgeId == null || EqualObjects.equalObjects(edgeId, "N") ? null : edgeId;
            JsonArray nextStreetsArray = data.getArray("next_intersection_streets");
            ArrayList nextIntersectionStreets;
            if (nextStreetsArray != null) {
                nextIntersectionStreets = new ArrayList<>(CollectionUtils2.sizeOrDefault(nextStreetsArray, 10));
                // Each element is itself a JSON array and becomes one string list, giving a list
                // of lists in input order.
                for (JsonArray streets : (Iterable<JsonArray>) (Iterable) nextStreetsArray) {
                    nextIntersectionStreets.add(streets.getStringValues());
                }
            } else {
                nextIntersectionStreets = null;
            }

            JsonArray junctionViewArray = data.getArray("junction_view_active");
            List junctionViewActive = junctionViewArray != null ? junctionViewArray.getStringValues() : null;
            // The location is read through getCoordinate as a GeoPoint. Orientation, course, time
            // zone and DST values are copied without conversion.
            GeoPoint lastKnownLocation = data.getCoordinate("last_known_location");
            Float lastKnownOrientation = data.getFloat("last_known_orientation");
            Float snapCourseOverGround = data.getFloat("snap_course_over_ground");
            String timeZone = data.getString("time_zone");
            String dstObserved = data.getString("dst_observed");
            // Every parsed value goes into one new deltas object by position. The order must
            // follow the constructor; for example, instructionVisibilityCount sits after
            // countryCode and before tunnel, not where it was read.
            result = new RouteObserverStateDeltas(requestId, routeInstructionId, speed, legalSpeedLimit,
                    truckSpeedLimit, destinationStreetInfo, currentStreetInfo, countryCode, instructionVisibilityCount,
                    tunnel, nextInstruction, turnNumber, instructions, distance_to_instruction, distance_to_checkpoint,
                    delay_to_checkpoint, time_to_checkpoint, time_to_instruction, progress_to_instruction,
                    laneInfoList, towardsInfo, signpostsActive, signpostsInactive, navigationShouldAbort,
                    uturnRecommended, gpsSignalLost, reroutingRecommended, instructionDistances, currentAreaId,
                    currentEdgeId, nextIntersectionStreets, toll, movingTime, stoppedTime, totalDistance,
                    routeTravelledDistance, junctionViewActive, lastKnownLocation, lastKnownOrientation,
                    snapCourseOverGround, timeZone, dstObserved);
        }
        // Returns the new deltas on success, or the first argument unchanged when the message
        // failed.
        return result;
    }

    /**
     * The mapper is stored once and used by every later apply call.
     */
    public RouteUpdateParser(RouteStepsSource mapper) {
        this.mapper = mapper;
    }
}
