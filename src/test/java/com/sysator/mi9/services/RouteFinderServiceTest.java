package com.sysator.mi9.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.IBinder;

import com.sysator.client.requests.input.ScreenRequest;
import com.sysator.mi9.framework.protocol.reply.wrapper.SuccessResult;
import com.sysator.mi9.receivers.NDriveContentProvider;
import com.sysator.mi9.routing.command.TextRouteCommand;
import com.sysator.mi9.routing.command.types.SessionIdCommand;
import com.sysator.mi9.service.RemoteService;
import com.sysator.mi9.service.ServiceInterfaceInfo;
import com.sysator.mi9.wrappers.FailedResponse;

import kotlinx.coroutines.CompletableJob;
import ndrive.MainDispatcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/** The init provider sets up the mi9 framework; the route finder hands a bound client its binder, one job per binding. */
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

        // A bound client's commands are run by the route finder and answered: the session id is kept; a route
        // by text is answered with a failure (the route tasks' engine calls are not in the code).
        RemoteService remote = (RemoteService) binder.queryLocalInterface(ServiceInterfaceInfo.descriptor);
        assertTrue(remote.process(new ScreenRequest(new SessionIdCommand("s-42"))).result instanceof SuccessResult);
        assertEquals("s-42", MainDispatcher.INSTANCE.getRouteFinder().getSessionId());
        assertTrue(remote.process(new ScreenRequest(new TextRouteCommand("Rossio"))).result instanceof FailedResponse);

        CompletableJob first = service.activeJob;
        service.onUnbind(new Intent(app, RouteFinderService.class));
        assertTrue(first.isCancelled());
        assertNotSame(first, service.activeJob);
        assertFalse(service.activeJob.isCancelled());
    }
}
