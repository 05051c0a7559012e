/*
 * Forwards event logging and listener registration to an AnalyticsService. Logging is always
 * queued as a task. Registration records the listener once, then tries to register it directly and
 * falls back to a queued task.
 */
package ndrive;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.util.Log;
import android.util.Pair;

public final  class AnalyticsEventBridge
{
    public final AnalyticsService service;

    public AnalyticsEventBridge(AnalyticsService paramAnalyticsService)
    {
        this.service=paramAnalyticsService;
    }

    public final void logEvent(final String name1, final String name2, final Bundle bundle)
    {
        AnalyticsService localAnalyticsService = this.service;
        localAnalyticsService.submit(new EventLoggingTask(localAnalyticsService, name1, name2, bundle));
    }

    public final void registerListener(EventListener paramEventListener)
    {
        AnalyticsService localAnalyticsService = this.service;
        EventForwarder localEventForwarder;
        // The duplicate check and the add share the lock on the listeners list, so two concurrent
        // calls cannot both add the same listener.
        synchronized (localAnalyticsService.listeners)
        {
            for (int i = 0; i < localAnalyticsService.listeners.size(); i++)
            {
                // Listeners are compared with equals against the first element of each stored
                // pair, in a linear scan.
                if (paramEventListener.equals(((Pair)localAnalyticsService.listeners.get(i)).first))
                {
                    Log.w("FA", "OnEventListener already registered.");
                    return;
                }
            }
            localEventForwarder = new EventForwarder(paramEventListener);
            localAnalyticsService.listeners.add(new Pair(paramEventListener, localEventForwarder));
        }
        // Registration happens outside the lock; when there is no dynamite handle, or the direct
        // call throws one of the listed exceptions, the queued task registers instead, and a
        // successful direct call returns before anything is queued.
        if (localAnalyticsService.dynamite != null)
        {
            try
            {
                localAnalyticsService.dynamite.registerOnMeasurementEventListener(localEventForwarder);
                return;
            }
            catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException localException)
            {
                Log.w("FA", "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }
        localAnalyticsService.submit(new ListenerRegistrationTask(localAnalyticsService, localEventForwarder));
    }

    public static abstract interface EventListener extends MeasurementListener
    {
    }
}
