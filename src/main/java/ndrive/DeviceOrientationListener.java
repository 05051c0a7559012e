/*
 * Remote listener for device orientation updates from the location service
 * (com.google.android.gms.location.IDeviceOrientationListener).
 */
package ndrive;

import android.os.IInterface;

public interface DeviceOrientationListener extends IInterface {
}
