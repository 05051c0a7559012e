/*
 * Loads a list for a key from an offset (LoadListSuspendLambda hands both on to load).
 */
package ndrive

interface ListLoader {
    suspend fun load(key: List<Any?>, offset: Long): Any?
}
