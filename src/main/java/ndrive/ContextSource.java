/*
 * Something that carries a base context; WrappedContextHolder wraps its baseContext.
 */
package ndrive;

import android.content.Context;

public class ContextSource {
    public final Context baseContext;

    public ContextSource(Context baseContext) {
        this.baseContext = baseContext;
    }
}
