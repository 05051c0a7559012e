/*
 * Checks two parts of the downloads path under Robolectric: a real transfer from a local HTTP
 * server through the download queue into the products folder, and the text the background service
 * builds for its notification. The first test gives the queue a DownloadUrl carrying the file's
 * CRC32 and length, sends a network-available event through the registered connectivity callbacks,
 * then blocks on a latch released by the stream's end or its error. The second calls
 * buildNotification directly with hand-made DownloadStatus values, so no download runs there.
 */
package ndrive;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Context;
import android.net.ConnectivityManager;

import com.sysator.app.Application;
import com.sysator.common.services.notification.BackgroundDownloadsAndroidService;
import com.sysator.libmi9.liblicensing.objects.DownloadUrl;
import com.sysator.stubs.store.CatalogServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetwork;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.CRC32;

/**
 * The downloads service fetches a map file (from the catalogue's server stand-in) into the app's products folder,
 * checked by size and crc, its progress (the bytes written) reaching 100% of the file.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadsTest {

    @Test
    public void aMapFileIsDownloadedIntoTheAppsStorage() throws Exception {
        // The expected bytes are the ones the server class itself serves, so the file comparison
        // needs no copy of its contents here.
        byte[] map = CatalogServer.MAP;
        // try-with-resources closes the server even when an assertion below fails.
        try (CatalogServer server = new CatalogServer()) {
            DaggerAppComponent component = (DaggerAppComponent) Application.component;
            String dir = component.storageServiceProvider.get().getProductsPath();
            new File(dir).mkdirs();
            CRC32 crc = new CRC32();
            crc.update(map);
            // The checksum and length are computed from the same bytes the server sends, so a
            // complete, unaltered transfer matches both.
            DownloadUrl url = new DownloadUrl(server.address("/maps/101.m9"), crc.getValue(), map.length);

            DownloadQueue downloads = component.downloadsServiceProvider.get();
            // the device comes online (Robolectric reports no network to the app's callback by itself)
            ConnectivityManager connectivity = (ConnectivityManager) Application.instance.getSystemService(Context.CONNECTIVITY_SERVICE);
            // Every callback registered with the shadow connectivity manager gets onAvailable,
            // whichever part of the app registered it.
            for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
                callback.onAvailable(ShadowNetwork.newInstance(1));
            }
            // A count of one is released by either the error handler or the completion handler, so
            // await returns as soon as the stream ends either way.
            CountDownLatch done = new CountDownLatch(1);
            AtomicReference<Throwable> failure = new AtomicReference<>();
            List<Long> progress = new ArrayList<>();
            downloads.fetchAndQueue(new DownloadRequest(url, dir, "pt.m9"), dir, new FileChecksum())
                    .subscribe(progress::add, error -> { failure.set(error); done.countDown(); }, done::countDown);
            // await gives false after 10 seconds without a terminal event, which fails the test
            // instead of hanging it.
            assertTrue(done.await(10, TimeUnit.SECONDS));
            assertNull(failure.get());

            assertArrayEquals(map, Files.readAllBytes(new File(dir, "pt.m9").toPath()));
            // With integer arithmetic the last value must equal the file length to give 100: for a
            // 1000-byte file, a last value of 999 gives 99900 / 1000 = 99.
            assertEquals(100, progress.get(progress.size() - 1) * 100 / map.length);
        }
    }

    /** The background downloads notification names the map being downloaded and its progress, then the queue's end. */
    @Test
    public void theDownloadsNotificationNamesTheMapAndItsProgress() throws Exception {
        // create() runs the service's onCreate before get() returns it, so the service is set up
        // before buildNotification is called.
        BackgroundDownloadsAndroidService service = org.robolectric.Robolectric.buildService(BackgroundDownloadsAndroidService.class).create().get();
        CombinedOffer offer = new CombinedOffer(AppInfo.fromJson(new org.json.JSONObject(
                "{\"info\":{\"type\":\"map\",\"id\":101,\"name\":\"Portugal\",\"icon\":\"https://x/##/pt.png\"}}"), false), null);
        NotificationBuilder builder = new NotificationBuilder(Application.instance, "updates");

        // The assertion below expects a progress of 0.425 to appear as 42%, without the half
        // percent.
        Notification shown = service.buildNotification(builder, new DownloadStatus(offer, 0.425f, new ArrayList<>()), Collections.emptySet());
        assertEquals("Downloading Portugal", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("42%", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // With no current item and id 101 in the set passed as the last argument, the title is
        // expected to become the failure text.
        shown = service.buildNotification(builder, new DownloadStatus(null, 0f, new ArrayList<>()), Collections.singleton(101L));
        assertEquals("Download failed", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    }
}
