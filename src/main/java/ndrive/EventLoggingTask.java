/*
 * Logs one analytics event through the context's EventLogger when the task runs; the constructor
 * always sets logging directly and dedupe to true.
 */
package ndrive;

import android.os.Bundle;

import java.util.Objects;

public final class EventLoggingTask extends BaseTask {
    @Override
    public final void logEvent() {
        long j;
        Long l = this.timestamp;
        // The constructor always sets timestamp to null, so the time used is the inherited
        // baseTimestamp.
        if (l == null) {
            j = this.baseTimestamp;
        } else {
            j = l.longValue();
        }
        EventLogger eventLogger = this.analytics.service;
        // Throws NullPointerException with the message "null reference" when the context has no
        // service.
        Objects.requireNonNull(eventLogger, "null reference");
        eventLogger.logEvent(this.eventName, this.origin, this.params, this.logDirectly, this.dedupe, j);
    }

    public EventLoggingTask(AnalyticsContext analyticsContext, String str, String str2, Bundle bundle) {
        super(analyticsContext, true);
        this.analytics = analyticsContext;
        this.timestamp = null;
        this.eventName = str;
        this.origin = str2;
        this.params = bundle;
        this.logDirectly = true;
        this.dedupe = true;
    }

    public final String eventName;
    public final boolean dedupe;
    public final AnalyticsContext analytics;
    public final Bundle params;
    public final Long timestamp;
    public final String origin;
    public final boolean logDirectly;

}
