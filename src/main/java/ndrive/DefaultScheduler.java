/*
 * Builder preset with the default SchedulerConfig instance.
 */
package ndrive;

public final class DefaultScheduler extends BuilderBase implements DelegateHolder {
    public DefaultScheduler() {
        super(SchedulerConfig.getDefaultInstance());
    }
}
