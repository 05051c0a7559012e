/*
 * The update checker as CallbackConsumer's kind 3 sees it: after a successful update check it
 * clears the pending-updates flag and cancels the scheduled "VerifyUpdatesJob" work. The updates
 * service (UpdatesVerifier) is one and builds that kind after each verifyUpdates check.
 */
package ndrive;

public abstract class UpdateManager {
    public Preferences preferences;
    public JobScheduler jobScheduler;

    public interface Preferences {
        BooleanPreference updatesPending();

        /** updatesPending under the name ScheduleVerifyUpdatesTask sets it by. */
        default BooleanPreference pendingVerification() {
            return updatesPending();
        }
    }

    public interface JobScheduler {
        void cancel(String tag);
    }
}
