/*
 * Encrypts with AES under a random IV of ivSize bytes and puts the IV before the ciphertext in the
 * output. The constructor checks the key size and checks ivSize against the cipher's block size.
 * encrypt zero-pads the IV to a full block before initialising the cipher, then checks that the
 * cipher wrote exactly as many bytes as it read.
 */
package ndrive;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesIvCipher implements AeadCipher {

  public static final CipherProvider cipherProvider = new CipherProvider();

  public final SecretKeySpec keySpec;
  public final int blockSize;
  public final int ivSize;

  public AesIvCipher(final byte[] key, final int ivSize) throws GeneralSecurityException {
    KeyValidator.validateKeySize(key.length);
    this.keySpec = new SecretKeySpec(key, "AES");
    blockSize = ((Cipher) cipherProvider.get()).getBlockSize();
    // Example: with a 16-byte block, ivSize must be between 12 and 16.
    if (ivSize < 12 || ivSize > blockSize) {
      throw new GeneralSecurityException("invalid IV size");
    }
    this.ivSize = ivSize;
  }

  @Override
  public final byte[] encrypt(final byte[] plaintext) throws GeneralSecurityException {
    // output = iv + ciphertext
    if (plaintext.length > Integer.MAX_VALUE - ivSize) {
      throw new GeneralSecurityException(
          Messages.concat(43, "plaintext length can not exceed ", Integer.MAX_VALUE - ivSize));
    }

    byte[] output = new byte[plaintext.length + ivSize];

    byte[] localIv = Randomness.randomBytes(ivSize);
    System.arraycopy(localIv, 0, output, 0, ivSize);

    int length = plaintext.length;
    int outOffset = ivSize;

    Cipher cipher = (Cipher) cipherProvider.get();
    // Bytes past ivSize stay zero, so a 12-byte IV becomes a 16-byte IV parameter whose last four
    // bytes are zero.
    byte[] ivCopy = new byte[blockSize];
    System.arraycopy(localIv, 0, ivCopy, 0, ivSize);

    IvParameterSpec iv = new IvParameterSpec(ivCopy);
    cipher.init(Cipher.ENCRYPT_MODE, keySpec, iv);

    // Output is written after the IV, so the ciphertext length must equal the plaintext length.
    if (cipher.doFinal(plaintext, 0, length, output, outOffset) != length) {
      throw new GeneralSecurityException("stored output's length does not match input's length");
    }

    return output;
  }
}
