/*
 * Where the user's consent comes from: streams of consent changes (all of them, or those after a
 * given point) and suspending checks of whether consent is given or blocked.
 */
package ndrive

interface ConsentSource {
    fun changes(): Flow<Any?>

    fun changesAfter(after: Long): Flow<Any?>

    suspend fun isAllowed(): Boolean

    suspend fun isBlocked(): Boolean
}
