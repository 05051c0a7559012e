/*
 * Checks the store's search in two ways. The first test fetches the catalogue from the registered
 * device's local catalogue server and builds a StorePresenter through PresenterLifecycleDelegate.
 * Its view is a hand-made Page whose search text comes from a BehaviorRelay; the test hands the
 * presenter the offers, types "spa" and reads the kept rows from the presenter's state. The second
 * test drives the real screens: it opens "Choose a map", opens search from the categories screen's
 * search action, checks the first row's buttons, then types a text and waits for the no-results
 * view. Both depend on the class-level config that starts the app as a registered device.
 */
package com.sysator.ui.store;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sysator.libmi9.liblicensing.objects.ProductOffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import ndrive.AppInfo;
import ndrive.BasePresenter;
import ndrive.BehaviorRelay;
import ndrive.CombinedOffer;
import ndrive.Observable;
import ndrive.PresenterLifecycleDelegate;
import ndrive.SettingsSerializer;
import ndrive.StoreApi;
import ndrive.StoreView;

/** Store search: the store list of the catalogue's offers shows those whose name holds the text typed in its search box. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StoreFrontPageTest.RegisteredDevice.class)
public class StoreSearchTest {

    @Test
    public void theSearchTextNarrowsTheCataloguesOffers() throws Exception {
        StoreApi.StoreCatalog catalogue = StoreFrontPageTest.onlineCatalogue();
        List<CombinedOffer> offers = new ArrayList<>();
        // Only the first category's offers are used, each paired with a null second part, so the
        // presenter sees store data alone.
        for (AppInfo offer : ((ndrive.CategoryGroup) catalogue.categories.get(0)).offers) offers.add(new CombinedOffer(offer, null));

        // a store products page with search on, as StorePresenterProvider builds its presenter
        StorePresenter presenter = new PresenterLifecycleDelegate<StorePresenter>(new SettingsSerializer() {
            @Override
            public BasePresenter createPrimaryTask() {
                return new StorePresenter(false, false, EnumSet.of(ProductOffer.OfferStatus.INSTALLED), EnumSet.noneOf(ProductOffer.OfferStatus.class), null);
            }
        }).get();
        // The relay starts empty and reaches the presenter only through Page's
        // getSearchTextObservable, so accept("spa") below is what drives the filter.
        BehaviorRelay<String> searchBox = BehaviorRelay.create("", true);
        presenter.takeView(new Page(searchBox));
        presenter.setOffers(offers);
        searchBox.accept("spa");
        // Idling the main looper runs what the presenter posted there, so stateSubject holds the
        // filtered rows before they are read.
        shadowOf(Looper.getMainLooper()).idle();

        List<String> shown = new ArrayList<>();
        // Each row's text is its store offer's name; "spa" is expected to keep "Spain" despite its
        // capital S, so the match does not depend on case.
        for (StorePresenter.ProductData row : presenter.stateSubject.getValue().items) shown.add(row.fullOffer.storeOffer.name);
        assertEquals(List.of("Spain"), shown);
    }

    /** "Choose a map"'s search: a map that is not installed shows no DELETE or RETRY, and a text no map's name holds says nothing was found. */
    @Test
    public void theMapSearchShowsOnlyEachStatesButtonsAndSaysWhenNothingIsFound() throws Exception {
        com.sysator.app.AppDriver app = new com.sysator.app.AppDriver();
        // The licence step and going online come before the map list opens, so its catalogue can
        // load rather than end in the error view.
        com.sysator.app.AppDriver.licenceStep();
        com.sysator.app.AppDriver.online();
        android.os.Bundle title = new android.os.Bundle();
        title.putInt("title", com.sysator.oimapas.R.string.onboard_choose_map_btn); // as the front page's "Choose a map" opens it
        app.show(StoreLoadOsmCatalogFragment.class, title);
        // await returns the categories screen once shown; choosing its search action opens a
        // StoreProductsFragment as the search page.
        app.await(StoreCategoriesFragment.class).onOptionsItemSelected(new org.robolectric.fakes.RoboMenuItem(com.sysator.oimapas.R.id.action_search));
        StoreProductsFragment search = (StoreProductsFragment) app.await(StoreProductsFragment.class);
        // Settles up to 20 times until a row is laid out; if none appears, getChildAt(0) is null
        // and the next assertions fail.
        for (int i = 0; i < 20 && search.recyclerView.getChildCount() == 0; i++) com.sysator.app.AppDriver.settle();
        android.view.View row = search.recyclerView.getChildAt(0);
        assertEquals(true, row.isShown());
        assertEquals(false, row.findViewById(com.sysator.oimapas.R.id.delete_btn).isShown() || row.findViewById(com.sysator.oimapas.R.id.retry_btn).isShown());
        search.searchBox.setText("Fra");
        for (int i = 0; i < 20 && !search.searchErrorView.isShown(); i++) com.sysator.app.AppDriver.settle();
        assertEquals(true, search.searchErrorView.isShown());
        assertEquals("No results found", search.searchErrorView.emptyStatePrimaryTextView.getText().toString());
    }

    /**
     * A view with no screen behind it: every callback but the search text does nothing, so the
     * test reads results only from presenter.stateSubject.
     */
    private static final class Page implements StoreView {
        final BehaviorRelay<String> searchText;

        Page(BehaviorRelay<String> searchText) {
            this.searchText = searchText;
        }

        @Override public void openCategory(long offerId) { }
        @Override public void onProductClicked(CombinedOffer offer) { }
        @Override public Observable<String> getSearchTextObservable() { return searchText.asObservable(); }
        @Override public void showEmpty() { }
        @Override public void showNoConnection() { }
    }
}
