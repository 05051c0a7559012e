/*
 * The binder RouteFinderService hands to its clients. It is the service's side of the mi9 remote
 * service (RemoteService): a client in the same process gets it back from queryLocalInterface under
 * ServiceInterfaceInfo.descriptor (ServiceBinder.attachBinder) and registers its callback on it,
 * which is kept here, and has it process its navigation commands: each runs on the service's
 * dispatcher through the route finder (processRouteFinder), its reply becoming the request's result.
 * guess: the library's transactions are not in the code; a command comes as the request's screen.
 */
package ndrive;

import android.os.Binder;
import android.os.IBinder;

import com.sysator.client.requests.input.ScreenRequest;
import com.sysator.mi9.routing.command.types.base.NavCommand;
import com.sysator.mi9.service.RemoteCallback;
import com.sysator.mi9.service.RemoteService;
import com.sysator.mi9.service.ServiceInterfaceInfo;
import com.sysator.mi9.services.RouteFinderService;

import kotlinx.coroutines.BuildersKt;

public final class RouteFinderBinder extends Binder implements RemoteService {
    public final RouteFinderCallbacks service;

    /** The callback the bound client registered last; null until one registers. */
    public volatile RemoteCallback callback;

    public RouteFinderBinder(RouteFinderCallbacks service) {
        this.service = service;
        attachInterface(this, ServiceInterfaceInfo.descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public void registerCallback(RemoteCallback callback) {
        this.callback = callback;
    }

    @Override
    public ScreenRequest process(ScreenRequest request) {
        // The only RouteFinderCallbacks is RouteFinderService; the call waits on the binder thread.
        RouteFinderService finder = (RouteFinderService) service;
        try {
            request.result = BuildersKt.runBlocking(finder.dispatcher.plus(finder.activeJob), (scope, completion) ->
                    RouteFinderCoroutineKt.processRouteFinder(MainDispatcher.INSTANCE.getRouteFinder(), finder, (NavCommand) request.screen, completion));
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        return request;
    }
}
