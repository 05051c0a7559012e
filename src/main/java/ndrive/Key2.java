/*
 * Identifies a cached resource: equal keys name the same entry, and updateDigest feeds the key's
 * bytes (strings encoded with CHARSET) into the digest that names the entry on disk.
 */
package ndrive;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface Key2 extends com.bumptech.glide.load.Key {
    String STRING_CHARSET_NAME = "UTF-8";
    Charset CHARSET = Charset.forName(STRING_CHARSET_NAME);

    void updateDigest(MessageDigest messageDigest);

    /** Glide's name for updateDigest. */
    @Override
    default void updateDiskCacheKey(MessageDigest messageDigest) {
        updateDigest(messageDigest);
    }

    @Override
    boolean equals(Object other);

    @Override
    int hashCode();
}
