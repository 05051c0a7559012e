/*
 * Cancelling the dialog calls cancel on the held JsResult, so the waiting page script gets a
 * cancelled result.
 */
package ndrive;

import android.content.DialogInterface;
import android.webkit.JsResult;

public final class JsCancelListener implements DialogInterface.OnCancelListener {
    public final JsResult mResult;

    public JsCancelListener(JsResult result) {
        mResult = result;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        mResult.cancel();
    }
}
