/*
 * The app's schedulers in one place: io for blocking work (files, network, database), computation
 * for CPU-bound work, background for work kept off the main thread (the io pool), and main for the
 * Android main thread. Each is reachable both as a field and as a method, in upper and lower case,
 * as the callers name them.
 */
package ndrive;

public final class AppSchedulers {

    public static final Scheduler io = SchedulerHolder.io();
    public static final Scheduler IO = io;
    public static final Scheduler computation = SchedulerHolder.computation();
    public static final Scheduler background = io;
    public static final Scheduler BACKGROUND = background;
    public static final Scheduler main = MainThreadScheduler.get();
    public static final Scheduler MAIN = main;

    public AppSchedulers() {
    }

    public static Scheduler io() {
        return io;
    }

    public static Scheduler computation() {
        return computation;
    }

    public static Scheduler background() {
        return background;
    }

    public static Scheduler main() {
        return main;
    }

    public static Scheduler mainThread() {
        return main;
    }
}
