/*
 * Shared callback class whose behavior is chosen by kin. accept handles cases 0 to 3 plus a
 * fallback, and apply handles cases 0 to 6 plus a fallback. Each case casts target and the
 * argument to the types it needs. The same kin means different work in the two methods, so target
 * must fit the case of whichever method is called, or the cast throws ClassCastException.
 */
package ndrive;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.MotionEvent;

import com.sysator.automotive.ui.main.AutomotiveMapViewerFragment;
import com.sysator.common.services.aidl.AidlService;
import com.sysator.ui.common.fragments.BaseFragment;
import com.sysator.ui.navigation.NavigationFragment;
import ndrive.InstalledProductsStore;

import java.io.File;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public final class DispatchAdapter implements Function, Mapper, Consumer {

    public final int kin;
    public final Object target;
    
    public DispatchAdapter(Object target, int kind){
        kin = kind;
        this.target = target;
    }

    public void accept(Object obj) {

        switch (kin){
            case 0:
                // Every map touch notifies the presenter, whatever the MotionEvent contains.
                AutomotiveMapViewerFragment host = (AutomotiveMapViewerFragment) target;
                MotionEvent event = (MotionEvent) obj;
                int state = AutomotiveMapViewerFragment.INITIAL_STATE;
                host.getPresenter().onMapInteraction();
                return;
            case 1:
                AidlService it = (AidlService) target;
                // Every emission syncs the camera state, whether the Boolean is true or false.
                Boolean it2 = (Boolean) obj;
                ScopedValue<Object>[] delegates = AidlService.propertyDelegates;
                it.syncCameraState();
                return;
            case 2:
                File file = (File) target;
                // Acts as an error handler: any Throwable causes the target file to be deleted.
                Throwable error = (Throwable) obj;
                List<String> it3 = FavoritesRepository.FILE_NAMES;
                file.delete();
                return;
            case 3:
                GpsLocationService it4 = (GpsLocationService) target;
                Intent it5 = (Intent) obj;
                Logger2 log = it4.getLogger();
                Objects.toString(it5);
                Objects.requireNonNull(log);
                // Each received Intent emits on refreshSignal, whatever it contains.
                it4.getRefreshSignal().signal();
                return;
        }
        // Any kin above 3 ends up here, where each UiEvent is recorded through a DispatchCallback
        // built with kind 10.
        BaseFragment fragment = (NavigationFragment) target;
        UiEvent it6 = (UiEvent) obj;
        ScopedValue<Object>[] unused = NavigationFragment.propertyDelegates;
        fragment.analyticsTracker.track(new DispatchCallback(fragment, 10));
    }

    public Object apply(Object obj){

        Object toObservable;
        switch (kin) {
            case 0:
                SubscriptionPresenter2 this2 = (SubscriptionPresenter2) target;
                // A null Boolean throws NullPointerException on unboxing. True switches to the
                // billing warnings mapped through WARNING_MAPPER, and false gives a single FALSE.
                if ((Boolean) obj) {
                    NearbySchoolWarningSource nearbySchoolWarningSource = this2.billing;
                    Observable2 warnings = (nearbySchoolWarningSource == null ? null : nearbySchoolWarningSource).warnings();
                    SharedMappers warningMapper = SharedMappers.WARNING_MAPPER;
                    toObservable = new MappedObservable<>(warnings, warningMapper);
                } else {
                    toObservable = Observable2.just(Boolean.FALSE);
                }
                return toObservable;
            case 1:
                InstalledProductsStore this1 = (InstalledProductsStore) target;
                UiEvent it = (UiEvent) obj;
                // Each event is mapped to the first value of the repository's product stream.
                return this1.repository.products().first();
            case 2:
                BatchPushModule at = (BatchPushModule) target;
                if ((Boolean) obj) {
                    Observable2 source = at.locationProvider.updates();
                    TimeUnit unit = TimeUnit.SECONDS;
                    // When true, location updates are sampled against a ticker from interval(31L)
                    // prefixed with 0L. False gives EmptyObservable.INSTANCE.
                    Observable2 sampler = Observable2.interval(31L, unit).startWith(0L);
                    Objects.requireNonNull(source);
                    Objects.requireNonNull(sampler, "sampler is null");
                    toObservable = new SampledObservable<>(source, sampler);
                } else {
                    int i2 = Observable2.BUFFER_SIZE;
                    toObservable = EmptyObservable.INSTANCE;
                }
                return toObservable;
            case 3:
                SignpostContents.Shield this3 = (SignpostContents.Shield) target;
                Bitmap bitmap = (Bitmap) obj;
                int i3 = this3.getShieldId();
                String str = this3.getRouteNumber();
                String str2 = this3.getRouteShieldNumber();
                int i4 = this3.getDirectional();
                // Target is not changed. A new Shield copies its id, route numbers and direction
                // and adds the bitmap.
                return new SignpostContents.Shield(i3, str, str2, i4, bitmap);
            case 4:
                LicenseManager licenseManager = (LicenseManager) target;
                RequestBuilder requestBuilder = (RequestBuilder) obj;
                AuthenticatedRequestDecorator authenticatedRequestDecorator = (AuthenticatedRequestDecorator) licenseManager.deviceRegistry.resolve(licenseManager.decoratorKey);
                // The auth headers are added to the builder before the decorator's delegate
                // executes it, so the executed request carries them.
                authenticatedRequestDecorator.addAuthHeaders(requestBuilder);
                return authenticatedRequestDecorator.delegate.execute(requestBuilder);
            case 5:
                AdsPoisLineController adsPoisLineController = (AdsPoisLineController) target;
                PoiStatsProvider poiStats = ((ConnectionProvider) obj).poiStats();
                // POI stats start only when matches accepts the controller's rangeStart and rangeEnd.
                // Otherwise the result is empty.
                if (poiStats.matches(adsPoisLineController.rangeStart, adsPoisLineController.rangeEnd)) {
                    toObservable = poiStats.start();
                } else {
                    int i5 = Observable2.BUFFER_SIZE;
                    toObservable = EmptyObservable.INSTANCE;
                }
                return toObservable;
            case 6:
                return ((RemoteConfigRepository) target).parseDrunkMode((JSONObject) obj);
        }
        // kin 7 and above build the catalog result by passing the items through CATALOG_MAPPER,
        // then ITEM_LIST_MAPPER, and wrapping the collected output with StreamUtils.from.
        StoreCatalogController controller = (StoreCatalogController) target;
        StoreApi.StoreCatalog catalog = (StoreApi.StoreCatalog) obj;
        CatalogSource items = controller.catalogItems();
        SharedMappers catalogMapper = SharedMappers.CATALOG_MAPPER;
        Pipeline mapped = new Pipeline<>(items, catalogMapper);
        ListMappers listMapper = ListMappers.ITEM_LIST_MAPPER;
        return StreamUtils.from(new Pipeline<>(mapped, listMapper).collect());
    }
}
