/*
 * Converts key data into a SessionPrimitive built from the bytes of its key value, for keys
 * registered under SchemaDescriptor.
 */
package ndrive;

public final class SessionConverter extends PrimitiveKeyManager {
    public SessionConverter() {
        super(SchemaDescriptor.class);
    }

    @Override
    public final Object convert(Object obj) {
        // Any argument that is not KeyData fails this cast with ClassCastException.
        KeyData key = (KeyData) obj;
        return new SessionPrimitive(key.getKeyValue().toBytes());
    }
}
