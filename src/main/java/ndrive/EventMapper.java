/*
 * Turns one CITS event of a TrafficEventRepository into its route hazard (ActionDispatcher kind 3
 * maps each event of the filtered list through kind 2): a RoadEvent with the event id, the
 * repository's event type and the positions of its GeoJSON, as TrafficEventRepository.events()
 * builds it.
 */
package ndrive;

import landeto.cits.sdk.core.model.response.generalObjects.BaseEvent;

public final class EventMapper implements Mapper {
    /** Only kind 2 is built. */
    public final int kind;
    public final Object target;

    public EventMapper(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object apply(Object arg) {
        TrafficEventRepository repository = (TrafficEventRepository) target;
        BaseEvent event = (BaseEvent) arg;
        return new RoadEvent(event.info.getEventID(), repository.toEventType(event),
                event.geoJSON != null ? repository.toPositions(event.geoJSON) : null);
    }
}
