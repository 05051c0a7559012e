/*
 * Resources subclass created only through a protected constructor that passes null to the
 * superclass.
 */
package ndrive;

import android.content.res.Resources;

public class DefaultResources extends Resources {
    protected DefaultResources() {
        super(null);
    }
}
