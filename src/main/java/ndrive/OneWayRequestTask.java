/*
 * Request task that only waits for an acknowledgement: a bundle with "ack" true completes it with
 * null, and anything else fails it.
 */
package ndrive;

import android.os.Bundle;

public final class OneWayRequestTask extends RequestTask<Void> {
    @Override
    public final boolean isOneWay() {
        return true;
    }

    @Override
    public final void onResponse(Bundle bundle) {
        if (bundle.getBoolean("ack", false)) {
            complete(null);
            return;
        }
        fail(new ResponseException("Invalid response to one way request", null));
    }

    public OneWayRequestTask(int id, Bundle bundle) {
        super(id, 2, bundle);
    }
}
