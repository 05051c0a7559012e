/*
 * ContextWrapper subclass with a shared lock object and a static helper that returns the context
 * passed to it.
 */
package ndrive;

import android.content.Context;
import android.content.ContextWrapper;

public final class ThemedContextWrapper
        extends ContextWrapper
{
    public static final Object lock = new Object();
    
    /**
     * The base is null, so methods that delegate to the base context fail until a base is
     * attached.
     */
    protected ThemedContextWrapper()
    {
        super((Context)null);
    }

    /**
     * Returns {@code base} unchanged; its resources are only read when it is not already
     * a {@link ThemedContextWrapper}.
     *
     * @param base The base context.
     */
    public static Context wrapContext(Context base) {
        // base must not be null, because getResources is called on it whenever it is not a
        // ThemedContextWrapper.
        if (!(base instanceof ThemedContextWrapper)
                && !(base.getResources() instanceof ImageOptions)) {
            base.getResources();
            int sdk = Util.SDK_INT;
        }
        return base;
    }
}
