/*
 * Source that fetches a query result for a query string and its options.
 */
package ndrive

import io.reactivex.rxjava3.core.Single

internal interface ItemSource2 {
    fun fetch(query: String, params: Rating): Single<RatingResult>
}
