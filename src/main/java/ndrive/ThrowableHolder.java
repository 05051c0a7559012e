/*
 * Holds one throwable given at construction; WrappedThrowable is the concrete holder.
 */
package ndrive;

public abstract class ThrowableHolder {
    public final Throwable throwable;

    protected ThrowableHolder(Throwable throwable) {
        this.throwable = throwable;
    }
}
