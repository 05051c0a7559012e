/*
 * Implements Zendesk RequestStorage for when Zendesk is not initialised: every method logs a
 * warning under the StubRequestStorage tag and stores nothing. Reads return neutral values, a
 * count of zero, a new empty list and an empty cache key, so callers can go on without null
 * checks.
 */
package ndrive;

import com.zendesk.logger.Logger;
import com.zendesk.sdk.storage.RequestStorage;

import java.util.ArrayList;
import java.util.List;

public final class NoOpRequestStorage implements RequestStorage {
    @Override
    public final Integer getCommentCount(String str) {
        Logger.w("StubRequestStorage", "Zendesk not initialised");
        return Integer.valueOf(0);
    }

    @Override
    public final List<String> getStoredRequestIds() {
        Logger.w("StubRequestStorage", "Zendesk not initialised");
        // A new list on each call, so a caller that adds to it does not affect later calls.
        return new ArrayList<>();
    }

    @Override
    public final void clearUserData() {
        Logger.w("StubRequestStorage", "Zendesk not initialised");
    }

    @Override
    public final String getCacheKey() {
        Logger.w("StubRequestStorage", "Zendesk not initialised");
        return "";
    }

    @Override
    public final void setCommentCount(String str, int i) {
        Logger.w("StubRequestStorage", "Zendesk not initialised");
    }

    @Override
    public final void storeRequestId(String str) {
        Logger.w("StubRequestStorage", "Zendesk not initialised");
    }
}
