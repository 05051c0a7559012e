/*
 * Factory the service API calls to create its client. It ignores the options argument and builds a
 * RemoteServiceClient from the remaining arguments.
 */
package ndrive;

import android.content.Context;
import android.os.Looper;

public final class ClientBuilder extends ServiceApi.AbstractClientBuilder {
    @Override
    public final ServiceApi.Client buildClient(Context context, Looper looper, ClientSettings settings, Object options, ApiConnection.Callbacks callbacks, ApiConnection.FailureListener failureListener) {
        return new RemoteServiceClient(context, looper, callbacks, failureListener, settings);
    }
}
