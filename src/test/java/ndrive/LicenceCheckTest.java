/*
 * Binds the device to the current storage's id, writes a licence file with an unverifiable
 * signature into the products folder, then runs the licence step. The outcome is read from the
 * manager (disabled, no updates) and the file's presence, not from verify's return value.
 */
package ndrive;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sysator.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

/** The licence check: a licence file bound to this storage whose signature does not verify leaves the device unlicensed. */
@RunWith(RobolectricTestRunner.class)
public class LicenceCheckTest {

    @Test
    public void anUnverifiedLicenceFileLeavesTheDeviceUnlicensed() throws Exception {
        DaggerAppComponent component = (DaggerAppComponent) Application.component;
        LicenseManager manager = (LicenseManager) component.storeServiceProvider.get();
        manager.getDeviceBinding().bind(String.valueOf(manager.getExternalStorage().getStorageId()));
        File dir = new File(component.storageServiceProvider.get().getProductsPath());
        dir.mkdirs();
        File licence = new File(dir, "mi9v2.m9l");
        // The licensing field holds an empty JSON object as a string, nested inside data beside
        // the signature.
        Files.write(licence.toPath(), "{\"data\":{\"licensing\":\"{}\",\"signature\":\"c2lnbmF0dXJl\"}}".getBytes());

        // the boot's licence step
        assertTrue(component.licenseServiceProvider.get().verify(dir.getPath()));

        // verify returning true above only shows the step ran; the manager's enabled flag carries
        // the result.
        assertFalse(manager.isEnabled());
        // blockingGet waits on the test thread for the update check's single value.
        assertFalse(manager.checkForUpdates().blockingGet());
        assertTrue("a bad signature alone keeps the file", licence.exists());
    }
}
