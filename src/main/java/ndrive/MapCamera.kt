/*
 * The map camera as the ads POI line watches it (MapView2.camera()): positions emits
 * (position, zoom level) readings as the camera moves, idleEvents the same reading when the camera
 * comes to rest. Readings without a position carry null as the first value.
 */
package ndrive

import io.reactivex.rxjava3.core.Flowable

interface MapCamera {
    fun positions(): Flowable<Pair<GeoPoint3?, Int>>
    fun idleEvents(): Flowable<Pair<GeoPoint3?, Int>>

    companion object {
        /** guess: the engine's camera position/idle streams are not in the code; nothing is emitted. */
        @JvmField val NONE: MapCamera = object : MapCamera {
            override fun positions(): Flowable<Pair<GeoPoint3?, Int>> = Flowable.empty()
            override fun idleEvents(): Flowable<Pair<GeoPoint3?, Int>> = Flowable.empty()
        }
    }
}
