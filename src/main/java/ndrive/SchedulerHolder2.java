/*
 * The broadcast receivers' lazily made scheduler (NavBroadcastReceiver and SearchBroadcastReceiver
 * read it before launching their job): the background scheduler of SchedulerHolder.
 */
package ndrive;

public final class SchedulerHolder2 {
    public static final SynchronizedLazy<Scheduler> scheduler = new SynchronizedLazy<Scheduler>(SchedulerHolder::background);

    private SchedulerHolder2() {
    }
}
