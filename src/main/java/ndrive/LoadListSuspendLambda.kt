/*
 * Suspendable callable that forwards the key list and offset to the loader and returns its result.
 */
package ndrive

class LoadListSuspendLambda(val loader: ListLoader) {
    suspend operator fun invoke(key: kotlin.collections.List<Any?>, offset: Long): Any? {
        return loader.load(key, offset)
    }
}
