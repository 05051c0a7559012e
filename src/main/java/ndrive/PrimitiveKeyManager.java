/*
 * Base for turning a key of type KeyT into a primitive of type PrimitiveT. It keeps the
 * primitive's class for callers.
 */
package ndrive;

import java.security.GeneralSecurityException;

public abstract class PrimitiveKeyManager<PrimitiveT, KeyT> {
    public final Class<PrimitiveT> primitiveClass;

    public PrimitiveKeyManager(Class<PrimitiveT> cls) {
        this.primitiveClass = cls;
    }

    public abstract PrimitiveT getPrimitive(KeyT key) throws GeneralSecurityException;
}
