/*
 * Hands a loaded typeface to the font request callback when run (posted by
 * TypefaceResultDispatcher on the caller's handler).
 */
package ndrive;

import android.graphics.Typeface;

import androidx.core.provider.FontsContractCompat.FontRequestCallback;

public final class TypefaceRetrievedRunnable implements Runnable {
    public final FontRequestCallback callback;
    public final Typeface typeface;

    public TypefaceRetrievedRunnable(FontRequestCallback callback, Typeface typeface) {
        this.callback = callback;
        this.typeface = typeface;
    }

    @Override
    public final void run() {
        callback.onTypefaceRetrieved(typeface);
    }
}
