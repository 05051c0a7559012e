/*
 * Runs one of three fragment operations, chosen by fragmentType, on the fragment it holds; the
 * fragment must be of the class that branch casts to, or ClassCastException is thrown.
 */
package ndrive;

import com.sysator.automotive.ui.navigation.AutomotiveNavigationFragment;
import com.sysator.ui.common.fragments.BaseFragment;
import com.sysator.ui.common.fragments.FragmentNavigator;
import com.sysator.ui.main.MapViewerFragment;
import com.sysator.ui.route_planner.RoutePlannerFragment;

public final class FragmentAction implements Action2, io.reactivex.rxjava3.functions.Action {
    public final int fragmentType;
    public final PresenterFragment fragment;

    public FragmentAction(PresenterFragment fragment, int fragmentType) {
        this.fragmentType = fragmentType;
        this.fragment = fragment;
    }

    /** call, as the completion action of an RxJava Completable (the route planner's route request and demo drive). */
    @Override
    public final void run() {
        call();
    }

    @Override
    public final void call() {
        switch (fragmentType) {
        // Type 0 switches navigation on in the automotive navigation fragment.
        case 0: {
            final AutomotiveNavigationFragment navigationFragment = (AutomotiveNavigationFragment) fragment;
            int NO_REQUEST_CODE = AutomotiveNavigationFragment.NO_REQUEST_CODE;
            navigationFragment.setModeActive(true);
            break;
        }
        // Type 1: with the rotation lock active only the fullscreen flag is set; otherwise the
        // lock state becomes UNLOCKED.
        case 1: {
            final PresenterFragment presenterFragment = (MapViewerFragment) fragment;
            int c = MapViewerFragment.DEFAULT_INT;
            final MapLockPresenter mapLockPresenter = (MapLockPresenter) presenterFragment.getPresenter();
            if (mapLockPresenter.rotationLockSetting().isEnabled()) {
                mapLockPresenter.setFullscreenFlag(true);
            } else {
                mapLockPresenter.setLockState(SettingsProvider.LockSettings.LockMode.UNLOCKED);
            }
            break;
        }
        // Any other type: first pops the navigation bus for the drawer's current tag, then looks
        // up the root fragment type in the stack; if absent it navigates there with REPLACE and no
        // arguments, otherwise it removes that existing fragment from the stack.
        default: {
            final PresenterFragment presenterFragment2 = fragment;
            int c2 = RoutePlannerFragment.ZERO_VALUE;
            final RoutePlannerFragment routePlannerFragment = (RoutePlannerFragment) presenterFragment2;
            routePlannerFragment.navigationBus.popAll(routePlannerFragment.drawerController.getCurrentTag());
            final BaseFragment f = routePlannerFragment.fragmentStack.getFragmentOfType(routePlannerFragment.fragmentRouter.getRootFragmentType());
            if (f == null) {
                routePlannerFragment.navigateWithResult(routePlannerFragment.fragmentRouter.getRootFragmentType(), null, FragmentNavigator.TransitionMode.REPLACE);
                break;
            }
            routePlannerFragment.fragmentStack.removeFragment(f);
            break;
        }
        }
    }
}
