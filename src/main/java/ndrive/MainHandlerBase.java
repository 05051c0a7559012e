/*
 * Executor support base that creates a Handler on the main looper when it is constructed.
 */
package ndrive;

import android.os.Handler;
import android.os.Looper;

public final class MainHandlerBase extends ExecutorSupport.Base {
    public MainHandlerBase() {
        new Handler(Looper.getMainLooper());
    }
}
