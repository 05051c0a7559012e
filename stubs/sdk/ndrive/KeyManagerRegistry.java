/*
 * Stand-in for Tink's Registry internals (copied into the first commit under this name; the real
 * Registry keeps these maps private). Only what AppUtils.validateKeyTemplate reads: the logger,
 * the key manager container of a key type and the per-type "new keys allowed" flags. Nothing is
 * registered here, so getContainer reports every key type as unknown.
 */
package ndrive;

import java.security.GeneralSecurityException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

public final class KeyManagerRegistry {

    public static final Logger LOGGER = Logger.getLogger(KeyManagerRegistry.class.getName());

    /** Whether new keys may be created, by key type URL. */
    public static final Map<String, Boolean> NEW_KEY_ALLOWED = new ConcurrentHashMap<>();

    private static final Map<String, Container> CONTAINERS = new ConcurrentHashMap<>();

    /** Holds the key manager registered for one key type. */
    public static final class Container {
        private final KeyTypeManager keyManager;

        public Container(KeyTypeManager keyManager) {
            this.keyManager = keyManager;
        }

        public KeyTypeManager getKeyManager() {
            return keyManager;
        }
    }

    private KeyManagerRegistry() {
    }

    public static synchronized Container getContainer(String keyType) throws GeneralSecurityException {
        Container container = CONTAINERS.get(keyType);
        if (container == null) {
            throw new GeneralSecurityException("No key manager found for key type " + keyType);
        }
        return container;
    }
}
