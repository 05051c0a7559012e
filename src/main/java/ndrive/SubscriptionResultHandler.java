/*
 * Consumer whose kind picks the presenter it serves. Kind 0, AutomotiveMainPresenter's refresh
 * signal: asks the subscription manager to refresh its state.
 */
package ndrive;

import com.sysator.automotive.ui.main.AutomotiveMainPresenter;

public final class SubscriptionResultHandler implements Consumer<Object> {
    public final Object target;
    public final int kind;

    public SubscriptionResultHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object signal) {
        switch (kind) {
            case 0:
                ((AutomotiveMainPresenter) target).productCatalog.refresh();
                return;
            default:
                throw new UnsupportedOperationException("SubscriptionResultHandler kind " + kind);
        }
    }
}
