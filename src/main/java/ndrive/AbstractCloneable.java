/*
 * Both copy operations are final and always throw UnsupportedOperationException, so no subclass
 * instance can be copied through them.
 */
package ndrive;

public abstract class AbstractCloneable implements Copyable {

    @Override
    public final Object clone() {
        throw new UnsupportedOperationException("clone() should be implemented by subclasses.");
    }

    @Override
    public final Copyable copy() {
        throw new UnsupportedOperationException("clone() should be implemented by subclasses.");
    }
}
