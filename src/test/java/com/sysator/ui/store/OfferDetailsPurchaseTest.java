package com.sysator.ui.store;

import static org.junit.Assert.assertEquals;

import com.sysator.app.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowStatFs;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import ndrive.AppInfo;
import ndrive.CombinedOffer;
import ndrive.DownloadStatus;

/**
 * Offer details -> install of a catalogue map the (refusing) licence doesn't know: the price query sizes it from the
 * store offer, the queue buys its sale option, Play Billing answers unpaid and the download shows as failed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StoreFrontPageTest.RegisteredDevice.class)
public class OfferDetailsPurchaseTest {

    @Test
    public void installingAnUnlicensedOfferBuysItAndEndsUnpaid() throws Exception {
        AppDriver app = new AppDriver();
        // the boot's licence step (its licensing library refuses), which starts the licensing library
        String products = app.component.storageServiceProvider.get().getProductsPath();
        app.component.licenseServiceProvider.get().verify(products);
        ShadowStatFs.registerStats(products, 1000, 1000, 1000); // a device with room for the map
        AppInfo storeOffer = ((ndrive.CategoryGroup) StoreFrontPageTest.onlineCatalogue().categories.get(0)).offers.get(0);
        CombinedOffer offer = new CombinedOffer(storeOffer, null);
        List<DownloadStatus> statuses = new CopyOnWriteArrayList<>();
        app.component.downloadsServiceProvider.get().observeStatus().subscribe(statuses::add);

        StoreOfferDetailsFragment details = (StoreOfferDetailsFragment) app.show(StoreOfferDetailsFragment.class,
                StoreOfferDetailsFragment.newArguments(offer));
        details.handleOfferAction(offer, false);
        for (int i = 0; i < 20 && !(offer.equals(last(statuses).currentItem) && last(statuses).progress < 0); i++) AppDriver.settle();

        assertEquals(offer, last(statuses).currentItem);
        assertEquals(-1f, last(statuses).progress, 0f);
    }

    private static DownloadStatus last(List<DownloadStatus> statuses) {
        return statuses.get(statuses.size() - 1);
    }
}
