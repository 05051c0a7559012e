/*
 * Runs a block with a receiver as a two-step continuation state machine.
 */
package ndrive

class CoroutineRunner(
    completion: CoroutineContinuation?,
    val block: BinaryFunction,
    val receiver: Any?
) : BaseContinuation(completion) {
    var label: Int = 0

    /**
     * At label 0 it checks the incoming result, moves to 1 and returns whatever block returns; at
     * label 1 it rethrows a failed resume, moves to 2 and returns the resumed value; any later
     * call throws.
     */
    override fun invokeSuspend(result: Any?): Any? {
        var obj2 = result
        val i = this.label
        if (i != 0) {
            if (i != 1) {
                throw IllegalStateException("This coroutine had already completed".toString())
            }
            this.label = 2
            throwIfFailure(result)
        } else {
            this.label = 1
            throwIfFailure(result)
            obj2 = block.invoke(receiver, this)
        }

        return obj2
    }
}
