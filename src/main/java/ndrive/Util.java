/*
 * Small shared constants of the HTTP client and media layers: the device's SDK level.
 */
package ndrive;

import android.os.Build;

public final class Util {
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    private Util() {
    }
}
