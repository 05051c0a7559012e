/*
 * The binder RouteFinderService hands to its clients. It is the service's side of the mi9 remote
 * service (RemoteService): a client in the same process gets it back from queryLocalInterface under
 * ServiceInterfaceInfo.descriptor (ServiceBinder.attachBinder) and registers its callback on it,
 * which is kept here. guess: the library's transactions are not in the code, so nothing else is
 * answered.
 */
package ndrive;

import android.os.Binder;
import android.os.IBinder;

import com.sysator.mi9.service.RemoteCallback;
import com.sysator.mi9.service.RemoteService;
import com.sysator.mi9.service.ServiceInterfaceInfo;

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
}
