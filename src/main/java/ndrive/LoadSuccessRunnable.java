/*
 * When run, logs the consent LOAD_SUCCESS event and then tells the consent dialog listener that
 * the dialog has loaded, in that order.
 */
package ndrive;

import com.mopub.common.logging.MoPubLog;
import com.mopub.common.privacy.ConsentDialogListener;

public final class LoadSuccessRunnable implements Runnable {
    public final ConsentDialogListener listener;

    @Override
    public void run() {
        MoPubLog.log(MoPubLog.ConsentLogEvent.LOAD_SUCCESS);
        listener.onConsentDialogLoaded();
    }

    public LoadSuccessRunnable(ConsentDialogListener listener) {
        this.listener = listener;
    }
}
