/*
 * Holds one current value that collectors read in a loop and that updateState replaces under the
 * object's lock, waking any suspended collectors. Each running collect owns a pooled StateSlot
 * whose state is IDLE, PENDING or a suspended waiter, and the collector and updaters hand it back
 * and forth with atomic swaps. A null value is stored as FlowMarkers.NULL and turned back into
 * null on every read. The sequence counter lets one updater run the notification pass while later
 * updates only bump it.
 */
package ndrive

import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume

class StateFlowImpl<T: Any?>(initialState: Any?) : ObjectPool<StateSlot>(), StateFlow<T>, Flow<T>, Emitter<T> {
    @Volatile
    private var _state: Any? = initialState

    // An odd value means an update is notifying the collectors right now.
    @JvmField
    var sequence = 0

    /**
     * Goes through updateState, so emitting a value equal to the current one does nothing.
     */
    override suspend fun emit(value: T) {
        updateState(value)
    }

    @Suppress("UNCHECKED_CAST")
    val value: T
        get() {
            val state = _state
            return (if (state === FlowMarkers.NULL) null else state) as T
        }

    override suspend fun collect(collector: Emitter<T>) {
        val slot = allocateSlot()
        try {
            if (collector is SubscriptionAwareCollector) {
                collector.onSubscribed()
            }
            val collectorJob = coroutineContext[CoroutineJob.Key]
            var lastState: Any? = null
            while (true) {
                val newState = _state
                // Checks cancellation on every pass, before anything is emitted.
                collectorJob?.ensureActive()

                // lastState starts as null, so the first pass always emits; after that, a value
                // equal to the last one sent is skipped, so a slow collector sees only the latest
                // state and may miss values in between.
                if (lastState === null || lastState != newState) {
                    @Suppress("UNCHECKED_CAST")
                    collector.emit((if (newState === FlowMarkers.NULL) null else newState) as T)
                    lastState = newState
                }

                // Suspend until the next update, unless one is already pending.
                if (StateSlot.stateUpdater.getAndSet(slot, SlotMarkers.IDLE) !== SlotMarkers.PENDING) {
                    suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
                        val waiter = ResumableContinuation<Unit>(continuation.intercepted(), 1)
                        waiter.prepare()
                        // If this fails, an updater marked the slot PENDING between the swap above
                        // and here, so the waiter is resumed at once and the update is not lost.
                        if (!StateSlot.stateUpdater.compareAndSet(slot, SlotMarkers.IDLE, waiter)) {
                            waiter.resume(Unit)
                        }
                        waiter.getResult()
                    }
                }
            }
        } finally {
            // Runs on cancellation or on a throwing collector too, so the slot always returns to
            // the pool.
            freeSlot(slot)
        }
    }

    override fun createSlot(): StateSlot = StateSlot()

    override fun createSlotArray(): Array<StateSlot?> = arrayOfNulls(2)

    fun updateState(expect: T) {
        val update: Any = expect ?: FlowMarkers.NULL
        var currentSequence: Int
        var currentSlots: Array<StateSlot?>?
        synchronized(this) {
            // An equal value changes nothing and wakes no one.
            if (_state == update) return
            _state = update
            val oldSequence = sequence
            // Adding 2 keeps the count odd: with sequence 1 a second update makes it 3, and the
            // running updater, which expects 1, finds 3 and makes another pass.
            if ((oldSequence and 1) != 0) {
                // The running update picks up the new state.
                sequence = oldSequence + 2
                return
            }
            currentSequence = oldSequence + 1
            sequence = currentSequence
            currentSlots = slots
        }
        while (true) {
            val slotsSnapshot = currentSlots
            if (slotsSnapshot != null) {
                for (slot in slotsSnapshot) {
                    if (slot == null) continue
                    // Mark an idle collector as pending, or resume a suspended one.
                    while (true) {
                        // A null slot state is skipped, and a slot already PENDING needs nothing
                        // more.
                        val slotState = slot._state ?: break
                        if (slotState === SlotMarkers.PENDING) break
                        if (slotState === SlotMarkers.IDLE) {
                            if (StateSlot.stateUpdater.compareAndSet(slot, slotState, SlotMarkers.PENDING)) break
                        } else if (StateSlot.stateUpdater.compareAndSet(slot, slotState, SlotMarkers.IDLE)) {
                            @Suppress("UNCHECKED_CAST")
                            (slotState as ResumableContinuation<Unit>).resume(Unit)
                            break
                        }
                    }
                }
            }
            synchronized(this) {
                val latestSequence = sequence
                // An unchanged count means no update came during the pass, so it becomes even
                // again, for example 1 to 2, and notification ends.
                if (latestSequence == currentSequence) {
                    sequence = currentSequence + 1
                    return
                }
                currentSlots = slots
                currentSequence = latestSequence
            }
        }
    }

}
