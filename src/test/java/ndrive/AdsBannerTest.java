package ndrive;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.sysator.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * The ads SDK manager's two jobs: the map's banner, and the full-screen ad of a navigation event. The map's banner through the ads SDK manager (AdsManager, the session ViewFactory builds). This build's config turns
 * ads off, so AdsManager2 never picks it: the test builds it as ViewFactory does with the Ad Manager flag on, and gives
 * the map screen's ad units as the remote ads config would (no config server here). The SDK stand-in has no fill.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsBannerTest {

    @Test
    public void theMapBannerAsksForEachUnitAndShowsNoAd() {
        DaggerAppComponent component = (DaggerAppComponent) Application.component;
        AdsManager2 service = (AdsManager2) component.adsServiceProvider.get();
        service.bidsByAd.put(AdBannerManager.Screen.MAP.getRoute(), new AdBannerManager.AdUnitConfig(Arrays.asList("/1/map_a", "/1/map_b"), 1));
        AdsManager ads = new AdsManager(service, true, component.searchHistoryStoreProvider.get(), new ViewFactory.ViewCallbacks());

        AdBannerManager.BannerView banner = ads.createBanner(Application.instance);
        Boolean[] loaded = new Boolean[1];
        banner.loadBanner(AdBannerManager.Screen.MAP, AdBannerManager.ViewMode.SMART, true).subscribe(value -> loaded[0] = value);
        shadowOf(Looper.getMainLooper()).idle();

        BannerAdManager view = (BannerAdManager) banner.getView();
        assertEquals(Boolean.FALSE, loaded[0]);
        // Both units were asked for in turn: the view now holds the last one's ad view, which failed as well.
        assertEquals("/1/map_b", ((AdManagerAdView) view.getChildAt(0)).getAdUnitId());
        assertEquals(BannerView.BannerState.ERROR, view.getLoadStateSubject().getValue());
    }

    @Test
    public void aNavigationEventAsksForItsAdAndHasNoneToShow() {
        DaggerAppComponent component = (DaggerAppComponent) Application.component;
        AdsManager2 service = (AdsManager2) component.adsServiceProvider.get();
        String stop = AdBannerManager.NavigationEvent.STOP_NAVIGATION.getEventName();
        service.bidsByPlacement.put(stop, new AdBannerManager.AdUnitConfig(Arrays.asList("/1/stop"), 1));
        AdsManager ads = new AdsManager(service, true, component.searchHistoryStoreProvider.get(), new ViewFactory.ViewCallbacks());

        ads.requestAd(AdBannerManager.NavigationEvent.STOP_NAVIGATION);
        shadowOf(Looper.getMainLooper()).idle();
        Boolean[] available = new Boolean[1];
        ads.queryAdAvailable(AdBannerManager.NavigationEvent.STOP_NAVIGATION).subscribe(value -> available[0] = value);
        shadowOf(Looper.getMainLooper()).idle();

        CachedAdLoader loader = (CachedAdLoader) ads.getPendingRequests().get("/1/stop");
        assertEquals(CachedAdLoader.LoadState.ERROR, loader.stateSubject.getValue());
        assertEquals(Boolean.FALSE, available[0]);
    }
}
