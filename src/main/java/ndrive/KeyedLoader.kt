/*
 * Loads one value by its key as a single result (TaskRepository.source, DelegateHandler kind 7).
 */
package ndrive

import io.reactivex.rxjava3.core.Single

fun interface KeyedLoader<T : Any> {
    fun load(key: String): Single<T>
}
