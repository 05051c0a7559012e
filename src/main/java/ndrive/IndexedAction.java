/*
 * Callback that pairs a target with a kind. Kind 2 receives MainActivity's boot outcome (the boot
 * result mapped to its success flag) on the main thread: a successful boot goes on with the
 * startup flow's checks, a failed one shows the startup error screen, on the first resume only.
 */
package ndrive;

import com.sysator.ui.main_activity.MainActivity;

public final class IndexedAction implements Consumer<Object>, Action2 {
    public final Object target;
    public final int kind;

    public IndexedAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 2: {
                MainActivity activity = (MainActivity) target;
                // Once per activity (the flag is kept across a recreation): a later resume leaves the screens shown.
                if (activity.startupFlow.startUpStarted) return;
                activity.startupFlow.startUpStarted = true;
                if ((Boolean) value) {
                    activity.startupFlow.checkStartup();
                } else {
                    activity.fragmentLauncher.showStartupError();
                }
                return;
            }
            default:
                throw new IllegalArgumentException("IndexedAction kind " + kind);
        }
    }

    /**
     * As the end step of a request. Kind 2 (DefaultReportScheduler.shouldReport, once the report
     * request has ended either way): announced on the scheduler's reportSubject.
     */
    @Override
    public final void call() {
        switch (kind) {
            case 2:
                ((DefaultReportScheduler) target).reportSubject.signal();
                return;
            default:
                throw new IllegalArgumentException("IndexedAction end kind " + kind);
        }
    }
}
