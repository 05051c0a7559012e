/*
 * A formatter whose suspending format hands its output to an emitter and resumes the given
 * continuation.
 */
package ndrive;

import kotlin.coroutines.Continuation;

public interface DateFormatter {
    Object format(Emitter emitter, Continuation continuation);
}
