/*
 * Global registry of key-management clients. A lookup returns the first registered client that
 * reports support, or fails with a security exception when none does.
 */
package ndrive;

import java.security.GeneralSecurityException;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class KmsClientRegistry {
    /**
     * Copy-on-write iteration works on a snapshot, so clients added during a lookup never cause
     * ConcurrentModificationException.
     */
    public static final CopyOnWriteArrayList<KeyManagementClient> clients = new CopyOnWriteArrayList<>();

    public static KeyManagementClient getClient(String str) throws GeneralSecurityException {
        Iterator<KeyManagementClient> it = clients.iterator();
        while (it.hasNext()) {
            KeyManagementClient next = it.next();
            if (next.isSupported()) {
                return next;
            }
        }
        String valueOf = String.valueOf(str);
        // The requested identifier is appended to the message, e.g. "x" gives "No KMS client does
        // support: x".
        throw new GeneralSecurityException(valueOf.length() != 0 ? "No KMS client does support: ".concat(valueOf) : new String("No KMS client does support: "));
    }
}
