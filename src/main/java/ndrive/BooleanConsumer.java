/*
 * Callback that receives a single primitive boolean, so the value is never boxed.
 */
package ndrive;

public abstract interface BooleanConsumer {
    public abstract void accept(boolean z);
}
