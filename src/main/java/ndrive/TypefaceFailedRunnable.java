/*
 * Reports a failed font request's reason code to the font request callback when run (posted by
 * TypefaceResultDispatcher on the caller's handler).
 */
package ndrive;

import androidx.core.provider.FontsContractCompat.FontRequestCallback;

public final class TypefaceFailedRunnable implements Runnable {
    public final FontRequestCallback callback;
    public final int reason;

    public TypefaceFailedRunnable(FontRequestCallback callback, int reason) {
        this.callback = callback;
        this.reason = reason;
    }

    @Override
    public final void run() {
        callback.onTypefaceRequestFailed(reason);
    }
}
