/*
 * Declares a source of item lists, passing maxItems, possibly null, through to the implementation.
 */
package ndrive

import io.reactivex.rxjava3.core.Flowable

interface ItemsSource {
    fun items(maxItems: Int?): Flowable<List<SourceItem>>
}
