/*
 * Android Handler bound to a given Looper, optionally with a Callback that is consulted before
 * handleMessage.
 */
package ndrive;

import android.os.Handler;
import android.os.Looper;

public class CallbackHandler extends Handler {
    public CallbackHandler(final Looper looper) {
        super(looper);
    }

    public CallbackHandler(final Looper looper, final Callback callback) {
        super(looper, callback);
    }
}
