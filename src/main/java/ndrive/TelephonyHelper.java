package ndrive;

import android.content.Context;
import android.telephony.TelephonyCallback;
import android.telephony.TelephonyManager;

import java.util.concurrent.Executor;

public final class TelephonyHelper implements TelephonyProvider {
    public final Context context;
    public final TelephonyManager telephonyManager;


    public TelephonyHelper(Context context) {
        this.context = context;
        // A failed lookup leaves the manager null.
        Object result;
        try {
            Object service = context.getApplicationContext().getSystemService("phone");
            if (service instanceof TelephonyManager) {
                result = (TelephonyManager) service;
            } else {
                result = null;
            }
        } catch (Throwable e) {
            result = new Outcome.Failure(e);
        }

        this.telephonyManager = (TelephonyManager) (!(result instanceof Outcome.Failure) ? result : null);
    }

    public final void requestCellInfo(Executor executor, TelephonyManager.CellInfoCallback callback) {
        if (!SettingsSerializer.hasPermission(this.context, "android.permission.ACCESS_FINE_LOCATION")) {
            return;
        }
        TelephonyManager manager = this.telephonyManager;
        if (manager != null) {
            manager.requestCellInfoUpdate(executor, callback);
        }
    }


    public final void registerCallback(Executor executor, TelephonyCallback callback) {
        TelephonyManager manager = this.telephonyManager;
        if (manager != null) {
            manager.registerTelephonyCallback(executor, callback);
        }
    }


    public final void unregisterCallback(TelephonyCallback callback) {
        TelephonyManager manager = this.telephonyManager;
        if (manager != null) {
            manager.unregisterTelephonyCallback(callback);
        }
    }
}
