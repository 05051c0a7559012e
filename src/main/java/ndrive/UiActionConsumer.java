/*
 * Consumes one value per call and routes it to a UI or service action chosen by kind and applied
 * to target. The kinds cover map zoom, route option updates, hiding a loading view on error,
 * license refresh, posting a download notification, map lock refresh, a navigation loading
 * indicator and forwarding locator items to settings. Both target and the incoming value are cast
 * per branch, so they must match the kind passed to the constructor.
 */
package ndrive;

import kotlin.reflect.KProperty;
import android.app.Notification;
import android.app.NotificationManager;

import com.sysator.common.services.notification.BackgroundDownloadsAndroidService;
import com.sysator.ui.common.fragments.BaseFragment;
import com.sysator.ui.navigation.NavigationFragment;
import com.sysator.ui.settings.SettingsPresenter;

public final class UiActionConsumer implements ValueConsumer {
    /**
     * Selects the branch in accept; values above 6 go to the settings branch.
     */
    public final int kind;
    public final Object target;

    public UiActionConsumer(Object object, int n) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final void accept(Object object) {
        int n = this.kind;
        NotificationManager fallbackManager = null;
        MapViewController fallbackMapView = null;
        switch (n) {
            case 0: {
                MapZoomPresenter mapPresenter = (MapZoomPresenter) this.target;
                Integer zoomLevel = (Integer) object;
                MapViewController mapView = mapPresenter.mapView;
                (mapView != null ? mapView : fallbackMapView).setZoomLevel(zoomLevel);
                return;
            }
            case 1: {
                RouteOptions2 routeOptions = (RouteOptions2) this.target;
                Availability availability = (Availability) object;
                // Only finished calculation results update the route options; loading states and
                // other Availability values are ignored.
                if (availability instanceof CalculationResult && !availability.isLoading()) {
                    routeOptions.applyOptions((CalculationResult) availability);
                }
                return;
            }
            case 2: {
                LoadingHolder loadingHolder = (LoadingHolder) this.target;
                Throwable throwable = (Throwable) object;
                // The error itself is not inspected: any failure just hides the loading holder,
                // and a null holder makes this a no-op.
                if (loadingHolder != null) {
                    loadingHolder.setVisible(Boolean.FALSE);
                }
                return;
            }
            case 3: {
                LicenseManager licenseManager = (LicenseManager) this.target;
                CombinedOffer combinedOffer = (CombinedOffer) object;
                // The offer value is ignored, and every emission triggers the license manager's
                // refresh subject.
                RefreshHelper.trigger(licenseManager.getRefreshSubject());
                return;
            }
            case 4: {
                BackgroundDownloadsAndroidService service = (BackgroundDownloadsAndroidService) this.target;
                Notification notification = (Notification) object;
                NotificationManager notificationManager = service.notificationManager;
                (notificationManager != null ? notificationManager : fallbackManager).notify(2147483515, notification);
                return;
            }
            case 5: {
                MapLockPresenter mapLockPresenter = (MapLockPresenter) this.target;
                Boolean value = (Boolean) object;
                KProperty<Object>[] properties = MapLockPresenter.delegatedProperties;
                // The Boolean is ignored, and each emission just makes the presenter refresh.
                mapLockPresenter.refresh();
                return;
            }
            case 6: {
                BaseFragment fragment = (NavigationFragment) this.target;
                Boolean value = (Boolean) object;
                KProperty<Object>[] properties = NavigationFragment.delegatedProperties;
                boolean booleanValue = value;
                LoadingIndicator loadingIndicator = fragment.loadingIndicator;
                // true shows the fragment's loading indicator and false hides it.
                if (booleanValue) {
                    loadingIndicator.show();
                } else {
                    loadingIndicator.hide();
                }
                return;
            }
            default: {
                SettingsPresenter settingsPresenter = (SettingsPresenter) this.target;
                LocatorItem locatorItem = (LocatorItem) object;
                // Each locator item is pushed as-is into the settings presenter's items subject.
                settingsPresenter.itemsSubject.onNext(locatorItem);
                return;
            }
        }
    }
}
