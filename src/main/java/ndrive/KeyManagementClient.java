/*
 * A key-management client as KmsClientRegistry keeps them: it says whether it can serve a lookup.
 */
package ndrive;

public interface KeyManagementClient {
    boolean isSupported();
}
