/*
 * A key manager that builds KeyPrimitive objects from serialized keys and is registered with
 * SchemaDescriptor as its key type.
 */
package ndrive;

import java.security.InvalidKeyException;

public final class KeysetFactory extends PrimitiveKeyManager {

  public KeysetFactory() {
    super(SchemaDescriptor.class);
  }

  @Override
  public Object getPrimitive(Object key) throws InvalidKeyException {
    SerializedKey serializedKey = (SerializedKey) key;
    // The primitive is built from the raw bytes of the key's value. A key that is not a
    // SerializedKey throws ClassCastException.
    return new KeyPrimitive(serializedKey.getKeyValue().toByteArray());
  }

}
