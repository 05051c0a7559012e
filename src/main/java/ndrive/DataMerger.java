/*
 * Combines two values with one of two rules picked by kind. Kind 0 folds a server Response into
 * the current SuggestionState. Each JSON field present replaces the old value and each missing one
 * falls back to a base state. Any other kind keeps one of two SearchContexts depending on their
 * distance, using owner as the threshold.
 */
package ndrive;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public final class DataMerger implements Converter {

    public final int kind;
    public final Object owner;

    public DataMerger(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object convert(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                SuggestionFlow sugFlow = (SuggestionFlow) owner;

                // Example: with no status in the response, curr.timeImprovement 3.0 survives a
                // response without time_improvement; a response with 5.0 replaces it.
                final SuggestionState curr = (SuggestionState) obj;
                final Response resp = (Response) obj2;

                SuggestionState newState;
                final JsonObjectWrapper jsonObj = resp.getResult();

                final String status = jsonObj.getString("status");
                // A present status resets the base to a fresh state with only enabled derived from
                // it, true just for "enabled". Fields missing from this response then fall back to
                // that fresh state's values, not to curr.
                if (status != null) {
                    newState = new SuggestionState(
                            SharedHelpers.equalObjects(status, "enabled"),
                            null, null, null, null, null, null, null, null, null, null, null, null,
                            16382
                    );
                } else {
                    newState = curr;
                }
                // enabled always comes from the base state, never from other JSON fields.
                boolean enabled = newState.enabled;
                Float timeImprovement = jsonObj.getFloat("time_improvement");
                if (timeImprovement == null) {
                    timeImprovement = newState.timeImprovement;
                }
                Float distanceImprovement = jsonObj.getFloat("distance_improvement");
                if (distanceImprovement == null) {
                    distanceImprovement = newState.distanceImprovement;
                }
                String itineraryName = jsonObj.getString("itinerary_name");
                if (itineraryName == null) {
                    itineraryName = newState.itineraryName;
                }
                JsonObjectWrapper crossesJson = jsonObj.getObject("crosses");
                // Nested objects are turned into maps through JsonMaps.toMap.
                Map crosses = crossesJson != null ? JsonMaps.toMap(crossesJson) : newState.crosses;
                JsonObjectWrapper violatesJson = jsonObj.getObject("violates");
                Map violates = violatesJson != null ? JsonMaps.toMap(violatesJson) : newState.violates;
                Float distanceToItineraryEnd = jsonObj.getFloat("distance_to_itinerary_end");
                if (distanceToItineraryEnd == null) {
                    distanceToItineraryEnd = newState.distanceToItineraryEnd;
                }
                Float distanceToCheckpoint = jsonObj.getFloat("distance_to_checkpoint");
                if (distanceToCheckpoint == null) {
                    distanceToCheckpoint = newState.distanceToCheckpoint;
                }
                Float timeToCheckpoint = jsonObj.getFloat("time_to_checkpoint");
                if (timeToCheckpoint == null) {
                    timeToCheckpoint = newState.timeToCheckpoint;
                }
                Float timeToItineraryEnd = jsonObj.getFloat("time_to_itinerary_end");
                if (timeToItineraryEnd == null) {
                    timeToItineraryEnd = newState.timeToItineraryEnd;
                }
                Float delayToCheckpoint = jsonObj.getFloat("delay_to_checkpoint");
                if (delayToCheckpoint == null) {
                    delayToCheckpoint = newState.delayToCheckpoint;
                }
                Float delayToItineraryEnd = jsonObj.getFloat("delay_to_itinerary_end");
                if (delayToItineraryEnd == null) {
                    delayToItineraryEnd = newState.delayToItineraryEnd;
                }
                JsonArray legalViolationsJson = jsonObj.getArray("legal_violations");
                // A missing legal_violations array yields an empty set rather than the base
                // state's set.
                Set legalViolations = legalViolationsJson != null ?
                        JsonSets.toSet(legalViolationsJson) :
                        Collections.emptySet();
                return new SuggestionState(enabled,
                        timeImprovement,
                        distanceImprovement,
                        itineraryName,
                        crosses,
                        violates,
                        distanceToItineraryEnd,
                        distanceToCheckpoint,
                        timeToCheckpoint,
                        timeToItineraryEnd,
                        delayToCheckpoint,
                        delayToItineraryEnd,
                        legalViolations,
                        8
                );
            }

            default: {
                Number maxDistance = (Number) owner;

                final GeoPoint3 cont1 = (GeoPoint3) obj;
                final GeoPoint3 cont2 = (GeoPoint3) obj2;

                // Keeps cont1 when the two are closer than the threshold, otherwise cont2. With a
                // threshold of 50, contexts 30 m apart keep cont1 and 80 m apart give cont2.
                return ((MiscUtils.distanceMeters(cont1, cont2) < maxDistance.doubleValue())) ?
                        (cont1) :
                        (cont2);
            }
        }
    }

}
