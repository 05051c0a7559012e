/*
 * Style steps of the ads POI line (AdsPoisLineController.start): toStyles reads the pin styles
 * from the map's POI config, toStyleMap hands them on as the style map kept in poiStyles.
 */
package ndrive

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Function
import org.reactivestreams.Publisher

object PoiStyleMappers {
    // guess: the POI config's style format is not in the code; one empty style map is emitted, so the line starts without styles.
    @JvmField val toStyles = Function<ConnectionProvider, Publisher<Map<Int, ResultStream<*>>>> { Flowable.just(emptyMap()) }

    @JvmField val toStyleMap = Function<Map<Int, ResultStream<*>>, Map<Int, ResultStream<*>>> { it }
}
