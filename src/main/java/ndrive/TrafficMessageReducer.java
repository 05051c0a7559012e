/*
 * Reducer that folds one traffic response into an observer state and returns the new state. A
 * reload message sets a count of expected events. Each severity message appends a segment to a
 * temporary list, placed relative to the previous segment, and when the count runs out the state
 * is rebuilt from that list. A remove message drops the first current event. A next-event message
 * shifts every current event by one shared offset. A response without JSON raises a
 * RuntimeException that includes the response body.
 */
package ndrive;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

public final class TrafficMessageReducer implements Combiner {
    private final TrafficEventsProvider.ObserverState initial = new TrafficEventsProvider.ObserverState();

    public TrafficMessageReducer(TrafficEventsProvider trafficEventsProvider) {
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        TrafficEventsProvider.ObserverState observerState = (TrafficEventsProvider.ObserverState) obj;
        Response response = (Response) obj2;
        // Working copy of the incoming state. Every branch below replaces it with a new state
        // object rather than changing the input.
        TrafficEventsProvider.ObserverState state = new TrafficEventsProvider.ObserverState(observerState.currentEvents, observerState.tmpEvents, observerState.countDown, false);
        JsonObjectWrapper json = response.getResult();
        if (json != null) {
            String string = json.getString("operation");
            boolean z = false;
            // A reload with a count of zero replaces the state outright. Any other count empties
            // the temporary list and stores the count. For example, an event_count of 3 means
            // three severity messages are expected. If event_count is missing, the state is left
            // as it is.
            if (Intrinsics.areEqual("reload", string)) {
                Integer integer = json.getInteger("event_count");
                if (integer != null) {
                    int intValue = integer.intValue();
                    if (intValue == 0) {
                        state = new TrafficEventsProvider.ObserverState(initial.currentEvents, initial.tmpEvents, initial.countDown, true);
                    } else {
                        state = new TrafficEventsProvider.ObserverState(state.currentEvents, EmptyLists.INSTANCE, intValue, state.changes);
                    }
                }
            } else {
                // "^ true" negates isEmpty, so a remove with no current events is ignored.
                if (Intrinsics.areEqual("remove", string) && (state.currentEvents.isEmpty() ^ true)) {
                    state = new TrafficEventsProvider.ObserverState(ListUtils.drop(state.currentEvents, 1), state.tmpEvents, state.countDown, true);
                }
            }
            String string2 = json.getString("severity");
            if (string2 != null) {
                Float distanceTo = json.getFloat("distance_to");
                if (distanceTo != null) {
                    float floatValue = distanceTo;
                    Float eventExtent = json.getFloat("extent");
                    if (eventExtent != null) {
                        float floatValue2 = eventExtent;
                        // Severity "High" maps to 3 and "Medium" maps to 2. Any other text,
                        // including unknown values, maps to 1.
                        int i = 3;
                        if (!Intrinsics.areEqual("High", string2)) {
                            i = Intrinsics.areEqual("Medium", string2) ? 2 : 1;
                        }
                        ArrayList arrayList = new ArrayList(state.tmpEvents);
                        // The first temporary segment starts at its own distance_to. Each later
                        // segment starts at distance_to plus the end of the previous segment. For
                        // example, a previous segment at 100 with extent 50 and a distance_to of
                        // 20 gives a start of 170.
                        if (state.tmpEvents.isEmpty()) {
                            arrayList.add(new TrafficSegment(floatValue, floatValue2, i));
                        } else {
                            TrafficSegment trafficSegment = state.tmpEvents.get(state.tmpEvents.size() - 1);
                            arrayList.add(new TrafficSegment(floatValue + trafficSegment.distance + trafficSegment.extent, floatValue2, i));
                        }
                        // Each severity message lowers the count by one. When it reaches zero or
                        // below, the state is rebuilt from the accumulated list; a count that was
                        // already 0 gives -1 and also triggers the rebuild. Otherwise the list and
                        // the new count are stored.
                        int i2 = state.countDown - 1;
                        state = i2 <= 0 ? new TrafficEventsProvider.ObserverState(arrayList, initial.tmpEvents, initial.countDown, true) : new TrafficEventsProvider.ObserverState(state.currentEvents, arrayList, i2, state.changes);
                    }
                }
            }
            Float nextDistance = json.getFloat("distance_to_next_event");
            if (nextDistance != null) {
                float floatValue3 = nextDistance;
                Float nextExtent = json.getFloat("next_event_extent");
                if (nextExtent != null) {
                    float floatValue4 = nextExtent;
                    if (!state.currentEvents.isEmpty()) {
                        TrafficSegment trafficSegment2 = state.currentEvents.get(0);
                        // A distance_to_next_event of exactly zero selects the other formula,
                        // which uses next_event_extent measured against the end of the head event.
                        if (floatValue3 == 0.0f) {
                            z = true;
                        }
                        // Example with the head event at distance 30 and extent 10. A
                        // distance_to_next_event of 25 gives an offset of 25 - 30 = -5. A distance
                        // of 0 with next_event_extent 12 gives 12 - 40 = -28.
                        float f = z ? floatValue4 - (trafficSegment2.distance + trafficSegment2.extent) : floatValue3 - trafficSegment2.distance;
                        Iterable iterable = state.currentEvents;
                        ArrayList arrayList2 = new ArrayList(CollectionUtils2.sizeOrDefault(iterable, 10));
                        Iterator it = iterable.iterator();
                        while (it.hasNext()) {
                            TrafficSegment trafficSegment3 = (TrafficSegment) it.next();
                            // Every segment moves by the same offset and keeps its extent and
                            // severity, so the gaps between events stay the same.
                            arrayList2.add(new TrafficSegment(trafficSegment3.distance + f, trafficSegment3.extent, trafficSegment3.severity));
                        }
                        state = new TrafficEventsProvider.ObserverState(arrayList2, state.tmpEvents, state.countDown, true);
                    }
                }
            }
            return state;
        }
        // Only reached when the response has no JSON.
        StringBuilder sb = new StringBuilder("Error on traffic message: ");
        sb.append(response.body);
        throw new RuntimeException(sb.toString());
    }
}
