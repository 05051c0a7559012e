/*
 * Builds one OkHttp client at construction, with an OkHttp Cache rooted at the path the map manager
 * resolves for okhttp3.
 */
package ndrive

import java.io.File
import okhttp3.Cache
import okhttp3.OkHttpClient

/**
 * Holds the HTTP client.
 */
class HttpClientHolder(mapManager: MapManager) {

    val httpClient: OkHttpClient

    /** The same client, under the name RetrofitService reads. */
    val client: OkHttpClient get() = httpClient

    init {
        val builder = OkHttpClient.Builder()
        builder.cache(Cache(File(mapManager.resolvePath("okhttp3")), CACHE_MAX_BYTES))
        httpClient = builder.build()
    }

    private companion object {
        /** OkHttp's Cache needs a size bound; none is given by the callers (10 MiB chosen). */
        const val CACHE_MAX_BYTES = 10L * 1024 * 1024
    }
}
