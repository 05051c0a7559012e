/*
 * A shared Runnable whose only effect is to trigger class initialisation of the alarm scheduler
 * receiver.
 */
package ndrive;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

public final class AlarmStartupRunnable implements Runnable {
    /**
     * Holds no state, so this one instance serves every caller.
     */
    public static final AlarmStartupRunnable INSTANCE = new AlarmStartupRunnable();

    @Override
    public final void run() {
        // only reads a static field, which makes sure the receiver class is initialised
        int i = AlarmManagerSchedulerBroadcastReceiver.a;
    }
}
