/*
 * Schedules one event. It finds the transport backend registered under the event's backend name
 * and lets it transform the event data. It then persists the result through EventPersistTask
 * inside the scheduler guard's critical section. Finally it reports to the callback, with null on
 * success or the exception on failure.
 */
package ndrive;

import java.util.Objects;

public final class EventScheduleTask implements Runnable {
    public final EventScheduler backend;
    public final TransportContext event;
    public final ScheduleCallback callback;
    public final EventData context;

    public EventScheduleTask(EventScheduler backend, TransportContext event, ScheduleCallback callback, EventData context) {
        this.backend = backend;
        this.event = event;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public final void run() {
        EventScheduler backend = this.backend;
        TransportContext event = this.event;
        ScheduleCallback callback = this.callback;
        EventData context = this.context;

        Objects.requireNonNull(backend);
        try {
            TransportBackend transportBackend = backend.backendRegistry.get(event.getBackendName());
            // An unregistered backend is logged and reported as IllegalArgumentException without
            // throwing, and nothing is persisted.
            if (transportBackend == null) {
                String format = String.format("Transport backend '%s' is not registered", event.getBackendName());
                EventScheduler.LOGGER.warning(format);
                callback.onSchedule(new IllegalArgumentException(format));
                return;
            }

            context = transportBackend.transform(context);

            backend.guard.runCriticalSection(new EventPersistTask(backend, event, context));
            callback.onSchedule(null);
        } catch (Exception e) {
            // Failures from transform or persistence are logged and passed to the callback instead
            // of escaping run.
            EventScheduler.LOGGER.warning(EnumLabels.newBuilder("Error scheduling event ").append(e.getMessage()).toString());
            callback.onSchedule(e);
        }
    }
}
