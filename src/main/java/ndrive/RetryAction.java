/*
 * Failure of one automotive text quick search load (AutomotiveQuickSearchTextFragment's
 * ResultsController retry, kind 2, its only caller): handed to the screen's error handling without
 * a dialog, as the phone quick search's UiCallback kind 2 does; the controller goes on with the
 * next query.
 */
package ndrive;

import com.sysator.automotive.ui.quick_search.AutomotiveQuickSearchTextFragment;

public final class RetryAction implements Consumer<Throwable> {
    public final Object target;
    public final int kind;

    public RetryAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void accept(Throwable error) {
        switch (kind) {
            case 2:
                ((AutomotiveQuickSearchTextFragment) target).settingsStore.handleError(error, false);
                return;
            default:
                throw new IllegalStateException("RetryAction kind " + kind);
        }
    }
}
