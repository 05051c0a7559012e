/*
 * Base of the app's suspend-function continuations: the same intercepting base as
 * SuspendContinuation14, under the name CoroutineRunner and FlowCollectContinuation extend.
 */
package ndrive

import kotlin.coroutines.Continuation

abstract class BaseContinuation(completion: Continuation<Any?>?) : SuspendContinuation14(completion)
