/*
 * The placeholder identity StubIdentityStorage hands out while Zendesk is not initialised: it
 * carries no user data.
 */
package ndrive;

import com.zendesk.sdk.model.access.Identity;

public final class StubIdentity implements Identity {
}
