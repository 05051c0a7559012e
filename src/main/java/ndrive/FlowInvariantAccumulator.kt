/*
 * Fold step applied to each element of an emitting context, comparing it with the collector's
 * context entry for the same key.
 */
package ndrive

import kotlin.coroutines.CoroutineContext

/*
 * Counts the context elements that are shared with the collecting context and checks that
 * an emitting job descends from the collector's job.
 */
class FlowInvariantAccumulator(@JvmField val accumulator: CheckedCollector<*>) : Function2<Int, CoroutineContext.Element, Int> {
    override fun invoke(count: Int, element: CoroutineContext.Element): Int {
        val collectKey = element.key
        val collectElement = accumulator.collectContext[collectKey]
        if (collectKey === Job2.Key2) {
            val collectJob = collectElement as Job2?
            // Walk up through scoped jobs until the collector's job or another kind of job is reached.
            var emissionParent = element as Job2?
            while (emissionParent != null && emissionParent !== collectJob && emissionParent is ScopedJob) {
                // Each step moves to the parent through the parent handle; a missing handle ends
                // the walk at null, which passes the check only when the collector has no job.
                emissionParent = emissionParent.parentHandle()?.parent
            }
            check(emissionParent === collectJob) {
                "Flow invariant is violated:\n" +
                        "\t\tEmission from another coroutine is detected.\n" +
                        "\t\tChild of $emissionParent, expected child of $collectJob.\n" +
                        "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
                        "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
            }
            // A matching job adds one only if the collector actually has a job; two absent jobs
            // leave the count unchanged.
            return if (collectJob != null) count + 1 else count
        }
        // Any other element must be the identical instance; a mismatch resets the total to
        // Int.MIN_VALUE, so a mismatch followed by two matches gives Int.MIN_VALUE + 2, far below
        // any real count.
        val result = if (collectElement !== element) Int.MIN_VALUE else count + 1
        return result
    }
}
