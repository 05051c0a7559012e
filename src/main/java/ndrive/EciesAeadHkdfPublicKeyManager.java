/*
 * Key manager for ECIES AEAD HKDF public keys, as its type string states. It parses serialized
 * keys as EciesPublicKeyProto with an empty extension registry. Validation checks the key's
 * version and then its parameters, and may throw GeneralSecurityException.
 */
package ndrive;

import java.security.GeneralSecurityException;

public final class EciesAeadHkdfPublicKeyManager extends KeyTypeHandler {
  public EciesAeadHkdfPublicKeyManager() {
    super(EciesPublicKeyProto.class, new HybridEncryptFactory());
  }

  @Override
  public final String getKeyType() {
    return "type.googleapis.com/google.crypto.tink.EciesAeadHkdfPublicKey";
  }

  @Override
  public final int getKeyMaterialType() {
    return 4;
  }

  @Override
  public final ArchiveReader parseKey(SerializedKey serializedKey) {
    return EciesPublicKeyProto.parseFrom(serializedKey, ProtoExtensions.emptyRegistry());
  }

  @Override
  public final void validateKey(ArchiveReader pubKey) throws GeneralSecurityException {
    EciesPublicKeyProto eciesPubKey = (EciesPublicKeyProto) pubKey;
    KeyValidator.validateVersion(eciesPubKey.getVersion());
    AppUtils.validateKeyTemplate(eciesPubKey.getParams());
  }
}
