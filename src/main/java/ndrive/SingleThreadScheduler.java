/*
 * One shared instance, built by passing 1 to the ArityFunction constructor.
 */
package ndrive;

public final class SingleThreadScheduler extends kotlin.jvm.internal.Lambda {
    public static final SingleThreadScheduler INSTANCE = new SingleThreadScheduler();

    public SingleThreadScheduler() {
        super(1);
    }
}
