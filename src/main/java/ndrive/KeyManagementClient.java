/*
 * A key-management client as KmsClientRegistry keeps them: it says whether it can serve a lookup,
 * and builds the remote encrypt primitive it stands for.
 */
package ndrive;

import java.security.GeneralSecurityException;

public interface KeyManagementClient {
    boolean isSupported();

    SchemaDescriptor build() throws GeneralSecurityException;
}
