/*
 * Turns a TypedRegistry of primitives into one primitive that serves them all (the shape of
 * Tink's PrimitiveWrapper): getKeyClass names the kind the registry holds, getPrimitiveClass the
 * kind handed out, and createPrimitive builds that primitive over the registry.
 */
package ndrive;

import java.security.GeneralSecurityException;

public interface WrapperSpec<P> {
    Class<P> getKeyClass();

    P createPrimitive(TypedRegistry<P> primitiveSet) throws GeneralSecurityException;

    Class<P> getPrimitiveClass();
}
