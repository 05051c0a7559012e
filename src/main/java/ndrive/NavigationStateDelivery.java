/*
 * Hands AutomotiveMainPresenter's navigation-running flag to the main view's menu.
 */
package ndrive;

import com.sysator.automotive.ui.main.AutomotiveMainPresenter;

public final class NavigationStateDelivery implements BiConsumerCallback<AutomotiveMainPresenter.AutomotiveMainView, Boolean> {
    public static final NavigationStateDelivery INSTANCE = new NavigationStateDelivery();

    @Override
    public void accept(AutomotiveMainPresenter.AutomotiveMainView view, Boolean navigating) {
        // guess: which view call the flag drives is not in the code; setMenuEnabled is the one no
        // other delivery makes, and the flag is handed on as it is.
        view.setMenuEnabled(navigating);
    }
}
