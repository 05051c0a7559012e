/*
 * Builds the ads-POI tagger by hand from the app's API client and lifecycle service, with a URL
 * supplier pointing at a local HTTP server. It sends one impression and reads back the JSON body
 * the server recorded. Every registered connectivity callback must be told a network is available
 * before showNotices. The main looper is pumped while polling because the send completes
 * asynchronously.
 */
package com.sysator.common.services.tagging;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.sysator.app.Application;
import com.sysator.stubs.adspois.AdsPoiStatsServer;

import io.reactivex.rxjava3.core.Flowable;

import ndrive.DaggerAppComponent;
import ndrive.PoiStatsProvider;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetwork;

import java.util.Collections;

/**
 * The ads-POI statistics: an impression report goes to the statistics endpoint (a local stand-in). The address normally
 * comes from the user account (event_poi_url), which a refused device registration leaves without: it is given here.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsPoisTaggerTest {

    @Test
    public void anImpressionIsPostedToTheStatsEndpoint() throws Exception {
        DaggerAppComponent component = (DaggerAppComponent) Application.component;
        try (AdsPoiStatsServer server = new AdsPoiStatsServer()) {
            // The supplier emits the server's address once. The last argument, 4, must come back
            // as the report's timeout field.
            AdsPoisTagger tagger = new AdsPoisTagger(() -> Flowable.just(server.url()), component.apiClientProvider.get(),
                    component.appLifecycleServiceProvider.get(), 4);
            // the device goes online (the API client sends nothing offline)
            for (ConnectivityManager.NetworkCallback callback : shadowOf((ConnectivityManager) Application.instance
                    .getSystemService(Context.CONNECTIVITY_SERVICE)).getNetworkCallbacks()) {
                callback.onAvailable(ShadowNetwork.newInstance(1));
            }
            // From PoisStats("poi-7", "ad-7", 3), events[0] must carry id "ad-7" and time 3. The
            // poi id is not checked.
            tagger.showNotices(Collections.singletonList(new PoiStatsProvider.PoisStats("poi-7", "ad-7", 3)));
            // Polls up to 100 times, 50 ms apart, which is about five seconds. It stops as soon as
            // a body arrives; if none does, received.get(0) below throws.
            for (int i = 0; i < 100 && server.received.isEmpty(); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }

            JSONObject report = new JSONObject(server.received.get(0));
            assertEquals("POI_IMPRESSED", report.getString("name"));
            assertEquals(4, report.getInt("timeout"));
            assertEquals("ad-7", report.getJSONArray("events").getJSONObject(0).getString("id"));
            assertEquals(3, report.getJSONArray("events").getJSONObject(0).getInt("time"));
        }
    }
}
