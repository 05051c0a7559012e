package com.sysator.ui.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import com.sysator.app.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Map updates: the updates loading screen's presenter lists the installed offers with an update (none here: no map
 * is installed), so the screen shows that there are none.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreUpdatesTest {

    @Test
    public void theUpdatesLoadScreenShowsThatThereAreNone() {
        AppDriver app = new AppDriver();
        AppDriver.licenceStep();
        StoreUpdatesLoadFragment screen = (StoreUpdatesLoadFragment) app.show(StoreUpdatesLoadFragment.class, null);
        for (int i = 0; i < 40 && screen.updateNoResultsView.getVisibility() != View.VISIBLE; i++) AppDriver.settle();

        assertEquals(screen.spinner.getVisibility() + " " + screen.updateErrorView.getVisibility(), View.VISIBLE, screen.updateNoResultsView.getVisibility());
        assertEquals(View.GONE, screen.spinner.getVisibility());
        assertEquals(View.GONE, screen.updateErrorView.getVisibility());
    }

    /** Several updates: the updates list leads with its "update all" row, which gives their total size (the sizes their rows show). */
    @Test
    public void theUpdateAllRowShowsTheUpdatesTotalSize() throws Exception {
        AppDriver app = new AppDriver();
        AppDriver.licenceStep();
        java.util.List<ndrive.CombinedOffer> updates = java.util.Arrays.asList(update(101, 2_000_000), update(102, 3_000_000));
        StoreProductsFragment page = (StoreProductsFragment) app.show(ndrive.UpdatesFragment.class, StoreProductsFragment.createOfferArguments(updates, false));
        for (int i = 0; i < 20 && page.adapter.items.size() < 3; i++) AppDriver.settle();

        assertEquals(3, page.adapter.items.size());
        assertFalse(page.searchBox.isShown()); // the updates list has no search row
        String total = ((com.sysator.ui.common.lists.adapter_delegate.store.StoreProductInstallOrUpdateAllAdapterDelegate.InstallOrUpdateAllData) page.adapter.items.get(0)).totalSize;
        assertEquals(android.text.format.Formatter.formatShortFileSize(page.requireContext(), 5_000_000), total);
    }

    /** An installed map with an update (its licensing offer outdated), sold in the store at this size. */
    private static ndrive.CombinedOffer update(long id, long size) throws Exception {
        ndrive.AppInfo store = ndrive.AppInfo.fromJson(new org.json.JSONObject().put("info", new org.json.JSONObject()
                .put("type", "map").put("id", id).put("name", "Map " + id).put("size", size)), true);
        com.sysator.libmi9.liblicensing.objects.ChildOffer map = new com.sysator.libmi9.liblicensing.objects.ChildOffer(id, "Map " + id, "",
                com.sysator.libmi9.liblicensing.objects.ProductOffer.OfferType.MAP, "M" + id, com.sysator.libmi9.liblicensing.objects.ProductOffer.GroupType.MAP,
                java.util.Collections.emptyList(), com.sysator.libmi9.liblicensing.objects.ChildOffer.InstallationState.OUTDATED);
        // as the licence lists it: in its package, which gives the map its parent
        return new ndrive.CombinedOffer(store, new com.sysator.libmi9.liblicensing.objects.PackageOffer(id, "Map " + id, "", map.offerType, map.code,
                map.groupType, map.tags, java.util.Collections.singletonList(map),
                new com.sysator.libmi9.liblicensing.objects.LicenseState(com.sysator.libmi9.liblicensing.objects.LicenseState.LicenseType.RENTAL, false, 365, 0), true).children.get(0));
    }
}
