/*
 * Holds a concurrent map, one pending PrimitiveEntry and the Class object for a single payload
 * type P.
 */
package ndrive;

import java.util.concurrent.ConcurrentHashMap;

public final class TypedRegistry<P> {
    public final ConcurrentHashMap registry = new ConcurrentHashMap<>();

    public PrimitiveEntry<P> pending;
    public final Class<P> payloadType;

    public TypedRegistry(Class<P> payloadType) {
        this.payloadType = payloadType;
    }
}
