/*
 * A request whose suspending fetch takes two arguments and the continuation to resume.
 */
package ndrive;

import kotlin.coroutines.Continuation;

public interface RequestData {
    Object fetch(Object first, Object second, Continuation continuation);
}
