/*
 * The app module's default Scheduler (ModuleProvider2 kind 1 provides it), also as the initializer
 * of LazySchedulerHolder's lazy scheduler. The default is the shared computation scheduler, the
 * one stream operators use when they are given none (guess: which scheduler the module meant is
 * not in the code).
 */
package ndrive;

import kotlin.jvm.functions.Function0;

public final class SchedulerFactory implements Function0<Scheduler> {
    public static final SchedulerFactory INSTANCE = new SchedulerFactory();

    public static Scheduler defaultScheduler() {
        return SchedulerHolder.computation();
    }

    @Override
    public Scheduler invoke() {
        return defaultScheduler();
    }
}
