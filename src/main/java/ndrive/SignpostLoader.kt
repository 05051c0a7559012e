/*
 * Loads the data of one signpost by key, for a map key, a position and a locale (the navigation
 * card presenter's signpostRepository, DelegateHandler kind 11).
 */
package ndrive

import io.reactivex.rxjava3.core.Single
import java.util.Locale

fun interface SignpostLoader {
    fun loadSignpost(key: String, mapKey: String?, position: GeoPoint?, locale: Locale?): Single<Any>
}
