/*
 * One key's entry in a TypedRegistry: the primitive built for the key, the prefix its outputs carry
 * (identifier) and the code of that prefix's type.
 */
package ndrive;

import java.util.Arrays;

public final class PrimitiveEntry<P> {
    public final P primitive;
    private final byte[] identifier;
    public final int outputPrefixType;

    public PrimitiveEntry(P primitive, byte[] identifier, int outputPrefixType) {
        this.primitive = primitive;
        this.identifier = identifier;
        this.outputPrefixType = outputPrefixType;
    }

    // A copy, so callers cannot change the entry's prefix.
    public final byte[] getIdentifier() {
        return identifier == null ? null : Arrays.copyOf(identifier, identifier.length);
    }
}
