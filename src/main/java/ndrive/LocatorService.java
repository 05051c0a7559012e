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
    /** No list until start lists the locators: the list screen's mapper (FunctionDispatcher2 kind 10) takes a non-empty one. */
    public final BehaviorRelay<List<LocatorItem>> items = BehaviorRelay.create();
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
     * Run once by the boot sequence (InitTask), after the licence is applied: the list is the
     * installed locators with the app's own one (LOCATOR_RESOURCES, the bundled resource), built as
     * MultiTaskAdapter kind 5 does with a LocatorFactory; the one in use (the locator setting,
     * LOCATOR_RESOURCES unless another was chosen) becomes the current item.
     */
    @Override
    public void start() {
        boolean ownInUse = "LOCATOR_RESOURCES".equals(unitsFormatter.getDisplay().getDisplay().read());
        // guess: the app's own locator has no title of its own in the code: the locator label
        LocatorFactory own = new LocatorFactory(context, com.sysator.oimapas.R.string.settings_display_locator_lbl, ownInUse);
        // guess: how installed locators are listed is not in the first commit (the licensed files
        // name only paths, and the licensing library lists none here): the app's own one alone
        ((Observable<LocatorItem>) new MultiTaskAdapter(own, 5).apply2(Collections.<String>emptyList())).toList().subscribe(this::show);
    }

    public void show(List<LocatorItem> list) {
        items.accept(list);
        for (LocatorItem item : list) {
            if (item.selected) {
                currentItem.accept(item);
            }
        }
    }
}
