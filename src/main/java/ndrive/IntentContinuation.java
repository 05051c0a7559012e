/*
 * Continuation that resumes DriveSessionManager.handleIntent, keeping the resumed result, the
 * label and the intent for that suspended call.
 */
package ndrive;

import android.content.Intent;
import kotlin.coroutines.Continuation;

public final class IntentContinuation extends SuspendContinuation14
{
    public Object result;
    public int label;
    public DriveSessionManager owner;
    public final DriveSessionManager source;
    public Intent intent;

    public IntentContinuation(final DriveSessionManager owner, final Continuation continuation) {
        super(continuation);
        this.source = owner;
    }

    @Override
    public final Object invokeSuspend(final Object value) {
        this.result = value;
        // Flags the continuation as resumed before re-entering the suspend call
        this.label |= Integer.MIN_VALUE;
        // Passes null for the intent and this object as the continuation, so the re-entered call
        // resumes from the saved result and label.
        return DriveSessionManager.handleIntent(this.source, null, this);
    }
}
