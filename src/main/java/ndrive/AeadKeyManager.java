package ndrive;

import java.security.GeneralSecurityException;
import java.util.logging.Logger;

public final class AeadKeyManager implements PrimitiveFactory {
  static {
    Logger.getLogger(AeadKeyManager.class.getName());
  }

  public static final class AeadPrimitive implements ByteEncrypter {

    public final TypedRegistry<ByteEncrypter> primitiveSet;

    public final byte[] prefix = { 0 };

    public AeadPrimitive(TypedRegistry<ByteEncrypter> primitiveSet, StyleableRes encrypter) {
      this.primitiveSet = primitiveSet;
    }

    @Override
    public final byte[] encrypt(byte[] plaintext) throws GeneralSecurityException {
      if (ArrayUtils.matches(primitiveSet.pending.outputPrefixType, 3)) {
        // For prefix type 3 the zero byte is appended to the input first.
        return ByteArrays.concat(primitiveSet.pending.getOutputPrefix(), ((ByteEncrypter) this.primitiveSet.pending.primitive).encrypt(ByteArrays.concat(plaintext, prefix)));
      } else {
        return ByteArrays.concat(primitiveSet.pending.getOutputPrefix(), ((ByteEncrypter) this.primitiveSet.pending.primitive).encrypt(plaintext));
      }
    }
  }

  public AeadKeyManager() {
  }

  @Override
  public final Class<ByteEncrypter> getPrimitiveClass() {
    return ByteEncrypter.class;
  }

  @Override
  public final Object getPrimitive(TypedRegistry primitiveSet) {
    return new AeadPrimitive(primitiveSet, null);
  }

  @Override
  public final Class<ByteEncrypter> getKeyClass() {
    return ByteEncrypter.class;
  }
}
