/*
 * Child handle tied to an owner job: failures propagate to the owner, and cancellation notifies
 * the listener with it.
 */
package ndrive

import java.util.concurrent.CancellationException

class ChildJobHandle(val owner: MapEventListener) : AbstractHttpBase(), CancellableChild {
    override val parent: OwnerJob
        get() = ownerJob()

    override fun childCancelled(cause: Throwable): Boolean {
        val job = ownerJob()
        // Plain cancellations count as handled without touching the owner; other causes cancel it
        // and report whether it handles exceptions.
        if (cause is CancellationException) return true
        return job.cancelWithCause(cause) && job.handlesException()
    }

    override fun invoke(o: Any?): Any {
        onCancelled(o as Throwable)
        return Unit
    }

    override fun onCancelled(e: Throwable) {
        owner.onEvent(ownerJob())
    }
}
