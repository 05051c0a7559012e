/*
 * One callable that serves two targets, chosen by kind. Kind 0 treats the target as a
 * RoutingController and, if it is running, clears pendingStop and reports onStopped, returning
 * Unit.INSTANCE. Any other kind treats the target as an AddressResolutionFragment, stops its
 * place search (placeSearchService) and returns null.
 */
package ndrive;

import kotlin.Unit;

import com.sysator.ui.common.fragments.BaseFragment;
import com.sysator.ui.quick_search.AddressResolutionFragment;

import java.util.concurrent.Callable;

public final class DelayedStopCallable implements Callable {

    public final int kind;
    public final Object target;

    public DelayedStopCallable(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                final RoutingController controller = (RoutingController) this.target;
                // A controller that has stopped running is left alone, but Unit is still returned.
                if (controller.isRunning()) {
                    controller.pendingStop = false;
                    controller.callback.onStopped();
                }
                return Unit.INSTANCE;
            }
            default: {
                final BaseFragment fragment = (AddressResolutionFragment) this.target;
                fragment.placeSearchService.stop();
                return null;
            }
        }
    }
}
