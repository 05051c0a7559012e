/*
 * Small shared constants and helpers of the HTTP client and media layers: the device's SDK level,
 * and closing a data source while ignoring a failure to close.
 */
package ndrive;

import android.os.Build;
import java.io.IOException;

public final class Util {
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    private Util() {
    }

    /** Closes the data source if there is one; an IOException from close is ignored. */
    public static void closeQuietly(DataSource2 source) {
        try {
            if (source != null) {
                source.close();
            }
        } catch (IOException ignored) {
        }
    }
}
