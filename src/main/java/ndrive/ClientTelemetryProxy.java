/*
 * Binds an IBinder to the Google Play services client telemetry interface through its descriptor.
 */
package ndrive;

import android.os.IBinder;

public final class ClientTelemetryProxy extends BinderProxyBase {

  public ClientTelemetryProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.common.internal.service.IClientTelemetryService");
  }
}
