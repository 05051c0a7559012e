/*
 * Cancels a pending JavaScript prompt when its dialog is cancelled, so the page's prompt call
 * finishes with no entered value.
 */
package ndrive;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;

public final class PromptCancelListener implements DialogInterface.OnCancelListener {
    public final JsPromptResult result;

    public PromptCancelListener(final JsPromptResult result) {
        this.result = result;
    }

    @Override
    public final void onCancel(final DialogInterface dialogInterface) {
        this.result.cancel();
    }
}
