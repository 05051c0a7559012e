package com.sysator.mi9.services;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.IBinder;

import com.sysator.mi9.receivers.NDriveContentProvider;
import com.sysator.mi9.service.ServiceInterfaceInfo;

import kotlinx.coroutines.CompletableJob;
import ndrive.MainDispatcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/** Jobs 14.3 / 14.4: the init provider sets up the mi9 framework; the route finder hands a bound client its binder, one job per binding. */
@RunWith(RobolectricTestRunner.class)
public class RouteFinderServiceTest {

    @Test
    public void initProviderSetsUpTheFrameworkAndEachBindingGetsItsOwnJob() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        MainDispatcher.context = null;
        Robolectric.setupContentProvider(NDriveContentProvider.class, "com.sysator.oimapas.ndrivecontentprovider");
        assertSame(app, MainDispatcher.context);

        ServiceController<RouteFinderService> controller = Robolectric.buildService(RouteFinderService.class).create();
        RouteFinderService service = controller.get();
        IBinder binder = service.onBind(new Intent(app, RouteFinderService.class));
        assertSame(service.binder, binder.queryLocalInterface(ServiceInterfaceInfo.descriptor));

        CompletableJob first = service.activeJob;
        service.onUnbind(new Intent(app, RouteFinderService.class));
        assertTrue(first.isCancelled());
        assertNotSame(first, service.activeJob);
        assertFalse(service.activeJob.isCancelled());
    }
}
