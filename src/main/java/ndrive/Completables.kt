/*
 * A stream source as a plain stream (Observables.from), under the name the map presenter
 * subscribes the map's update batches by.
 */
package ndrive

object Completables {

    @JvmStatic
    fun <T> from(source: StreamSource<out T>): Observable<T> = Observables.from(source)
}
