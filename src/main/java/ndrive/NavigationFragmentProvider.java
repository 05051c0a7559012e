/*
 * Shared singleton callable that returns a new SubscriptionPresenter for AutomotiveNavigationFragment
 * on each call; the fragment hands it to setPresenterProvider.
 */
package ndrive;

import com.sysator.automotive.ui.navigation.AutomotiveNavigationFragment;

public final class NavigationFragmentProvider implements Callable2 {
    public static final NavigationFragmentProvider INSTANCE = new NavigationFragmentProvider();

    @Override
    public final Object call() {
        return new SubscriptionPresenter(AutomotiveNavigationFragment.class);
    }
}
