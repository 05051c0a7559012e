/*
 * A one-argument coroutine body that returns the device's last Wi-Fi scan results for the owner's
 * context. create binds a fresh copy to a completion continuation, and invoke runs that copy at
 * once. invokeSuspend never suspends. It returns the scan list only when fine location permission
 * is granted and both the WifiManager and its list are non-null; otherwise it returns the shared
 * empty list.
 */
package ndrive;

import android.net.wifi.WifiManager;

import java.util.List;
import kotlin.coroutines.Continuation;

public final class WifiScanCoroutine extends AritySuspendLambda implements UnaryFunction<Object, Object> {

    public final WifiScanner owner;

    public WifiScanCoroutine(WifiScanner owner, Continuation continuation) {
        super(1, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new WifiScanCoroutine(owner, completion);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((WifiScanCoroutine) create((Continuation) obj)).invokeSuspend(UnitValue.UNIT);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CommonHelpers.throwOnFailure(result);

        if (SettingsSerializer.hasPermission(owner.context, "android.permission.ACCESS_FINE_LOCATION")) {
            WifiManager wifiManager = SettingsSerializer.getWifiManager(owner.context);
            if (wifiManager != null) {
                List scanResults = wifiManager.getScanResults();
                if (scanResults != null) {
                    return scanResults;
                }
            }
        }

        return EmptyLists.INSTANCE;
    }
}
