package com.sysator.ui.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sysator.app.AppDriver;

import com.sysator.ui.onboard.OnboardMapSelectorFragment;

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
        String products = AppDriver.licenceStep();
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

    /** On a mobile network a map above the mobile-data limit (52428800 bytes) asks first; the title names that limit,
     * not the map's 300 MB. */
    @Test
    public void aLargeMapOnTheMobileNetworkAsksWithTheLimit() throws Exception {
        AppDriver app = new AppDriver();
        ShadowStatFs.registerStats(AppDriver.licenceStep(), 100000, 100000, 100000); // about 400 MB free
        AppInfo.Builder map = new AppInfo.Builder(((ndrive.CategoryGroup) StoreFrontPageTest.onlineCatalogue().categories.get(0)).offers.get(0));
        map.size = 300_000_000L;
        CombinedOffer offer = new CombinedOffer(new AppInfo(map), null);
        android.net.NetworkCapabilities cellular = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        org.robolectric.Shadows.shadowOf(cellular).addTransportType(android.net.NetworkCapabilities.TRANSPORT_CELLULAR);
        for (android.net.ConnectivityManager.NetworkCallback callback : org.robolectric.Shadows.shadowOf((android.net.ConnectivityManager)
                com.sysator.app.Application.instance.getSystemService(android.content.Context.CONNECTIVITY_SERVICE)).getNetworkCallbacks()) {
            callback.onCapabilitiesChanged(org.robolectric.shadows.ShadowNetwork.newInstance(1), cellular);
        }

        StoreOfferDetailsFragment details = (StoreOfferDetailsFragment) app.show(StoreOfferDetailsFragment.class,
                StoreOfferDetailsFragment.newArguments(offer));
        details.handleOfferAction(offer, false);
        ndrive.MobileDataWarningDialog warning = (ndrive.MobileDataWarningDialog) app.await(ndrive.MobileDataWarningDialog.class);

        assertEquals("Download more than 52 MB over the mobile network?", warning.title.getText().toString());
    }

    /** The header's buy button (ClickHandler2 kind 0) buys the offer's first sale option through billing: busy, then unpaid. */
    @Test
    public void buyButtonPurchasesThroughBillingAndEndsUnpaid() throws Exception {
        AppDriver app = new AppDriver();
        AppInfo storeOffer = ((ndrive.CategoryGroup) StoreFrontPageTest.onlineCatalogue().categories.get(0)).offers.get(0);
        CombinedOffer offer = new CombinedOffer(storeOffer, null);
        StoreOfferDetailsFragment details = (StoreOfferDetailsFragment) app.show(StoreOfferDetailsFragment.class,
                StoreOfferDetailsFragment.newArguments(offer));
        List<Boolean> busy = new CopyOnWriteArrayList<>();
        details.getPresenter().pausedState.subscribe((ndrive.Consumer<Boolean>) busy::add);
        int header = -1;
        for (int i = 0; i < 20 && header < 0; i++) {
            AppDriver.settle();
            for (int row = 0; details.adapter != null && row < details.adapter.getItemCount(); row++) {
                if (details.adapter.getItem(row) instanceof com.sysator.ui.common.lists.adapter_delegate.store.offer.OfferHeaderAdapterDelegate.HeaderItem) header = row;
            }
        }
        assertTrue(details.recyclerView.getHeight() > 0); // the storage bar above leaves the list its height
        // the header row as the list shows it, and its buy button pressed
        androidx.recyclerview.widget.RecyclerView.ViewHolder row = details.adapter.createViewHolder(details.recyclerView, details.adapter.getItemViewType(header));
        details.adapter.bindViewHolder(row, header);
        row.itemView.findViewById(com.sysator.oimapas.R.id.offer_header_action_container).performClick();
        for (int i = 0; i < 20 && busy.size() < 4; i++) AppDriver.settle();

        // as it was, busy while buying, the purchase's answer (not a success), idle again
        assertEquals(java.util.Arrays.asList(false, true, false, false), busy);
    }

    /** The header's image is the offer's icon at a real size: the store's "/##/" size slot filled, as the store rows do. */
    @Test
    public void headerImageLoadsTheIconAtASize() throws Exception {
        AppDriver app = new AppDriver();
        CombinedOffer offer = new CombinedOffer(AppInfo.fromJson(new org.json.JSONObject(
                "{\"info\":{\"type\":\"map\",\"id\":101,\"name\":\"Portugal\",\"icon\":\"https://x/##/pt.png\"}}"), false), null);
        StoreOfferDetailsFragment details = (StoreOfferDetailsFragment) app.show(StoreOfferDetailsFragment.class,
                StoreOfferDetailsFragment.newArguments(offer));
        com.sysator.ui.common.lists.adapter_delegate.store.offer.OfferHeaderAdapterDelegate.VH row =
                new com.sysator.ui.common.lists.adapter_delegate.store.offer.OfferHeaderAdapterDelegate.VH(details.getLayoutInflater().inflate(com.sysator.oimapas.R.layout.offer_header_row, null));
        new com.sysator.ui.common.lists.adapter_delegate.store.offer.OfferHeaderAdapterDelegate$VH_ViewBinding(row, row.itemView);
        new com.sysator.ui.common.lists.adapter_delegate.store.offer.OfferHeaderAdapterDelegate(details.toastPresenter, details.gestureHelper, details)
                .bindViewHolder(row, new com.sysator.ui.common.lists.adapter_delegate.store.offer.OfferHeaderAdapterDelegate.HeaderItem(offer, null, false, false));

        String request = String.valueOf(row.offerImage.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
        assertTrue(request, request.contains("model=https://x/small/pt.png"));
    }

    /** The OSM maps' list ("Choose a map", onboarding's): a map tapped goes back to the onboarding map selector, which offers it
     * and the link to choose another. */
    @Test
    public void aMapTappedInTheOsmListIsOfferedByTheMapSelector() throws Exception {
        AppDriver app = new AppDriver();
        ShadowStatFs.registerStats(AppDriver.licenceStep(), 1000, 1000, 1000);
        StoreFrontPageTest.onlineCatalogue();
        app.show(StoreLoadOsmCatalogFragment.class, new android.os.Bundle());
        StoreCategoriesFragment categories = (StoreCategoriesFragment) app.await(StoreCategoriesFragment.class);
        AppDriver.settle();
        ndrive.OnboardMapStoreFragment maps = (ndrive.OnboardMapStoreFragment) categories.getChildFragmentManager().getFragments().get(0);
        assertFalse(maps.searchEditLayout.isShown()); // a nested list has no search row
        maps.recyclerView.getChildAt(0).performClick();
        OnboardMapSelectorFragment selector = (OnboardMapSelectorFragment) app.await(OnboardMapSelectorFragment.class);
        for (int i = 0; i < 5; i++) AppDriver.settle(); // its own offer detection ends meanwhile (none: the licence holds no offer)

        assertEquals("Portugal", selector.mapName.getText().toString());
        assertEquals(android.view.View.VISIBLE, selector.proceedBtn.getVisibility());
        assertEquals("Choose another map", selector.anotherMapBtn.getText().toString()); // it opens that list
    }

    /** Another app's link store/storeOffer?id=N opens the details screen of offer N. */
    @Test
    public void anOfferLinkOpensTheOfferItNames() throws Exception {
        AppDriver app = new AppDriver();
        com.sysator.ui.main_activity.MainActivity activity = (com.sysator.ui.main_activity.MainActivity) app.navigator.getTopFragment().requireActivity();
        AppDriver.behindBaseMaps(activity);
        activity.startupFlow.flowStarted = true; // as continueStartup marks it once the map shows: links are handled at once
        activity.onNewIntent(new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("mi9://store/storeOffer?id=102")));

        StoreOfferDetailsFragment details = (StoreOfferDetailsFragment) app.await(StoreOfferDetailsFragment.class);
        assertEquals(102L, details.getPresenter().offerId);
    }

    private static DownloadStatus last(List<DownloadStatus> statuses) {
        return statuses.get(statuses.size() - 1);
    }
}
