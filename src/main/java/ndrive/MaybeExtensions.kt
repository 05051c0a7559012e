/*
 * RxJava's Maybe.toSingle under the name the favorites repository calls it by: the item as a
 * Single, which fails with NoSuchElementException when the Maybe completes empty.
 */
package ndrive

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

fun <T : Any> Maybe<T>.toSingleOrError(): Single<T> = toSingle()
