/*
 * The locator item repository the component shares (locatorServiceProvider, LocatorServiceFactory
 * kind 0): holds the locator items and the current item, each as a stream that replays its latest
 * value; clear empties the item list.
 */
package ndrive;

import android.content.Context;

import java.util.Collections;
import java.util.List;

public final class LocatorService implements ItemRepository {
    public final Context context;
    public final MapView2 mapService;
    public final CursorReader appEventBus;
    public final ResourceProvider unitsFormatter;
    public final LicenseService licenseService;
    public final BehaviorRelay<List<LocatorItem>> items = BehaviorRelay.createDefault(Collections.<LocatorItem>emptyList());
    public final BehaviorRelay<LocatorItem> currentItem = BehaviorRelay.create();

    public LocatorService(Context context, MapView2 mapService, CursorReader appEventBus, ResourceProvider unitsFormatter, LicenseService licenseService) {
        this.context = context;
        this.mapService = mapService;
        this.appEventBus = appEventBus;
        this.unitsFormatter = unitsFormatter;
        this.licenseService = licenseService;
    }

    @Override
    public Observable<List<LocatorItem>> getItems() {
        return items;
    }

    @Override
    public void clear() {
        items.accept(Collections.<LocatorItem>emptyList());
    }

    @Override
    public Observable<LocatorItem> getCurrentItem() {
        return currentItem;
    }

    @Override
    public void setCurrentItem(LocatorItem item) {
        currentItem.accept(item);
    }

    /**
     * Run once by the boot sequence (InitTask). Nothing to start: both streams are made with their
     * starting values (no items, no current item) when the service is built.
     */
    @Override
    public void start() {
    }
}
