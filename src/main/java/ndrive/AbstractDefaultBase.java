/*
 * Abstract base that passes null to BaseComponent and defines a DEFAULT_MODE of 0.
 */
package ndrive;

public abstract class AbstractDefaultBase
extends BaseComponent
implements BundleCallback {
    public static final int DEFAULT_MODE = 0;

    protected AbstractDefaultBase() {
        super(null);
    }
}
