/*
 * Base for a coroutine that is both a job and its own continuation. Its context is the given one
 * plus itself. Resuming completes the job once, and completion goes to value or exception hooks
 * that subclasses override. startCoroutine chooses how the block begins according to a mode
 * number.
 */
package ndrive

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

abstract class CoroutineBase<T>(dl: CoroutineContext, shouldInitParent: Boolean, active: Boolean) : JobBase(active), Continuation<T>, ParamsProvider {

    /**
     * Parent linking runs at construction, before the context property below is built, and only
     * when it is requested. The parent is whatever Job2.Key2 element the given context holds.
     */
    init {
        if (shouldInitParent) {
            initParentJob(dl[Job2.Key2])
        }
    }

    final override val context: CoroutineContext = dl.plus(this)

    override val isActive: Boolean
        get() = super.isActive

    final override fun nameString(): String {
        return javaClass.simpleName + " was cancelled"
    }

    final override fun onCancelled(e: Throwable) = CoroutineHelpers.handleException(context, e)

    /**
     * An ExceptionalCompletion state goes to onExceptionCompleted with its handled flag. Any other
     * state is cast unchecked to T.
     */
    final override fun onCompletionInternal(state: Any?) {
        if (state is ExceptionalCompletion) onExceptionCompleted(state.cause, state.isHandled())
        else onValueCompleted(state as T)
    }

    /**
     * Converts the result to a state and tries to complete once. While children are still pending
     * it returns early, so afterResume is not called here.
     */
    final override fun resumeWith(result: Result<T>) {
        val state = makeCompletingOnce(DeviceUtils.toState(result, null))
        if (state === MiscUtils.COMPLETING_WAITING_CHILDREN) return
        afterResume(state)
    }

    /**
     * Mode is offset by one: 1 starts the block cancellably, 2 does nothing, 3 intercepts a fresh
     * continuation and resumes it with UNIT, and 4 runs the block directly on this thread. Mode 0
     * throws NullPointerException, and any other value throws NavigationException.
     */
    fun startCoroutine(mode: Int, receiver: Any?, block: (Any?, Continuation<T>) -> Any?) {
        if (mode == 0) throw NullPointerException()
        when (mode - 1) {
            0 -> CoroutineHelpers.startCancellable(block, receiver, this)
            1 -> return
            2 -> Preconditions.intercepted(Preconditions.createUnintercepted(block, receiver, this)).resumeWith(Result.success(UnitValue.UNIT))
            3 -> {
                val result: Any? = try {
                    val currentContext = context
                    // Thread context elements are installed around the block and restored in
                    // finally, even when the block throws.
                    val oldValue = ThreadContexts.update(currentContext, null)
                    try {
                        block(receiver, this)
                    } finally {
                        ThreadContexts.restore(currentContext, oldValue)
                    }
                } catch (t: Throwable) {
                    resumeWith(Result.failure(t))
                    return
                }
                // A suspended block resumes this continuation itself later. Only an immediate
                // value completes the coroutine here.
                if (result !== COROUTINE_SUSPENDED) {
                    resumeWith(Result.success(result as T))
                }
            }
            else -> throw NavigationException()
        }
    }

    override fun displayName(): String = super.displayName()

    open fun afterResume(state: Any?) {
        afterCompletion(state)
    }

    open fun onExceptionCompleted(e: Throwable, handled: Boolean) {}
    open fun onValueCompleted(value: T) {}
    final override fun provideSettings(): CoroutineContext = context
}
