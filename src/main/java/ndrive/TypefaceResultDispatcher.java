/*
 * Turns a typeface fetch result into a callback posted on the given Handler. Result code 0
 * delivers the typeface through a TypefaceRetrievedRunnable; any other code is forwarded to a
 * TypefaceFailedRunnable. The callback therefore runs on the handler's thread, not the caller's.
 */
package ndrive;

import android.graphics.Typeface;
import android.os.Handler;

import androidx.core.provider.FontsContractCompat.FontRequestCallback;

public final class TypefaceResultDispatcher {
    public final FontRequestCallback callback;
    public final Handler handler;

    public TypefaceResultDispatcher(FontRequestCallback callback, Handler handler) {
        this.callback = callback;
        this.handler = handler;
    }

    /**
     * The typeface field is read only on success; on failure only the numeric code travels to the
     * callback.
     */
    public final void dispatchResult(TypefaceRequest.Result result) {
        FontRequestCallback fontCallback;
        int resultCode = result.resultCode;
        if (resultCode == 0) {
            Typeface typeface = result.typeface;
            fontCallback = this.callback;
            TypefaceRetrievedRunnable retrieved = new TypefaceRetrievedRunnable(fontCallback, typeface);
            this.handler.post(retrieved);
        } else {
            fontCallback = this.callback;
            TypefaceFailedRunnable failed = new TypefaceFailedRunnable(fontCallback, resultCode);
            this.handler.post(failed);
        }
    }

    /** dispatchResult under the name DelegatingConsumer calls it by. */
    public final void dispatch(TypefaceRequest.Result result) {
        dispatchResult(result);
    }
}
