/*
 * Lazily creates a single MD5 MessageDigest kept in a static field and shared by all instances;
 * the hashing itself is left to subclasses through computeHash.
 */
package ndrive;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public abstract class DigestHelper {
  public static MessageDigest md5Digest;
  public Object lock = new Object();

  public final MessageDigest getMd5Digest() {
    synchronized(this.lock) {
      if (DigestHelper.md5Digest == null) {
        // Makes two getInstance calls when the field is null, keeping the last one that succeeds;
        // returns null if both throw.
        for (int i = 0; i < 2; ++i) {
          try {
            DigestHelper.md5Digest = MessageDigest.getInstance("MD5");
          } catch (NoSuchAlgorithmException ignored) {}
        }

        return DigestHelper.md5Digest;
      }
      else {
        return DigestHelper.md5Digest;
      }
    }
  }

  public abstract byte[] computeHash(String input);
}
