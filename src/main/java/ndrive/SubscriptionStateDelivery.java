/*
 * Delivers the subscription manager's enabled flag to the automotive main view.
 */
package ndrive;

import com.sysator.automotive.ui.main.AutomotiveMainPresenter;

public final class SubscriptionStateDelivery implements BiConsumerCallback<AutomotiveMainPresenter.AutomotiveMainView, Boolean> {
    public static final SubscriptionStateDelivery INSTANCE = new SubscriptionStateDelivery();

    @Override
    public void accept(AutomotiveMainPresenter.AutomotiveMainView view, Boolean enabled) {
        view.setSubscriptionVisible(enabled);
    }
}
