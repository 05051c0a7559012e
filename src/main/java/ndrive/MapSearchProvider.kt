/*
 * Contract for a search backend that reports which voice info it supports, converts search results
 * into voice info, and initializes asynchronously through a callback.
 */
package ndrive

import android.content.Context

interface MapSearchProvider {
    fun isSupported(poi: VoiceInfo): kotlin.Boolean
    fun convertResults(list: kotlin.collections.List<SearchResult>): kotlin.collections.List<VoiceInfo>
    fun initialize(cx: Context, callback: ResultCallback<in kotlin.Unit>)
    /** The voices stored on the device for a language (the TTS manager adds them to its list on reload). */
    fun voicesFor(language: String): kotlin.collections.List<VoiceInfo>
    val callback: PoiManager.Speaker
}

/** callback under the name the TTS voice manager hands it to the speech engine by. */
fun MapSearchProvider.getCallback(): PoiManager.Speaker = callback
