/*
 * The completion continuation under the name some continuations in this app use for it.
 */
package ndrive

import kotlin.coroutines.Continuation

// guess: another name of Continuation (BlockContinuation and SuspendContinuation10 hand it on as their completion)
interface CoroutineCallback<in T> : Continuation<T>
