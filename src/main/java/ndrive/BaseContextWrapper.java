/*
 * A plain ContextWrapper over a base context; WrappedContextHolder builds on it.
 */
package ndrive;

import android.content.Context;
import android.content.ContextWrapper;

public class BaseContextWrapper extends ContextWrapper {
    public BaseContextWrapper(Context base) {
        super(base);
    }
}
