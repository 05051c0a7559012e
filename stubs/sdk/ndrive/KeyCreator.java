/*
 * Stand-in for Tink's key factory of a key manager (copied into the first commit under this name;
 * the real Tink API takes protobuf ByteStrings, not ByteSequence). Only newKey, which
 * AppUtils.validateKeyTemplate calls with a key template's serialized format.
 */
package ndrive;

import java.security.GeneralSecurityException;

public interface KeyCreator {

    Object newKey(ByteSequence serializedKeyFormat) throws GeneralSecurityException;
}
