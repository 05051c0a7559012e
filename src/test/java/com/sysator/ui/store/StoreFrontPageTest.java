package com.sysator.ui.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.sysator.stubs.store.CatalogServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetwork;

import java.util.ArrayList;
import java.util.List;

import ndrive.ClassPresenterFactory;
import ndrive.PresenterLifecycleDelegate;
import ndrive.StoreApi;
import ndrive.StoreFrontPage;
import ndrive.UiState;

/**
 * The store's front page: once the licences are synced its presenter loads the page and shows how it went. The
 * catalogue's address comes with the device registration (the web-api config it stores), which its server stand-in
 * refuses: without it the page shows its error state. With the config a registered device holds, pointing at the local
 * catalogue stand-in, the store's catalogue (categories, offers, promotion cards) is fetched from there, and the front
 * page's promotion cards show their banners from it.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreFrontPageTest {

    @Test
    public void theFrontPageLoadShowsItsOutcome() throws Exception {
        UiState<StoreFrontPage> page = load();
        assertTrue(String.valueOf(page), page instanceof UiState.Error);
    }

    /** "Choose a map" (the OSM maps list) whose catalogue can't be had ends its spinner in its error view. */
    @Test
    public void theMapListShowsItsErrorWhenTheCatalogueFails() throws Exception {
        com.sysator.app.AppDriver app = new com.sysator.app.AppDriver();
        com.sysator.app.AppDriver.licenceStep();
        StoreLoadOsmCatalogFragment maps = (StoreLoadOsmCatalogFragment) app.show(StoreLoadOsmCatalogFragment.class, new android.os.Bundle());
        for (int i = 0; i < 10; i++) com.sysator.app.AppDriver.settle();
        assertEquals(android.view.View.GONE, maps.spinner.getVisibility());
        assertEquals(android.view.View.VISIBLE, maps.error.getVisibility());
    }

    @Test
    @Config(application = RegisteredDevice.class)
    public void theCatalogueComesFromTheStoresServer() throws Exception {
        StoreApi.StoreCatalog catalogue = onlineCatalogue();
        List<Long> offers = new ArrayList<>();
        for (ndrive.AppInfo offer : ((ndrive.CategoryGroup) catalogue.categories.get(0)).offers) offers.add(offer.appId);
        assertEquals(new ArrayList<>(CatalogServer.OFFERS.keySet()), offers);
        assertEquals(CatalogServer.OFFERS.size(), catalogue.cardsInfo.size());

        // the front page: the catalogue's promotion cards, no updates (the refusing licence offers none), its OSM maps card
        UiState<StoreFrontPage> page = load();
        assertTrue(String.valueOf(page), page instanceof UiState.Content);
        assertEquals(CatalogServer.OFFERS.size(), page.getContent().promotions.size());
        assertEquals(0, page.getContent().updates.size());
        assertTrue(page.getContent().sections.get(0).header.style.singleCard);
    }

    /** The promotion cards show the banners the catalogue names, loaded through the app's image module (KeyedAction models), and a dot a card under them. */
    @Test
    @Config(application = RegisteredDevice.class)
    public void thePromotionCardsShowTheirBanners() throws Exception {
        com.sysator.app.AppDriver app = new com.sysator.app.AppDriver();
        onlineCatalogue();
        com.sysator.app.AppDriver.licenceStep();
        android.view.View store = app.show(StoreFragment.class, null).getView();
        android.widget.ImageView banner = null;
        for (int i = 0; i < 50 && !(banner != null && banner.getDrawable() instanceof android.graphics.drawable.TransitionDrawable); i++) {
            com.sysator.app.AppDriver.settle();
            banner = store.findViewById(com.sysator.oimapas.R.id.fullscreen_image);
        }
        assertTrue(String.valueOf(banner == null ? null : banner.getDrawable()), banner.getDrawable() instanceof android.graphics.drawable.TransitionDrawable); // faded in over the placeholder
        android.view.ViewGroup dots = ((com.sysator.ui.common.views.NViewPagerIndicator) store.findViewById(com.sysator.oimapas.R.id.promotions_indicator)).indicator.container;
        android.graphics.drawable.Drawable dot = ((android.widget.ImageView) dots.getChildAt(0)).getDrawable();
        assertTrue(dot != null && dot.getIntrinsicWidth() > 0); // a dot a card shows
    }

    /** A promotion card without a banner is left out of the cards; the catalogue and its front page still load. */
    @Test
    @Config(application = BannerlessCard.class)
    public void aPromotionCardWithoutABannerIsLeftOut() throws Exception {
        assertEquals(CatalogServer.OFFERS.size() - 1, onlineCatalogue().cardsInfo.size());
        UiState<StoreFrontPage> page = load();
        assertTrue(String.valueOf(page), page instanceof UiState.Content);
        assertEquals(CatalogServer.OFFERS.size() - 1, page.getContent().promotions.size());
    }

    /** A registered device whose catalogue (the stand-in's, relayed) has a last promotion card without a banner. */
    public static class BannerlessCard extends com.sysator.app.TestApplication {
        @Override
        public void onCreate() {
            webApi("catalog_url", () -> {
                CatalogServer server = new CatalogServer();
                com.sun.net.httpserver.HttpServer relay = com.sun.net.httpserver.HttpServer.create(new java.net.InetSocketAddress("127.0.0.1", 0), 0);
                relay.createContext("/catalog", exchange -> {
                    byte[] body;
                    try (java.io.InputStream in = new java.net.URL(server.address("/catalog")).openStream()) {
                        org.json.JSONObject catalogue = new org.json.JSONObject(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8));
                        org.json.JSONArray cards = catalogue.getJSONObject("promotions").getJSONArray("items");
                        cards.getJSONObject(cards.length() - 1).remove("banner");
                        body = catalogue.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
                    } catch (org.json.JSONException e) {
                        throw new java.io.IOException(e);
                    }
                    exchange.sendResponseHeaders(200, body.length);
                    exchange.getResponseBody().write(body);
                    exchange.close();
                });
                relay.start();
                return "http://127.0.0.1:" + relay.getAddress().getPort() + "/catalog";
            });
            super.onCreate();
        }
    }

    /** The app on a device registered earlier: it holds the web-api config (read at start), naming the local catalogue. */
    public static class RegisteredDevice extends com.sysator.app.TestApplication {
        static CatalogServer server;

        @Override
        public void onCreate() {
            webApi("catalog_url", () -> {
                if (server == null) server = new CatalogServer();
                return server.address("/catalog");
            });
            super.onCreate();
        }
    }

    /** Online, the catalogue the store's categories and promotion cards are read from (the web-api config's catalog_url). */
    static StoreApi.StoreCatalog onlineCatalogue() {
        for (ConnectivityManager.NetworkCallback callback : shadowOf((ConnectivityManager) com.sysator.app.Application.instance
                .getSystemService(Context.CONNECTIVITY_SERVICE)).getNetworkCallbacks()) {
            callback.onAvailable(ShadowNetwork.newInstance(1));
        }
        ndrive.DaggerAppComponent component = (ndrive.DaggerAppComponent) com.sysator.app.Application.component;
        return ndrive.ResultStream.toRx(component.subscriptionServiceProvider.get().observeStatus())
                .timeout(10, java.util.concurrent.TimeUnit.SECONDS).blockingGet();
    }

    private static UiState<StoreFrontPage> load() throws Exception {
        com.sysator.app.AppDriver.licenceStep();
        FrontPagePresenter presenter = new PresenterLifecycleDelegate<FrontPagePresenter>(
                new ClassPresenterFactory(FrontPagePresenter.class)).get();
        List<UiState<StoreFrontPage>> shown = new ArrayList<>();
        presenter.takeView((FrontPagePresenter.FrontPageView) shown::add);
        for (int i = 0; i < 100 && !(!shown.isEmpty() && !(shown.get(shown.size() - 1) instanceof UiState.Loading)); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        return shown.get(shown.size() - 1);
    }
}
