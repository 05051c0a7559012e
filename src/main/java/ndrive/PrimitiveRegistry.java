/*
 * Wrapper spec that builds one SchemaDescriptor over a set of SchemaDescriptor primitives. The key
 * class and the primitive class are both SchemaDescriptor, and the wrapper it creates implements
 * that interface by delegating encryption to the set's pending entry.
 */
package ndrive;

import java.security.GeneralSecurityException;
import java.util.logging.Logger;

public final class PrimitiveRegistry implements WrapperSpec {
    static {
        Logger.getLogger(PrimitiveRegistry.class.getName());
    }

    @Override
    public final Class<SchemaDescriptor> getKeyClass() {
        return SchemaDescriptor.class;
    }

    @Override
    public final Object createPrimitive(TypedRegistry primitiveSet) {
        return new WrappedPrimitive(primitiveSet, null);
    }

    @Override
    public final Class<SchemaDescriptor> getPrimitiveClass() {
        return SchemaDescriptor.class;
    }

    public static final class WrappedPrimitive implements SchemaDescriptor {
        public final TypedRegistry<SchemaDescriptor> primitiveSet;

        public WrappedPrimitive(TypedRegistry primitiveSet, AccessTag tag) {
            this.primitiveSet = primitiveSet;
        }

        @Override
        public final byte[] encrypt(byte[] input, byte[] associatedData) throws GeneralSecurityException {
            // The output is prefixed with the identifier of the pending entry
            return ByteArrays.concat(primitiveSet.pending.getIdentifier(), primitiveSet.pending.primitive.encrypt(input, associatedData));
        }
    }
}
