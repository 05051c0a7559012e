package ndrive;

import android.os.IBinder;

public final class DeviceOrientationListenerProxy extends BinderProxyBase implements DeviceOrientationListener {

    public DeviceOrientationListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.location.IDeviceOrientationListener");
    }
}
