/*
 * A thin subclass that passes the given throwable to its parent holder and adds no behaviour of
 * its own.
 */
package ndrive;

public final class WrappedThrowable extends ThrowableHolder
{
    public WrappedThrowable(final Throwable t) {
        super(t);
    }
}
