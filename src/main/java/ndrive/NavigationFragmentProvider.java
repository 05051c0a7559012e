/*
 * Shared singleton callable that returns a new destination for AutomotiveNavigationFragment on
 * each call, so callers can open the automotive navigation screen.
 */
package ndrive;

import com.sysator.automotive.ui.navigation.AutomotiveNavigationFragment;

public final class NavigationFragmentProvider implements Callable2 {
    public static final NavigationFragmentProvider INSTANCE = new NavigationFragmentProvider();

    @Override
    public final Object call() {
        int defaultValue = AutomotiveNavigationFragment.DEFAULT_VALUE;
        return new FragmentDestination(AutomotiveNavigationFragment.class);
    }
}
