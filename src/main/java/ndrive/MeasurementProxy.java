/*
 * Adapts MeasurementApi calls onto a MeasurementClient by wrapping each call in a task object and
 * passing it to client.execute. The queries that return strings give their task a fresh
 * BundleResultReceiver and then block on it for a limited time. The result therefore arrives
 * asynchronously, but the caller sees a synchronous return. Setters, event logging and ad exposure
 * calls only hand off their task. The id, count and property queries call client methods directly.
 */
package ndrive;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public final class MeasurementProxy implements MeasurementApi {
    public final MeasurementClient client;

    public MeasurementProxy(MeasurementClient client) {
        this.client = client;
    }

    @Override
    public final String getCurrentScreenName() {
        MeasurementClient client = this.client;
        BundleResultReceiver receiver = new BundleResultReceiver();
        client.execute(new GetCurrentScreenNameTask(client, receiver));
        // Blocks the calling thread for up to 500 ms while the task delivers its result into the
        // receiver.
        return receiver.awaitString(500L);
    }

    @Override
    public final String getCurrentScreenClass() {
        MeasurementClient client = this.client;
        BundleResultReceiver receiver = new BundleResultReceiver();
        client.execute(new GetCurrentScreenClassTask(client, receiver));
        return receiver.awaitString(500L);
    }

    @Override
    public final String getAppInstanceId() {
        MeasurementClient client = this.client;
        BundleResultReceiver receiver = new BundleResultReceiver();
        client.execute(new GetAppInstanceIdTask(client, receiver));
        // The wait here is 50 ms, much shorter than the 500 ms used by the other string queries,
        // so a slow answer is given up on ten times sooner.
        return receiver.awaitString(50L);
    }

    @Override
    public final String getGmpAppId() {
        MeasurementClient client = this.client;
        BundleResultReceiver receiver = new BundleResultReceiver();
        client.execute(new GetGmpAppIdTask(client, receiver));
        return receiver.awaitString(500L);
    }

    @Override
    public final void setConditionalUserProperty(Bundle bundle) {
        MeasurementClient client = this.client;
        // Returns as soon as the task is handed to the client, so the caller gets no confirmation
        // that the property was stored.
        client.execute(new SetConditionalUserPropertyTask(client, bundle));
    }

    @Override
    public final void logEvent(String origin, String name, Bundle params) {
        MeasurementClient client = this.client;
        client.execute(new LogEventTask(client, origin, name, params));
    }

    @Override
    public final void beginAdUnitExposure(String adUnitId) {
        MeasurementClient client = this.client;
        client.execute(new BeginAdUnitExposureTask(client, adUnitId));
    }

    @Override
    public final void clearConditionalUserProperty(String name, String origin, Bundle params) {
        MeasurementClient client = this.client;
        client.execute(new ClearConditionalUserPropertyTask(client, name, origin, params));
    }

    @Override
    public final void endAdUnitExposure(String adUnitId) {
        MeasurementClient client = this.client;
        client.execute(new EndAdUnitExposureTask(client, adUnitId));
    }

    @Override
    public final long generateEventId() {
        // Delegates directly, with no task object and no waiting.
        return client.generateEventId();
    }

    @Override
    public final int getMaxUserProperties(String origin) {
        return client.getMaxUserProperties(origin);
    }

    @Override
    public final List getConditionalUserProperties(String name, String origin) {
        return client.getConditionalUserProperties(name, origin);
    }

    @Override
    public final Map getUserProperties(String name, String origin, boolean includeInternal) {
        return client.getUserProperties(name, origin, includeInternal);
    }
}
