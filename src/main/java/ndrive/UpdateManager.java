/*
 * The update checker as CallbackConsumer's kind 3 sees it: after a successful update check it
 * clears the pending-updates flag and cancels the scheduled "VerifyUpdatesJob" work. No caller
 * builds that kind; only these members are read.
 */
package ndrive;

public abstract class UpdateManager {
    public Preferences preferences;
    public JobScheduler jobScheduler;

    public interface Preferences {
        BooleanPreference updatesPending();
    }

    public interface JobScheduler {
        void cancel(String tag);
    }
}
