/*
 * The menu navigator the component shares (menuNavigatorProvider, a MenuController: MainActivity's
 * menuController and the fragments' menuNavigator): ProviderFactory2 kind 1 builds it from the
 * fragment navigator, tagging, the intent handler, the keyboard helper, the license service, the
 * offers service and the help center service. The drawer handling is MenuController's; nothing
 * reads the services yet, so it only holds them.
 */
package ndrive;

import com.sysator.ui.common.fragments.FragmentNavigator;

public final class ScreenCoordinator extends MenuController {
    public final FragmentNavigator fragmentNavigator;
    public final ConnectivityListener taggingService;
    public final Navigator intentHandler;
    public final KeyboardHelper keyboardHelper;
    public final LicenseService licenseService;
    public final StoreApi offersService;
    public final FileCacheStore helpCenterService;

    public ScreenCoordinator(FragmentNavigator fragmentNavigator, ConnectivityListener taggingService, Navigator intentHandler, KeyboardHelper keyboardHelper, LicenseService licenseService, StoreApi offersService, FileCacheStore helpCenterService) {
        this.fragmentNavigator = fragmentNavigator;
        this.taggingService = taggingService;
        this.intentHandler = intentHandler;
        this.keyboardHelper = keyboardHelper;
        this.licenseService = licenseService;
        this.offersService = offersService;
        this.helpCenterService = helpCenterService;
    }
}
