/*
 * IdentityStorage used in place of the Zendesk one: every method logs that Zendesk is not
 * initialised. Reads return placeholders: a new StubIdentity, a new AccessToken or an empty
 * string. Writes and clears do nothing.
 */
package ndrive;

import com.zendesk.logger.Logger;
import com.zendesk.sdk.model.access.AccessToken;
import com.zendesk.sdk.model.access.Identity;
import com.zendesk.sdk.storage.IdentityStorage;

public final class StubIdentityStorage
implements IdentityStorage {
    @Override
    public final Identity anonymiseIdentity() {
        Logger.w("StubIdentityStorage", "Zendesk not initialised");
        // A fresh placeholder on each call, so callers never share an identity instance.
        return new StubIdentity();
    }

    @Override
    public final void clearUserData() {
        Logger.w("StubIdentityStorage", "Zendesk not initialised");
    }

    @Override
    public final String getCacheKey() {
        Logger.w("StubIdentityStorage", "Zendesk not initialised");
        // Empty string rather than null, so callers get a usable key.
        return "";
    }

    @Override
    public final Identity getIdentity() {
        Logger.w("StubIdentityStorage", "Zendesk not initialised");
        return new StubIdentity();
    }

    @Override
    public final AccessToken getStoredAccessToken() {
        Logger.w("StubIdentityStorage", "Zendesk not initialised");
        // A new, empty AccessToken instance is returned each time.
        return new AccessToken();
    }

    @Override
    public final String getStoredAccessTokenAsBearerToken() {
        Logger.w("StubIdentityStorage", "Zendesk not initialised");
        return "";
    }

    @Override
    public final String getUUID() {
        Logger.w("StubIdentityStorage", "Zendesk not initialised");
        return "";
    }

    @Override
    public final void storeAccessToken(AccessToken accessToken) {
        // The token is discarded; later reads still return an empty placeholder.
        Logger.w("StubIdentityStorage", "Zendesk not initialised");
    }

    @Override
    public final void storeIdentity(Identity identity) {
        // The identity is discarded; getIdentity keeps returning a new StubIdentity.
        Logger.w("StubIdentityStorage", "Zendesk not initialised");
    }
}
