/*
 * A stream composer that moves a stream onto schedulers: call subscribes it on one scheduler and
 * delivers its items on another. BlockingUtils.SchedulingComposer is the one in use.
 */
package ndrive;

public interface SchedulerComposer extends ObservableComposer {
}
