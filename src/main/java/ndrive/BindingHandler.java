/*
 * Handler of a service binding's messages, built on a Looper with the callback that handles them
 * (ServiceConnectionManager); kept by TripMetaData's binding form.
 */
package ndrive;

import android.os.Handler;
import android.os.Looper;

public class BindingHandler extends Handler {
    public BindingHandler(Looper looper, Handler.Callback callback) {
        super(looper, callback);
    }
}
