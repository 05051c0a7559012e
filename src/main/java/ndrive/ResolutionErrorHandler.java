/*
 * Error of the address resolution search (AddressResolutionFragment, kind 3, its only caller): the
 * screen shows its resolution-failed state, as an empty result does (SwitchingConsumer kind 5).
 */
package ndrive;

import com.sysator.ui.quick_search.AddressResolutionFragment;

public final class ResolutionErrorHandler implements Consumer<Throwable> {
    public final Object target;
    public final int kind;

    public ResolutionErrorHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void accept(Throwable error) {
        switch (kind) {
            case 3:
                ((AddressResolutionFragment) target).showResolutionFailed();
                return;
            default:
                throw new IllegalStateException("ResolutionErrorHandler kind " + kind);
        }
    }
}
