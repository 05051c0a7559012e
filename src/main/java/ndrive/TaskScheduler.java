/*
 * The scheduler whose worker threads the copied measurement SDK classes serve (SchedulerThread,
 * TaskExecutors, AppComponents.getPrefs; SDK copies, left out of the build). Written minimal: the
 * only first-commit use that compiles holds TaskSchedulers.DEFAULT in a local that nothing reads
 * (AddressResolutionFragment).
 */
package ndrive;

public class TaskScheduler {
}
