package ndrive

import android.graphics.Bitmap

/**
 * Contract for fetching signpost contents and bitmaps as result streams, with release ending the
 * source's use.
 */
interface MapImageSource {
    fun fetchRoute(mapImageId: String, path: Maneuver, start: String, end: Int): ResultStream<SignpostContents>
    fun fetchBitmap(mapImageId: Int, path: String, maneuverId: String, end: Int): ResultStream<Bitmap>
    
    fun release()
}
