/*
 * Whether CellLocationProvider asks for fresh cell info (TelephonyManager.requestCellInfoUpdate,
 * which exists from API 29) or reads the cached list. guess: fresh whenever the platform has it.
 */
package ndrive;

import android.os.Build;

import kotlin.jvm.functions.Function0;

public class CallPolicy implements Function0<Boolean> {
    public static final CallPolicy INSTANCE = new CallPolicy();

    @Override
    public Boolean invoke() {
        return Build.VERSION.SDK_INT >= 29;
    }
}
