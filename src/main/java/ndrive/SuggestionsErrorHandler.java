/*
 * Error of the automotive quick search screen's loading stream (AutomotiveQuickSearchFragment,
 * kind 0, its only caller): handed to the screen's error handling without a dialog, as UiCallback
 * kind 2 does for the phone screen.
 */
package ndrive;

import com.sysator.automotive.ui.quick_search.AutomotiveQuickSearchFragment;

public final class SuggestionsErrorHandler implements Consumer<Throwable> {
    public final Object target;
    public final int kind;

    public SuggestionsErrorHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void accept(Throwable error) {
        switch (kind) {
            case 0:
                ((AutomotiveQuickSearchFragment) target).settingsStore.handleError(error, false);
                return;
            default:
                throw new IllegalStateException("SuggestionsErrorHandler kind " + kind);
        }
    }
}
