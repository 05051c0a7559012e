package ndrive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.sysator.app.Application;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Installing a store map queues it in the downloads service, which takes it up as its current download; uninstalling
 * it goes to the licensing library, which (refusing) names none of its files, so the map file kept in the products
 * folder stays.
 */
@RunWith(RobolectricTestRunner.class)
public class InstallUninstallTest {

    @Test
    public void installQueuesTheMapAndUninstallRemovesOnlyLicensedFiles() throws Exception {
        DaggerAppComponent component = (DaggerAppComponent) Application.component;
        String dir = com.sysator.app.AppDriver.licenceStep();
        CombinedOffer offer = new CombinedOffer(AppInfo.fromJson(new JSONObject("{\"info\":{\"type\":\"map\",\"id\":101,\"name\":\"Portugal\"}}"), false), null);
        List<DownloadStatus> statuses = new ArrayList<>();
        DownloadQueue downloads = component.downloadsServiceProvider.get();
        downloads.observeStatus().subscribe(statuses::add);

        downloads.install(offer);
        settle();
        assertEquals(offer, statuses.get(statuses.size() - 1).currentItem);

        File map = new File(dir, "pt.m9");
        map.getParentFile().mkdirs();
        Files.write(map.toPath(), "a small map file".getBytes());
        AtomicReference<Throwable> failure = new AtomicReference<>();
        List<Object> done = new ArrayList<>();
        component.licenseServiceProvider.get().removeToken(offer).subscribe(done::add, failure::set);
        settle();
        assertNull(failure.get());
        assertEquals(1, done.size());
        assertTrue(map.exists());
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(200);
        }
    }
}
