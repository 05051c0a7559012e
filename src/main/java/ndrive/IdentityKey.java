/*
 * Pairs an object with an int id, so that only both together match as a hash key.
 */
package ndrive;

// Key that compares the wrapped object by identity rather than equals().
public final class IdentityKey {
    public final Object object;
    public final int id;

    public IdentityKey(Object object, int id) {
        this.object = object;
        this.id = id;
    }

    @Override
    public final int hashCode() {
        // Identity hash times 65535 plus the id. For example, identity hash 10 with id 3 gives
        // 655353, and overflow simply wraps, which does no harm to hashing.
        return (System.identityHashCode(this.object) * 65535) + this.id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof IdentityKey)) {
            return false;
        }
        IdentityKey identityKey = (IdentityKey) obj;
        if (this.object != identityKey.object || this.id != identityKey.id) {
            return false;
        }
        return true;
    }
}
