/*
 * Turns a stream of routing responses into state, one response at a time, and a second stream of
 * distance-marker messages into an optional marker. Each call to convert gets the state produced
 * so far plus one Response and returns the next state. The kind field picks the pipeline: 0 reads
 * Add and Delete marker messages, and any other value reads route-calculation responses. A
 * calculation yields Period values while it runs and a single CalculationResult, either success or
 * error, once the response is finished.
 */
package ndrive;

import java.util.Collections;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * Holds no mutable state of its own, so one instance can be reused across calls; everything that
 * evolves lives in the state argument and the returned value.
 */
public final class RouteEventParser implements Converter {
    /**
     * Selects the branch in convert: 0 handles distance-marker messages, and every other value
     * falls into the route-calculation branch.
     */
    public final int kind;
    public final RpcCall context;

    public RouteEventParser(RpcCall rpcCall, int n) {
        this.kind = n;
        this.context = rpcCall;
    }

    @Override
    public final Object convert(Object object, Object object2) {
        switch (this.kind) {
            default: {
                Availability state = (Availability) object;
                Response response = (Response) object2;
                List<String> errorCodes = RoutingSession.errorCodes;
                // parse has to run before finished, isSuccess or getResult are read, because those
                // values come from the parsed message.
                response.parse();
                Float delay = null;
                Object firstRequired = null;
                // An unfinished response is a progress update and skips down to the Period code; a
                // finished one ends in exactly one CalculationResult.
                if (response.finished) {
                    if (response.isSuccess()) {
                        JsonObjectWrapper result = response.getResult();
                        JsonArray routeArray = result.getArray("itinerary_routes");
                        // The capacity is only a sizing hint taken from the route array, with 10
                        // used when no size is available; the list still grows as needed.
                        ArrayList routes = new ArrayList<>(CollectionUtils2.sizeOrDefault(routeArray, 10));
                        // Every route becomes one RouteSummary in array order, and each numeric or
                        // boolean field that the route lacks is kept as null rather than given a
                        // default.
                        for (JsonObjectWrapper route : (Iterable<JsonObjectWrapper>) (Iterable) routeArray) {
                            Float distance = route.getFloat("route_distance");
                            Float time = route.getFloat("route_time");
                            Float delayTime = route.getFloat("route_tmc_delay_time");
                            Float propaneBottleSize = route.getFloat("propane_bottle_size_limit");
                            Integer propaneBottleCount = route.getInteger("propane_bottle_count_limit");
                            Float trailerLength = route.getFloat("rv_trailer_length_limit");
                            Boolean hazmatPermit = route.getBooleanOrNull("hazmat_permit_required");
                            JsonObjectWrapper crossesObject = route.getObject("crosses");
                            // A missing crosses object becomes the shared empty map, so the merge
                            // step below never gets a null entry.
                            Map crosses = crossesObject != null ? JsonMaps.toMap(crossesObject) : Collections.emptyMap();
                            JsonObjectWrapper violatesObject = route.getObject("violates");
                            Map violates = violatesObject != null ? JsonMaps.toMap(violatesObject) : Collections.emptyMap();
                            JsonArray violationsArray = route.getArray("legal_violations");
                            // Missing legal_violations becomes the empty set, so flattening every
                            // route's set below works even when no route reports any.
                            Set legalViolations = violationsArray != null ? JsonSets.toSet(violationsArray) : Collections.emptySet();
                            routes.add(new RouteSummary(distance, time, delayTime, propaneBottleSize, propaneBottleCount,
                                    trailerLength, hazmatPermit, crosses, violates, legalViolations));
                        }
                        List summaries = Lists.toList(routes);
                        Float totalDistance = result.getFloat("total_distance");
                        Float totalTime = result.getFloat("total_time");
                        Float totalDelay = result.getFloat("total_tmc_delay_time");
                        Integer alternatives = result.getInteger("num_alternatives");
                        // The strictest limit over all routes applies to the whole itinerary
                        ArrayList<Float> propaneSizes = new ArrayList<>();
                        // Only non-null limits are collected, so a route without a propane size
                        // limit does not take part; if no route has one, the list is empty and the
                        // result is whatever Lists.maxFloat returns for an empty list.
                        for (Object item : summaries) {
                            Float value = ((RouteSummary) item).propaneBottleSizeLimit;
                            if (value != null) {
                                propaneSizes.add(value);
                            }
                        }
                        // Example: routes with size limits 5.0, null and 11.0 give the list [5.0,
                        // 11.0] and a result of 11.0.
                        Float maxPropaneSize = Lists.maxFloat(propaneSizes);
                        ArrayList propaneCounts = new ArrayList<>();
                        for (Object item : summaries) {
                            Integer value = ((RouteSummary) item).propaneBottleCountLimit;
                            if (value != null) {
                                propaneCounts.add(value);
                            }
                        }
                        // The bottle count follows the same null-skipping rule, but goes through
                        // the untyped Lists.max and is cast back to Integer.
                        Integer maxPropaneCount = (Integer) Lists.max(propaneCounts);
                        ArrayList<Float> trailerLengths = new ArrayList<>();
                        for (Object item : summaries) {
                            Float value = ((RouteSummary) item).trailerLengthLimit;
                            if (value != null) {
                                trailerLengths.add(value);
                            }
                        }
                        // Trailer length limits are reduced the same way, so a single route with a
                        // limit is enough to set the itinerary-wide value.
                        Float maxTrailerLength = Lists.maxFloat(trailerLengths);
                        ArrayList hazmatFlags = new ArrayList<>();
                        for (Object item : summaries) {
                            Boolean value = ((RouteSummary) item).hazmatPermitRequired;
                            if (value != null) {
                                hazmatFlags.add(value);
                            }
                        }
                        // Stops at the first true flag; firstRequired stays null when every flag
                        // is false or no route has a flag.
                        for (Object flag : hazmatFlags) {
                            if ((Boolean) flag) {
                                firstRequired = flag;
                                break;
                            }
                        }
                        Boolean required = (Boolean) firstRequired;
                        // Comes out true when at least one route needs a hazmat permit, and false
                        // when all flags are false or absent, so the result never carries null
                        // here.
                        boolean hazmatRequired = required != null && required;
                        ArrayList crossesList = new ArrayList<>(CollectionUtils2.sizeOrDefault(summaries, 10));
                        for (Object item : summaries) {
                            crossesList.add(((RouteSummary) item).crosses);
                        }
                        // Per-route crosses maps are combined into one map; how values under the
                        // same key are combined is decided by CrossesMerger.
                        Map mergedCrosses = MapUtils.mergeAll(crossesList, CrossesMerger.INSTANCE);
                        ArrayList violatesList = new ArrayList<>(CollectionUtils2.sizeOrDefault(summaries, 10));
                        for (Object item : summaries) {
                            violatesList.add(((RouteSummary) item).violates);
                        }
                        // Violation maps are merged the same way, but with ViolationsMerger
                        // deciding how colliding keys combine.
                        Map mergedViolates = MapUtils.mergeAll(violatesList, ViolationsMerger.INSTANCE);
                        Integer routeCount = result.getInteger("num_routes");
                        String itineraryName = result.getString("itinerary_name");
                        // Unlike the per-route maps and sets, the tbt array has no empty fallback,
                        // so the finished result is expected to contain it.
                        List<String> instructions = result.getArray("tbt").toStringList();
                        ArrayList violationSets = new ArrayList<>(CollectionUtils2.sizeOrDefault(summaries, 10));
                        for (Object item : summaries) {
                            violationSets.add(((RouteSummary) item).legalViolations);
                        }
                        // Every route's violation set is flattened into one set, so a violation
                        // reported by several routes shows up once.
                        Set allViolations = Lists.toSet(CollectionUtils2.flatten(violationSets));
                        return new CalculationResult(0, summaries, totalDistance, totalTime, totalDelay, maxPropaneSize,
                                maxPropaneCount, maxTrailerLength, hazmatRequired, mergedCrosses, mergedViolates,
                                alternatives, routeCount, itineraryName, instructions, allViolations, 1);
                    }
                    // On a finished, unsuccessful response the error must be present before
                    // errorCode is read.
                    response.parse();
                    String errorCode = response.error;
                    int code = 0;
                    // Matches errorCode against the name tied to each candidate's ordinal, and the
                    // first match decides the error type.
                    for (int candidate : ArrayUtils.values(7)) {
                        String name;
                        switch (ArrayUtils.ordinal(candidate)) {
                            case 0:
                                name = "kErrRoutingInvalidStartPoint";
                                break;
                            case 1:
                                name = "kErrRoutingInvalidEndPoint";
                                break;
                            case 2:
                                name = "kErrReRoutingCallCalculate";
                                break;
                            case 3:
                                name = "kErrRoutingEndpointsTooClose";
                                break;
                            case 4:
                                name = "kErrRoutingWaypointsNotConnected";
                                break;
                            case 5:
                                name = "kErrNavMonitorAlreadyFollowingRoute";
                                break;
                            case 6:
                                name = null;
                                break;
                            default:
                                // Guards against an ordinal outside 0 to 6, which has no name in
                                // this table.
                                throw new NavigationException();
                        }
                        if (SharedHelpers.equalObjects(name, errorCode)) {
                            code = candidate;
                            break;
                        }
                    }
                    // An unmatched error code leaves code at 0 and maps to 7. Example:
                    // "kErrRoutingEndpointsTooClose" resolves to the candidate whose ordinal is 3,
                    // and an unknown string resolves to 7.
                    int errorType = code == 0 ? 7 : code;
                    // An error result carries only its type; the route data fields are null and
                    // hazmatRequired is false.
                    return new CalculationResult(errorType, null, null, null, null, null, null, null, false, null, null,
                            null, null, null, null, null, 65534);
                }
                // Still calculating: report the current stage and progress
                int stage = 1;
                int progress;
                // Progress carries on from the previous Period when there is one; otherwise, as on
                // the first update, it starts at stage 1 with progress 0.
                if (state instanceof CalculationProgress) {
                    CalculationProgress period = (CalculationProgress) state;
                    stage = period.stage;
                    progress = period.progress;
                } else {
                    progress = 0;
                }
                JsonObjectWrapper data = response.getResult();
                String masterTime = data.getString("master_estimated_time");
                String alternativeTime = data.getString("alternative_estimated_time");
                Integer routeProgress = data.getInteger("itinerary_route_patcher_progress");
                // Patcher progress wins over finder progress when both keys are present.
                if (routeProgress == null) {
                    routeProgress = data.getInteger("itinerary_route_finder_progress");
                }
                Integer instructionsProgress = data.getInteger("itinerary_route_instructions_progress");
                // Instructions progress wins over direction-fix progress, and either one moves the
                // stage to 3 further down.
                if (instructionsProgress == null) {
                    instructionsProgress = data.getInteger("itinerary_route_direction_fix_progress");
                }
                Integer noFixProgress = data.getInteger("itinerary_route_direction_no_fix_progress");
                // Stage rule: 3 if instructions progress is present, else 2 if a master estimated
                // time is present, else the previous stage. Example: previous Period(1, 40) with
                // finder progress 60 and no master time gives stage 1 and progress 60.
                int newStage = 2;
                if (masterTime == null) {
                    newStage = stage;
                }
                if (routeProgress != null) {
                    progress = routeProgress;
                }
                if (instructionsProgress != null) {
                    newStage = 3;
                    progress = instructionsProgress;
                }
                // No-fix progress, when present, replaces every other progress value, including
                // instructions progress.
                int currentProgress = noFixProgress != null ? noFixProgress.intValue() : progress;
                Float time;
                Integer alternative;
                // The master estimate is preferred and is reported as alternative 0; an
                // alternative estimate is used only when no master time exists.
                if (masterTime != null) {
                    time = Float.parseFloat(masterTime);
                    String delayText = data.getString("master_estimated_delay");
                    if (delayText != null) {
                        // Float.parseFloat throws NumberFormatException on text that is not a
                        // number, so malformed estimates fail this call.
                        delay = Float.parseFloat(delayText);
                    }
                    alternative = 0;
                } else if (alternativeTime != null) {
                    time = Float.parseFloat(alternativeTime);
                    String delayText = data.getString("alternative_estimated_delay");
                    if (delayText != null) {
                        delay = Float.parseFloat(delayText);
                    }
                    // Integer.parseInt throws NumberFormatException when alternative_number is
                    // missing or not an integer.
                    alternative = Integer.parseInt(data.getString("alternative_number"));
                } else {
                    delay = null;
                    time = null;
                    alternative = null;
                }
                // Because a Period is returned, the instanceof check above picks up this stage and
                // progress when it is passed back in as the state.
                return new CalculationProgress(newStage, currentProgress, delay, time, alternative);
            }
            // Marker pipeline: the state is an OptionalValue that is either empty or holds one
            // DistanceMarkerState.
            case 0: {
                Optional2 current = (Optional2) object;
                Response response = (Response) object2;
                response.parse();
                // Finished responses carry no marker message, so the current state is returned
                // unchanged.
                if (!response.finished) {
                    // The message must be an argument array with the action string first and a
                    // payload object; anything else is rejected with an exception instead of being
                    // ignored.
                    JsonArray message = response.getBody();
                    String action = message.getString(0);
                    if (action == null) {
                        throw new RuntimeException("Unexpected message");
                    }
                    JsonObjectWrapper payload = message.getJsonObject();
                    if (payload == null) {
                        throw new RuntimeException("Unexpected message");
                    }
                    String id = payload.getString("id");
                    if (id == null) {
                        throw new RuntimeException("missing key id");
                    }
                    // Only "Add" and "Delete" are accepted; any other action throws.
                    if (!SharedHelpers.equalObjects(action, "Delete")) {
                        if (!SharedHelpers.equalObjects(action, "Add")) {
                            throw new RuntimeException("Unexpected message");
                        }
                        String distance = payload.getString("distance_value");
                        if (distance == null) {
                            throw new RuntimeException("missing key distance_value");
                        }
                        String unit = payload.getString("unit_of_measure");
                        if (unit == null) {
                            throw new RuntimeException("missing key unit_of_measure");
                        }
                        // Resolves unit_of_measure by comparing it with the name of each of the
                        // two unit types, and the matching type is stored in the new marker.
                        int[] units = ArrayUtils.values(2);
                        for (int index = 0; index < units.length; index++) {
                            int unitType = units[index];
                            int ordinal = ArrayUtils.ordinal(unitType);
                            String unitName;
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    throw new NavigationException();
                                }
                                unitName = "MetricKilometres";
                            } else {
                                unitName = "EnglishMiles";
                            }
                            if (SharedHelpers.equalObjects(unitName, unit)) {
                                DistanceMarkerState marker = new DistanceMarkerState(id, distance, unitType);
                                // An Add always replaces the current marker, whatever its id.
                                return new OptionalPresent<>(marker);
                            }
                        }
                        // Reached only when unit_of_measure matches neither unit name.
                        throw new NoSuchElementException("Array contains no element matching the predicate.");
                    }
                    // A Delete clears the marker only when its id matches the current one; a
                    // Delete for another id, or while no marker is held, leaves the state as it
                    // is.
                    if (current.isPresent() && SharedHelpers.equalObjects(((DistanceMarkerState) current.get()).markerId, id)) {
                        current = OptionalAbsent.INSTANCE;
                    }
                }
                return current;
            }
        }
    }
}
