/*
 * Creates analytics clients over shared static state in AdSdkManager. The first create call in a
 * process records the init time and the environment, and builds the signal store, the collector
 * and a single-thread executor, all under the AdSdkManager class lock. Later calls reuse that
 * state, but every call still returns a new client. createComponents adds one ExtraSignalTask to
 * the base component list, but only when the request carries a payload and extended mode is on.
 */
package ndrive;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

public final class AnalyticsClient extends AdSdkManager
{
    public AnalyticsClient(final Context context, final String s, final boolean b, final int n) {
        super(context, s, b, n);
    }
    
    public static AnalyticsClient create(final String s, final Context context, final boolean b, final int n) {
        final Class<AdSdkManager> class1 = AdSdkManager.class;
        synchronized (class1) {
            // This block runs once per process because initialized is set inside the same lock.
            // initTimeSeconds is integer division of milliseconds, so 12345678 ms gives 12345
            // seconds.
            if (!AdSdkManager.initialized) {
                AdSdkManager.initTimeSeconds = System.currentTimeMillis() / 1000L;
                SignalState.environment = AdSdkManager.detectEnvironment(context, b);
                AdSdkManager.initialized = true;
            }
        }
        synchronized (class1) {
            // Setup happens only while no collector exists and mode n is supported. A later call
            // with another version or flag reuses the first collector and does not rebuild it.
            if (AdSdkManager.collector == null && AdSdkManager.isSupported(n)) {
                final OptionsBuilder builder = new OptionsBuilder();
                // This false is only a starting value; setEnabled(b) below overrides it before
                // build.
                builder.setEnabled(false);
                builder.reportingEnabled = Boolean.TRUE;
                // The null check runs before any static field is assigned, so a failed call leaves
                // the collector null and a later call can retry setup.
                if (s == null) {
                    throw new NullPointerException("Null clientVersion");
                }
                builder.clientVersion = s;
                builder.setEnabled(b);
                final AdShieldOptionsBase a = builder.build();
                AdSdkManager.store = SignalStore.create(context, Executors.newFixedThreadPool(1));
                AdSdkManager.collector = SignalCollector.create(context, AdSdkManager.store, a, Executors.newCachedThreadPool());
                AdSdkManager.executor = Executors.newFixedThreadPool(1);
                AdSdkManager.executor.execute(new SafeTaskRunner());
            }
        }
        return new AnalyticsClient(context, s, b, n);
    }
    
    @Override
    public final List createComponents(final RequestParams p2, final Context context, final SignalEvents.Listener a) {
        // With no payload, or with extended mode off, the base components are returned unchanged.
        if (p2.payload == null || !extendedMode) {
            return super.createComponents(p2, context, a);
        }
        final int h = p2.getType();
        final ArrayList<ExtraSignalTask> list = new ArrayList<ExtraSignalTask>();
        list.addAll(super.createComponents(p2, context, a));
        list.add(new ExtraSignalTask(p2, a, h));
        return list;
    }
}
