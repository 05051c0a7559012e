/*
 * Key manager for SchemaDescriptor that turns a KeyProto into a KeyPrimitive built from the key's
 * raw bytes and its parameter size; an argument of any other type fails with ClassCastException.
 */
package ndrive;

import java.security.InvalidKeyException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

public final class KeyFactoryAdapter extends PrimitiveKeyManager {

    public KeyFactoryAdapter() {
        super(SchemaDescriptor.class);
    }

    @Override
    public final Object createKey(Object object) throws InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
        KeyProto key = (KeyProto) object;
        return new KeyPrimitive(key.getKeyValue().toBytes(), key.getParams().getSize());
    }
}
