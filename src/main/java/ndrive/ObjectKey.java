/*
 * Wraps a non-null object as a key whose equality and hash delegate to that object, and whose
 * digest input is the object's string form.
 */
package ndrive;

import java.security.MessageDigest;
import java.util.Objects;

public final class ObjectKey implements Key2 {
    public final Object object;

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ObjectKey) {
            return this.object.equals(((ObjectKey) obj).object);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.object.hashCode();
    }

    public ObjectKey(Object object) {
        // Null is rejected here, so equals, hashCode and updateDigest never see a null object.
        this.object = Objects.requireNonNull(object, "Argument must not be null");
    }

    @Override
    public String toString() {
        return EnumLabels.newBuilder("ObjectKey{object=").append(this.object).append('}').toString();
    }

    @Override
    public void updateDigest(MessageDigest messageDigest) {
        // The digest depends only on toString, encoded with Key2.CHARSET, so equal keys digest
        // alike only if their objects print alike.
        messageDigest.update(this.object.toString().getBytes(Key2.CHARSET));
    }
}
