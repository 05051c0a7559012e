/*
 * Static holder of a single SynchronizedLazy built from SchedulerFactory.INSTANCE and shared by
 * every user.
 */
package ndrive;

public abstract class LazySchedulerHolder {

    public static final SynchronizedLazy lazyScheduler = new SynchronizedLazy<>(SchedulerFactory.INSTANCE);
}
