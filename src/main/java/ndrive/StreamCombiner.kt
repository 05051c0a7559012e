/*
 * Pairs the latest items of two streams (Observable2.combineLatest), under the name StartBinder uses.
 */
package ndrive

import androidx.core.util.Pair

object StreamCombiner {
    @JvmStatic
    fun <A, B> combine(first: StreamSource<out A>, second: StreamSource<out B>): Observable2<Pair<A, B>> =
        Observable2.combineLatest(first, second)
}
