/*
 * Error callback for one of several targets, chosen by the kind given at construction (the
 * callers' lambdas). Written from its callers; only the boot sequence's case is here so far.
 * Kind 5 (InitTask, target MapInitializer): the core version could not be read; like the other
 * optional boot steps it is reported as non-fatal and the boot goes on.
 * Kind 0 (AutomotiveNavigationFragment.onStart, on each map renderer change): leaves the active
 * mode, as the phone NavigationFragment leaves fullscreen on each command event.
 * Kind 10 (QuickSearchFragment, on each text change, despite the name an onNext): keeps the text.
 * Kind 9 (OnboardSlide5, its offer's install state as a UiState): content shows the success
 * layout, loading the downloading one, an error the error one (with its retry).
 */
package ndrive;

@SuppressWarnings("rawtypes")
public final class ErrorHandler3 implements Consumer {
    public final Object target;
    public final int kind;

    public ErrorHandler3(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void accept(Object error) {
        switch (kind) {
            case 0:
                ((com.sysator.automotive.ui.navigation.AutomotiveNavigationFragment) target).setModeActive(false);
                return;
            case 10:
                // guess: QuickSearchFragment's undebounced typed text; it keeps the query it restores from (its @State)
                ((com.sysator.ui.quick_search.QuickSearchFragment) target).query = (String) error;
                return;
            case 5:
                ((MapInitializer) target).errorReporter.reportError((Throwable) error, false);
                return;
            case 9: {
                com.sysator.ui.onboard.OnboardSlide5 slide = (com.sysator.ui.onboard.OnboardSlide5) target;
                slide.layoutSuccess.setVisibility(error instanceof UiState.Content ? android.view.View.VISIBLE : android.view.View.GONE);
                slide.layoutLoading.setVisibility(error instanceof UiState.Loading ? android.view.View.VISIBLE : android.view.View.GONE);
                slide.layoutError.setVisibility(error instanceof UiState.Error ? android.view.View.VISIBLE : android.view.View.GONE);
                return;
            }
            default:
                throw new IllegalStateException("ErrorHandler3 kind " + kind + " has no case");
        }
    }
}
