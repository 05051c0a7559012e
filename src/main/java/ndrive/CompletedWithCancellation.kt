/*
 * Pairs a result value with the handler to run on cancellation. Equality and hashing cover both
 * fields.
 */
package ndrive

class CompletedWithCancellation(
    val result: Any?,
    val onCancellation: UnaryFunction<Throwable, UnitValue>
) {
    override fun toString(): String =
        "CompletedWithCancellation(result=$result, onCancellation=$onCancellation)"

    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other !is CompletedWithCancellation -> return false
            !equalObjects(result, other.result) -> return false
            !equalObjects(onCancellation, other.onCancellation) -> return false
        }
        return true
    }

    override fun hashCode(): Int {
        // A null result contributes 0. The handler hash is then folded in with the usual 31
        // multiplier, so a null result and a handler hash of h give h.
        var result1 = result?.hashCode() ?: 0
        result1 = 31 * result1 + onCancellation.hashCode()
        return result1
    }
}
