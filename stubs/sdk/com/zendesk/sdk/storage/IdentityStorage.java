/*
 * Stand-in for the Zendesk support SDK: where the app keeps the support identity, its access
 * token and the install's UUID.
 */
package com.zendesk.sdk.storage;

import com.zendesk.sdk.model.access.AccessToken;
import com.zendesk.sdk.model.access.Identity;

public interface IdentityStorage {

    /** Drops the name and e-mail of a stored anonymous identity; returns the identity now stored. */
    Identity anonymiseIdentity();

    void clearUserData();

    String getCacheKey();

    Identity getIdentity();

    AccessToken getStoredAccessToken();

    /** The stored token as an Authorization header value ("Bearer ..."), or null. */
    String getStoredAccessTokenAsBearerToken();

    String getUUID();

    void storeAccessToken(AccessToken accessToken);

    void storeIdentity(Identity identity);
}
