/*
 * Abstract binder stub that passes null to BinderStub2 as its descriptor and defines a DEFAULT_MODE of 0.
 */
package ndrive;

public abstract class AbstractDefaultBase
extends BinderStub2
implements BundleCallback {
    public static final int DEFAULT_MODE = 0;

    protected AbstractDefaultBase() {
        super(null);
    }
}
