package com.sysator.common.services.aidl;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.net.Uri;

import ndrive.ResourceProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Issue 14.5: the service other apps bind. Its binder has no transactions in the code (the interface is missing);
 * what it answers: the package installer's result (the confirmation screen it asks for is started) and, through the
 * bound binder's service, the night-mode setting.
 */
@RunWith(RobolectricTestRunner.class)
public class AidlServiceTest {

    @Test
    public void installResultStartsTheConfirmationAndTheBinderSetsNightMode() {
        AidlService service = Robolectric.buildService(AidlService.class).create().get();
        Intent confirm = new Intent(Intent.ACTION_VIEW, Uri.parse("package:com.example.app"));
        service.onStartCommand(new Intent(AidlService.INSTALL_PACKAGE_ACTION)
                .putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_PENDING_USER_ACTION)
                .putExtra(Intent.EXTRA_INTENT, confirm), 0, 1);
        assertEquals(Uri.parse("package:com.example.app"), shadowOf(service).getNextStartedActivity().getData());

        ServiceBinder binder = (ServiceBinder) service.onBind(new Intent("bind"));
        new NightModeSetter(true, binder.s).invoke();
        assertEquals(ResourceProvider.ThemeSettings.ThemeMode.NIGHT, service.vehicleBridge().getTheme().getModeSelector().read());
    }
}
